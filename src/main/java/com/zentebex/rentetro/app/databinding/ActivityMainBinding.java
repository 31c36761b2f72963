/*
 * Binds the activity_main layout. The inflate overloads load it and pass its root to bind, which
 * resolves twenty-one child views by ID, one after another, and passes them with the root to the
 * private constructor. Every field is final and filled only there, so a binding either has all its
 * views or is never created. A lookup that finds nothing stops bind with an exception naming that
 * view's resource ID.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is obtained by casting the bound view, so the layout's root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnConnect is a TextView while the other btn fields are ImageViews. Each field's type must
   * match the view class the layout declares under that ID, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final ImageView btnControl;

  @NonNull
  public final ImageView btnHelper;

  @NonNull
  public final ImageView btnNavigate;

  @NonNull
  public final ImageView btnPhoto;

  @NonNull
  public final ImageView btnSet;

  @NonNull
  public final ImageView ivBg;

  /**
   * The robot views come in three parallel groups of ImageView, LinearLayout and TextView,
   * numbered 1 to 3, and bind looks each group up by its own ID.
   */
  @NonNull
  public final ImageView ivRobot1;

  @NonNull
  public final ImageView ivRobot2;

  @NonNull
  public final ImageView ivRobot3;

  @NonNull
  public final LinearLayout llConnect;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llNavigate;

  @NonNull
  public final LinearLayout llRobot1;

  @NonNull
  public final LinearLayout llRobot2;

  @NonNull
  public final LinearLayout llRobot3;

  @NonNull
  public final ImageView logo1;

  /**
   * Found as a child by ID, not taken from the root, so it is separate from getRoot().
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvRobot1;

  @NonNull
  public final TextView tvRobot2;

  @NonNull
  public final TextView tvRobot3;

  /**
   * Reached only from bind after all lookups succeeded, so none of the arguments is null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConnect,
      @NonNull ImageView btnControl, @NonNull ImageView btnHelper, @NonNull ImageView btnNavigate,
      @NonNull ImageView btnPhoto, @NonNull ImageView btnSet, @NonNull ImageView ivBg,
      @NonNull ImageView ivRobot1, @NonNull ImageView ivRobot2, @NonNull ImageView ivRobot3,
      @NonNull LinearLayout llConnect, @NonNull LinearLayout llControl,
      @NonNull LinearLayout llNavigate, @NonNull LinearLayout llRobot1,
      @NonNull LinearLayout llRobot2, @NonNull LinearLayout llRobot3, @NonNull ImageView logo1,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvRobot1, @NonNull TextView tvRobot2,
      @NonNull TextView tvRobot3) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnControl = btnControl;
    this.btnHelper = btnHelper;
    this.btnNavigate = btnNavigate;
    this.btnPhoto = btnPhoto;
    this.btnSet = btnSet;
    this.ivBg = ivBg;
    this.ivRobot1 = ivRobot1;
    this.ivRobot2 = ivRobot2;
    this.ivRobot3 = ivRobot3;
    this.llConnect = llConnect;
    this.llControl = llControl;
    this.llNavigate = llNavigate;
    this.llRobot1 = llRobot1;
    this.llRobot2 = llRobot2;
    this.llRobot3 = llRobot3;
    this.logo1 = logo1;
    this.rlTop = rlTop;
    this.tvRobot1 = tvRobot1;
    this.tvRobot2 = tvRobot2;
    this.tvRobot3 = tvRobot3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller places the returned root, for
    // example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the inflater only uses parent, when given, to build layout params;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so a failure in bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds that lookup's ID for the
    // error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it with one
    // break, instead of nesting twenty-one conditionals.
    missingId: {
      id = R.id.btn_connect;
      // findChildViewById searches only below rootView, not rootView itself, and returns null when
      // the ID is not present.
      TextView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_control;
      ImageView btnControl = ViewBindings.findChildViewById(rootView, id);
      if (btnControl == null) {
        break missingId;
      }

      id = R.id.btn_helper;
      ImageView btnHelper = ViewBindings.findChildViewById(rootView, id);
      if (btnHelper == null) {
        break missingId;
      }

      id = R.id.btn_navigate;
      ImageView btnNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      ImageView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_set;
      ImageView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_robot_1;
      ImageView ivRobot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot1 == null) {
        break missingId;
      }

      id = R.id.iv_robot_2;
      ImageView ivRobot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot2 == null) {
        break missingId;
      }

      id = R.id.iv_robot_3;
      ImageView ivRobot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot3 == null) {
        break missingId;
      }

      id = R.id.ll_connect;
      LinearLayout llConnect = ViewBindings.findChildViewById(rootView, id);
      if (llConnect == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.ll_navigate;
      LinearLayout llNavigate = ViewBindings.findChildViewById(rootView, id);
      if (llNavigate == null) {
        break missingId;
      }

      id = R.id.ll_robot_1;
      LinearLayout llRobot1 = ViewBindings.findChildViewById(rootView, id);
      if (llRobot1 == null) {
        break missingId;
      }

      id = R.id.ll_robot_2;
      LinearLayout llRobot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRobot2 == null) {
        break missingId;
      }

      id = R.id.ll_robot_3;
      LinearLayout llRobot3 = ViewBindings.findChildViewById(rootView, id);
      if (llRobot3 == null) {
        break missingId;
      }

      id = R.id.logo_1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_robot_1;
      TextView tvRobot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRobot1 == null) {
        break missingId;
      }

      id = R.id.tv_robot_2;
      TextView tvRobot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRobot2 == null) {
        break missingId;
      }

      id = R.id.tv_robot_3;
      TextView tvRobot3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRobot3 == null) {
        break missingId;
      }

      // Reached only if no break fired, so every argument is non-null. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, btnConnect, btnControl, btnHelper,
          btnNavigate, btnPhoto, btnSet, ivBg, ivRobot1, ivRobot2, ivRobot3, llConnect, llControl,
          llNavigate, llRobot1, llRobot2, llRobot3, logo1, rlTop, tvRobot1, tvRobot2, tvRobot3);
    }
    // getResourceName gives the package-qualified name, so a failed iv_robot_2 lookup produces
    // "com.zentebex.rentetro.app:id/iv_robot_2".
    String missingId = rootView.getResources().getResourceName(id);
    // The search stops at the first absent view in lookup order, so if several are absent, only
    // the earliest is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
