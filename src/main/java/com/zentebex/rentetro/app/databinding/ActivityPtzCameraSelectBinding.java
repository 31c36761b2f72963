/*
 * Inflates the activity_ptz_camera_select layout, or binds a view already built from it, into an
 * object holding its RelativeLayout root and ten typed child views. The inflate overloads delegate
 * to bind, which resolves every child by ID one after another. bind returns a binding only if all
 * ten are found, and otherwise throws with the resource name of the first gap. Instances can only
 * come from bind, since the constructor is private and the fields are final.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

public final class ActivityPtzCameraSelectBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout. A layout whose top element is any other
   * class makes bind fail with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final RelativeLayout llBallType;

  @NonNull
  public final RelativeLayout llNouseType;

  @NonNull
  public final RelativeLayout llPodType;

  @NonNull
  public final RelativeLayout llTType;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView selectBallType;

  @NonNull
  public final ImageView selectNouseType;

  @NonNull
  public final ImageView selectPodType;

  @NonNull
  public final ImageView selectTType;

  private ActivityPtzCameraSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnReturn, @NonNull RelativeLayout llBallType,
      @NonNull RelativeLayout llNouseType, @NonNull RelativeLayout llPodType,
      @NonNull RelativeLayout llTType, @NonNull RelativeLayout rlTop,
      @NonNull ImageView selectBallType, @NonNull ImageView selectNouseType,
      @NonNull ImageView selectPodType, @NonNull ImageView selectTType) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.llBallType = llBallType;
    this.llNouseType = llNouseType;
    this.llPodType = llPodType;
    this.llTType = llTType;
    this.rlTop = rlTop;
    this.selectBallType = selectBallType;
    this.selectNouseType = selectNouseType;
    this.selectPodType = selectPodType;
    this.selectTType = selectTType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPtzCameraSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, leaving the root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPtzCameraSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the parent shape the root's layout params while
    // attaching stays under this method's control. A true flag with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_ptz_camera_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPtzCameraSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is overwritten before every lookup, so whichever break fires leaves it pointing at the
    // view that was not found. Earlier entries in this order win when several views are missing.
    missingId: {
      id = R.id.btn_return;
      // findChildViewById returns null when no descendant carries the ID. If a view exists under
      // the ID but is not an ImageView, this assignment throws ClassCastException instead of
      // reaching the null check.
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.ll_ball_type;
      RelativeLayout llBallType = ViewBindings.findChildViewById(rootView, id);
      if (llBallType == null) {
        break missingId;
      }

      id = R.id.ll_nouse_type;
      RelativeLayout llNouseType = ViewBindings.findChildViewById(rootView, id);
      if (llNouseType == null) {
        break missingId;
      }

      id = R.id.ll_pod_type;
      RelativeLayout llPodType = ViewBindings.findChildViewById(rootView, id);
      if (llPodType == null) {
        break missingId;
      }

      id = R.id.ll_t_type;
      RelativeLayout llTType = ViewBindings.findChildViewById(rootView, id);
      if (llTType == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.select_ball_type;
      ImageView selectBallType = ViewBindings.findChildViewById(rootView, id);
      if (selectBallType == null) {
        break missingId;
      }

      id = R.id.select_nouse_type;
      ImageView selectNouseType = ViewBindings.findChildViewById(rootView, id);
      if (selectNouseType == null) {
        break missingId;
      }

      id = R.id.select_pod_type;
      ImageView selectPodType = ViewBindings.findChildViewById(rootView, id);
      if (selectPodType == null) {
        break missingId;
      }

      id = R.id.select_t_type;
      ImageView selectTType = ViewBindings.findChildViewById(rootView, id);
      if (selectTType == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. Several parameters share a type, so
      // swapping two arguments would still compile and silently mix up fields; the order must
      // follow the constructor's.
      return new ActivityPtzCameraSelectBinding((RelativeLayout) rootView, btnReturn, llBallType,
          llNouseType, llPodType, llTType, rlTop, selectBallType, selectNouseType, selectPodType,
          selectTType);
    }
    // getResourceName turns the numeric ID back into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
