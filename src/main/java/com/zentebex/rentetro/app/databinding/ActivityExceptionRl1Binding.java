/*
 * Binds the activity_exception_rl1 layout: a LinearLayout root holding twelve numbered exception
 * images, a background image and a detail text. The inflate overloads create the tree and pass its
 * root to bind. bind resolves each of the fourteen child ids in turn and returns a binding only
 * when all are present; otherwise it throws with the name of the first id it could not find.
 * Because the constructor is private, every field of a binding is non-null.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

public final class ActivityExceptionRl1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The twelve ivException fields are numbered 0 to 11 to match their ids. There is no array, so
   * code that walks them as a sequence has to name each field in turn.
   */
  @NonNull
  public final ImageView ivException0;

  @NonNull
  public final ImageView ivException1;

  @NonNull
  public final ImageView ivException10;

  @NonNull
  public final ImageView ivException11;

  @NonNull
  public final ImageView ivException2;

  @NonNull
  public final ImageView ivException3;

  @NonNull
  public final ImageView ivException4;

  @NonNull
  public final ImageView ivException5;

  @NonNull
  public final ImageView ivException6;

  @NonNull
  public final ImageView ivException7;

  @NonNull
  public final ImageView ivException8;

  @NonNull
  public final ImageView ivException9;

  @NonNull
  public final ImageView ivExceptionBg;

  /**
   * Refers to the root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rl1;

  @NonNull
  public final TextView tvExceptionDetail;

  /**
   * Parameters follow the lookup order in bind, where 10 and 11 come between 1 and 2. The call in
   * bind must keep this order, because adjacent parameters share the ImageView type and a swap
   * would still compile but would bind the wrong images.
   */
  private ActivityExceptionRl1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivException0, @NonNull ImageView ivException1,
      @NonNull ImageView ivException10, @NonNull ImageView ivException11,
      @NonNull ImageView ivException2, @NonNull ImageView ivException3,
      @NonNull ImageView ivException4, @NonNull ImageView ivException5,
      @NonNull ImageView ivException6, @NonNull ImageView ivException7,
      @NonNull ImageView ivException8, @NonNull ImageView ivException9,
      @NonNull ImageView ivExceptionBg, @NonNull LinearLayout rl1,
      @NonNull TextView tvExceptionDetail) {
    this.rootView = rootView;
    this.ivException0 = ivException0;
    this.ivException1 = ivException1;
    this.ivException10 = ivException10;
    this.ivException11 = ivException11;
    this.ivException2 = ivException2;
    this.ivException3 = ivException3;
    this.ivException4 = ivException4;
    this.ivException5 = ivException5;
    this.ivException6 = ivException6;
    this.ivException7 = ivException7;
    this.ivException8 = ivException8;
    this.ivException9 = ivException9;
    this.ivExceptionBg = ivExceptionBg;
    this.rl1 = rl1;
    this.tvExceptionDetail = tvExceptionDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout, so callers can use the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityExceptionRl1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExceptionRl1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the new root; the parent only supplies layout params
    // until addView attaches it, and a null parent with attachToParent set makes addView throw.
    View root = inflater.inflate(R.layout.activity_exception_rl1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExceptionRl1Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    // Ids are checked in the order shown, so iv_exception_10 and iv_exception_11 are checked
    // before iv_exception_2. If both iv_exception_2 and iv_exception_10 are missing, the exception
    // names iv_exception_10.
    missingId: {
      id = R.id.iv_exception_0;
      ImageView ivException0 = ViewBindings.findChildViewById(rootView, id);
      if (ivException0 == null) {
        break missingId;
      }

      id = R.id.iv_exception_1;
      ImageView ivException1 = ViewBindings.findChildViewById(rootView, id);
      if (ivException1 == null) {
        break missingId;
      }

      id = R.id.iv_exception_10;
      ImageView ivException10 = ViewBindings.findChildViewById(rootView, id);
      if (ivException10 == null) {
        break missingId;
      }

      id = R.id.iv_exception_11;
      ImageView ivException11 = ViewBindings.findChildViewById(rootView, id);
      if (ivException11 == null) {
        break missingId;
      }

      id = R.id.iv_exception_2;
      ImageView ivException2 = ViewBindings.findChildViewById(rootView, id);
      if (ivException2 == null) {
        break missingId;
      }

      id = R.id.iv_exception_3;
      ImageView ivException3 = ViewBindings.findChildViewById(rootView, id);
      if (ivException3 == null) {
        break missingId;
      }

      id = R.id.iv_exception_4;
      ImageView ivException4 = ViewBindings.findChildViewById(rootView, id);
      if (ivException4 == null) {
        break missingId;
      }

      id = R.id.iv_exception_5;
      ImageView ivException5 = ViewBindings.findChildViewById(rootView, id);
      if (ivException5 == null) {
        break missingId;
      }

      id = R.id.iv_exception_6;
      ImageView ivException6 = ViewBindings.findChildViewById(rootView, id);
      if (ivException6 == null) {
        break missingId;
      }

      id = R.id.iv_exception_7;
      ImageView ivException7 = ViewBindings.findChildViewById(rootView, id);
      if (ivException7 == null) {
        break missingId;
      }

      id = R.id.iv_exception_8;
      ImageView ivException8 = ViewBindings.findChildViewById(rootView, id);
      if (ivException8 == null) {
        break missingId;
      }

      id = R.id.iv_exception_9;
      ImageView ivException9 = ViewBindings.findChildViewById(rootView, id);
      if (ivException9 == null) {
        break missingId;
      }

      id = R.id.iv_exception_bg;
      ImageView ivExceptionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivExceptionBg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rl1 and the root field hold the same object. A
      // root of another class fails here with a ClassCastException before tv_exception_detail is
      // checked.
      LinearLayout rl1 = (LinearLayout) rootView;

      id = R.id.tv_exception_detail;
      TextView tvExceptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionDetail == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views.
      return new ActivityExceptionRl1Binding((LinearLayout) rootView, ivException0, ivException1,
          ivException10, ivException11, ivException2, ivException3, ivException4, ivException5,
          ivException6, ivException7, ivException8, ivException9, ivExceptionBg, rl1,
          tvExceptionDetail);
    }
    // Only reached through break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
