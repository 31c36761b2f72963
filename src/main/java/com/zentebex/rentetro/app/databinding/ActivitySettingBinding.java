/*
 * Inflates the activity_setting layout, or binds an already built view, into an object with typed
 * references to its RelativeLayout root and twenty-four child views. The views include an
 * AgreementView, two Buttons, several RelativeLayouts and many TextViews. Every inflate path ends
 * in bind, which finds each child by ID in a fixed sequence. If all are present, bind passes them
 * to the private constructor; at the first absent ID, it throws NullPointerException carrying that
 * ID's resource name. Nothing else can create an instance, and each field is final, so a binding
 * always holds a complete set of non-null views.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.weight.AgreementView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after a cast to RelativeLayout; a layout rooted in another class
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's AgreementView, so only a view of that class, or a subclass, under
   * agree_view satisfies bind.
   */
  @NonNull
  public final AgreementView agreeView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final RelativeLayout llAppVersion;

  @NonNull
  public final RelativeLayout llExper;

  @NonNull
  public final RelativeLayout llPtzType;

  @NonNull
  public final RelativeLayout rlCameraChange;

  @NonNull
  public final RelativeLayout rlClickForbid;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAroundObstacle;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  /**
   * Declared as Button although its name begins with tv. The view under tv_force_control must be a
   * Button or a subclass of it; a plain TextView there makes bind throw ClassCastException rather
   * than report a missing view.
   */
  @NonNull
  public final Button tvForceControl;

  @NonNull
  public final TextView tvNavClose;

  @NonNull
  public final TextView tvNavOpen;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPtzType;

  /**
   * Also a Button, with the same requirement on the view found under tv_save_data.
   */
  @NonNull
  public final Button tvSaveData;

  @NonNull
  public final TextView tvStopObstacle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  /**
   * Only bind calls this. It stores the root and the twenty-four views without checks of its own,
   * because bind has already rejected every null.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AgreementView agreeView, @NonNull ImageView btnReturn,
      @NonNull RelativeLayout llAppVersion, @NonNull RelativeLayout llExper,
      @NonNull RelativeLayout llPtzType, @NonNull RelativeLayout rlCameraChange,
      @NonNull RelativeLayout rlClickForbid, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvAroundObstacle,
      @NonNull TextView tvChinese, @NonNull TextView tvEnglish, @NonNull Button tvForceControl,
      @NonNull TextView tvNavClose, @NonNull TextView tvNavOpen, @NonNull TextView tvPrivacy,
      @NonNull TextView tvPtzType, @NonNull Button tvSaveData, @NonNull TextView tvStopObstacle,
      @NonNull TextView tvTitle, @NonNull TextView tvVersion, @NonNull TextView tvView1,
      @NonNull TextView tvView2, @NonNull TextView tvView3) {
    this.rootView = rootView;
    this.agreeView = agreeView;
    this.btnReturn = btnReturn;
    this.llAppVersion = llAppVersion;
    this.llExper = llExper;
    this.llPtzType = llPtzType;
    this.rlCameraChange = rlCameraChange;
    this.rlClickForbid = rlClickForbid;
    this.rlContent = rlContent;
    this.rlTop = rlTop;
    this.tvAroundObstacle = tvAroundObstacle;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvForceControl = tvForceControl;
    this.tvNavClose = tvNavClose;
    this.tvNavOpen = tvNavOpen;
    this.tvPrivacy = tvPrivacy;
    this.tvPtzType = tvPtzType;
    this.tvSaveData = tvSaveData;
    this.tvStopObstacle = tvStopObstacle;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root carries no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater with false lets it compute layout params from that parent
    // while keeping attachment separate. When attachToParent is true, parent must be non-null,
    // otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every step writes its ID to id first and breaks out when the view is null. After any break,
    // id is therefore the missing view's ID. With twenty-four lookups, only the earliest absent
    // view in this order is reported, even if later ones are missing too.
    missingId: {
      id = R.id.agree_view;
      // findChildViewById gives null when nothing under the root has the ID. A view found with the
      // ID but of the wrong class fails this assignment with ClassCastException instead.
      AgreementView agreeView = ViewBindings.findChildViewById(rootView, id);
      if (agreeView == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.ll_app_version;
      RelativeLayout llAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (llAppVersion == null) {
        break missingId;
      }

      id = R.id.ll_exper;
      RelativeLayout llExper = ViewBindings.findChildViewById(rootView, id);
      if (llExper == null) {
        break missingId;
      }

      id = R.id.ll_ptz_type;
      RelativeLayout llPtzType = ViewBindings.findChildViewById(rootView, id);
      if (llPtzType == null) {
        break missingId;
      }

      id = R.id.rl_camera_change;
      RelativeLayout rlCameraChange = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraChange == null) {
        break missingId;
      }

      id = R.id.rl_click_forbid;
      RelativeLayout rlClickForbid = ViewBindings.findChildViewById(rootView, id);
      if (rlClickForbid == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_around_obstacle;
      TextView tvAroundObstacle = ViewBindings.findChildViewById(rootView, id);
      if (tvAroundObstacle == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_force_control;
      Button tvForceControl = ViewBindings.findChildViewById(rootView, id);
      if (tvForceControl == null) {
        break missingId;
      }

      id = R.id.tv_nav_close;
      TextView tvNavClose = ViewBindings.findChildViewById(rootView, id);
      if (tvNavClose == null) {
        break missingId;
      }

      id = R.id.tv_nav_open;
      TextView tvNavOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvNavOpen == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_ptz_type;
      TextView tvPtzType = ViewBindings.findChildViewById(rootView, id);
      if (tvPtzType == null) {
        break missingId;
      }

      id = R.id.tv_save_data;
      Button tvSaveData = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveData == null) {
        break missingId;
      }

      id = R.id.tv_stop_obstacle;
      TextView tvStopObstacle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopObstacle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_view1;
      TextView tvView1 = ViewBindings.findChildViewById(rootView, id);
      if (tvView1 == null) {
        break missingId;
      }

      id = R.id.tv_view2;
      TextView tvView2 = ViewBindings.findChildViewById(rootView, id);
      if (tvView2 == null) {
        break missingId;
      }

      id = R.id.tv_view3;
      TextView tvView3 = ViewBindings.findChildViewById(rootView, id);
      if (tvView3 == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. Many parameters share TextView or
      // RelativeLayout types, so the compiler cannot catch a reordering; the argument order must
      // match the constructor's exactly.
      return new ActivitySettingBinding((RelativeLayout) rootView, agreeView, btnReturn,
          llAppVersion, llExper, llPtzType, rlCameraChange, rlClickForbid, rlContent, rlTop,
          tvAroundObstacle, tvChinese, tvEnglish, tvForceControl, tvNavClose, tvNavOpen, tvPrivacy,
          tvPtzType, tvSaveData, tvStopObstacle, tvTitle, tvVersion, tvView1, tvView2, tvView3);
    }
    // Converts the numeric ID kept in id into its resource name, so the exception names the layout
    // element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
