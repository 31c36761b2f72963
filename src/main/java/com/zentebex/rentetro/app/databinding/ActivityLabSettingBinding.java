/*
 * Holds typed references to the views of the activity_lab_setting layout, so callers reach them
 * without repeated lookups. Either inflate overload loads the layout and hands the resulting root
 * to bind. bind finds each required child by ID in a fixed order and then calls the private
 * constructor, and it can also be used on a tree inflated elsewhere. Instances come only from
 * bind, so each public field is set once and is non-null for the binding's life. If any required
 * view is absent, bind throws instead of returning a partial binding.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

public final class ActivityLabSettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting the view it receives to RelativeLayout,
   * so a layout whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final RelativeLayout llToolbarModel;

  /**
   * Unlike rootView, rlTop is a descendant found by ID in bind, so it is a different view from
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAvoidObstacle;

  @NonNull
  public final TextView tvCloseActionLib;

  @NonNull
  public final TextView tvCloseCharge;

  @NonNull
  public final TextView tvCloseToolBar;

  @NonNull
  public final TextView tvCloseVampSetting;

  @NonNull
  public final TextView tvConnectSsh;

  @NonNull
  public final TextView tvModelDetection;

  @NonNull
  public final TextView tvModelPatrol;

  @NonNull
  public final TextView tvOpenActionLib;

  @NonNull
  public final TextView tvOpenCharge;

  @NonNull
  public final TextView tvOpenToolBar;

  @NonNull
  public final TextView tvOpenVampSetting;

  @NonNull
  public final TextView tvStopObstacle;

  /**
   * Private, so bind is the only way to build an instance. It stores the arguments as given,
   * without checks, because bind has already rejected every null.
   */
  private ActivityLabSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnReturn,
      @NonNull RelativeLayout llToolbarModel, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvAvoidObstacle, @NonNull TextView tvCloseActionLib,
      @NonNull TextView tvCloseCharge, @NonNull TextView tvCloseToolBar,
      @NonNull TextView tvCloseVampSetting, @NonNull TextView tvConnectSsh,
      @NonNull TextView tvModelDetection, @NonNull TextView tvModelPatrol,
      @NonNull TextView tvOpenActionLib, @NonNull TextView tvOpenCharge,
      @NonNull TextView tvOpenToolBar, @NonNull TextView tvOpenVampSetting,
      @NonNull TextView tvStopObstacle) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.llToolbarModel = llToolbarModel;
    this.rlTop = rlTop;
    this.tvAvoidObstacle = tvAvoidObstacle;
    this.tvCloseActionLib = tvCloseActionLib;
    this.tvCloseCharge = tvCloseCharge;
    this.tvCloseToolBar = tvCloseToolBar;
    this.tvCloseVampSetting = tvCloseVampSetting;
    this.tvConnectSsh = tvConnectSsh;
    this.tvModelDetection = tvModelDetection;
    this.tvModelPatrol = tvModelPatrol;
    this.tvOpenActionLib = tvOpenActionLib;
    this.tvOpenCharge = tvOpenCharge;
    this.tvOpenToolBar = tvOpenToolBar;
    this.tvOpenVampSetting = tvOpenVampSetting;
    this.tvStopObstacle = tvStopObstacle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the root itself, for
    // instance as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params suited to
    // parent without adding the view yet; adding happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_lab_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is absent, the exception leaves
    // the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLabSettingBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names the first view, in
    // lookup order, that was not found.
    int id;
    // Each failed check breaks out of this labeled block and skips the return, so reaching the
    // code after the block means some view was absent. The label shares its name with the local
    // declared later, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.btn_return;
      // findChildViewById searches the children of rootView rather than rootView itself and yields
      // null when no view has this ID.
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_model;
      RelativeLayout llToolbarModel = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarModel == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_avoid_obstacle;
      TextView tvAvoidObstacle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvoidObstacle == null) {
        break missingId;
      }

      id = R.id.tv_close_action_lib;
      TextView tvCloseActionLib = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseActionLib == null) {
        break missingId;
      }

      id = R.id.tv_close_charge;
      TextView tvCloseCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseCharge == null) {
        break missingId;
      }

      id = R.id.tv_close_toolBar;
      TextView tvCloseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseToolBar == null) {
        break missingId;
      }

      id = R.id.tv_close_vamp_setting;
      TextView tvCloseVampSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseVampSetting == null) {
        break missingId;
      }

      id = R.id.tv_connect_ssh;
      TextView tvConnectSsh = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectSsh == null) {
        break missingId;
      }

      id = R.id.tv_model_detection;
      TextView tvModelDetection = ViewBindings.findChildViewById(rootView, id);
      if (tvModelDetection == null) {
        break missingId;
      }

      id = R.id.tv_model_patrol;
      TextView tvModelPatrol = ViewBindings.findChildViewById(rootView, id);
      if (tvModelPatrol == null) {
        break missingId;
      }

      id = R.id.tv_open_action_lib;
      TextView tvOpenActionLib = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenActionLib == null) {
        break missingId;
      }

      id = R.id.tv_open_charge;
      TextView tvOpenCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCharge == null) {
        break missingId;
      }

      id = R.id.tv_open_toolBar;
      TextView tvOpenToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenToolBar == null) {
        break missingId;
      }

      id = R.id.tv_open_vamp_setting;
      TextView tvOpenVampSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVampSetting == null) {
        break missingId;
      }

      id = R.id.tv_stop_obstacle;
      TextView tvStopObstacle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopObstacle == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast to RelativeLayout is the last point that
      // can fail.
      return new ActivityLabSettingBinding((RelativeLayout) rootView, btnReturn, llToolbarModel,
          rlTop, tvAvoidObstacle, tvCloseActionLib, tvCloseCharge, tvCloseToolBar,
          tvCloseVampSetting, tvConnectSsh, tvModelDetection, tvModelPatrol, tvOpenActionLib,
          tvOpenCharge, tvOpenToolBar, tvOpenVampSetting, tvStopObstacle);
    }
    // Reached only after a lookup returned null. The message carries the full resource name, in
    // the form "com.zentebex.rentetro.app:id/btn_return".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if btn_return and ll_toolbar_model are found but rl_top is not, id still holds
    // R.id.rl_top and the message ends in id/rl_top.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
