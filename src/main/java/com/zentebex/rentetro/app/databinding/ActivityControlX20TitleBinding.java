/*
 * Holds typed references to the views of the activity_control_x20_title layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child by id and either returns a binding holding all of them or throws, naming
 * the first id it failed to find. Instances come only from bind, because the constructor is
 * private, so each public field is non-null once a binding exists. The binding keeps no state
 * beyond these final view references.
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
import com.zentebex.rentetro.app.weight.BatteryView;
import com.zentebex.rentetro.app.weight.ScaleView;

public final class ActivityControlX20TitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Battery;

  @NonNull
  public final TextView Battery2;

  @NonNull
  public final ImageView btnActionLib;

  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final ImageView btnPhoto;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final ImageView btnSet;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final TextView btnWarnConnect;

  @NonNull
  public final ImageView connectLoading;

  @NonNull
  public final ImageView connectState;

  /**
   * BatteryView and ScaleView are the app's own view classes. bind assigns the generic lookup
   * result straight to these types. A view that has the matching id but a different class
   * therefore fails with a ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final BatteryView horizontalBattery;

  @NonNull
  public final BatteryView horizontalBattery2;

  @NonNull
  public final RelativeLayout horizontalBattery2Rl;

  @NonNull
  public final RelativeLayout horizontalBatteryRl;

  @NonNull
  public final ImageView iconBattery1;

  @NonNull
  public final ImageView iconBattery2;

  @NonNull
  public final ImageView iconStick;

  @NonNull
  public final ImageView iconWifiNormal;

  @NonNull
  public final ImageView ivConnectState;

  @NonNull
  public final ImageView ivGasWarn;

  /**
   * The two ScaleView fields follow the same type rule as the BatteryView fields above.
   */
  @NonNull
  public final ScaleView llConnect;

  @NonNull
  public final ScaleView llStop;

  /**
   * Refers to the root RelativeLayout itself, not to a child view.
   */
  @NonNull
  public final RelativeLayout rlBoot;

  @NonNull
  public final RelativeLayout rlGasInfo;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView stopIcon;

  /**
   * Private, so bind is the only way to create a binding, and it passes views only after checking
   * each one is non-null. Many neighbouring parameters share the ImageView or TextView type, so
   * swapping two arguments in bind would still compile but would wire the wrong views.
   */
  private ActivityControlX20TitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Battery, @NonNull TextView Battery2, @NonNull ImageView btnActionLib,
      @NonNull TextView btnConnect, @NonNull ImageView btnPhoto, @NonNull ImageView btnReturn,
      @NonNull ImageView btnSet, @NonNull TextView btnStop, @NonNull ImageView btnVideo,
      @NonNull TextView btnWarnConnect, @NonNull ImageView connectLoading,
      @NonNull ImageView connectState, @NonNull BatteryView horizontalBattery,
      @NonNull BatteryView horizontalBattery2, @NonNull RelativeLayout horizontalBattery2Rl,
      @NonNull RelativeLayout horizontalBatteryRl, @NonNull ImageView iconBattery1,
      @NonNull ImageView iconBattery2, @NonNull ImageView iconStick,
      @NonNull ImageView iconWifiNormal, @NonNull ImageView ivConnectState,
      @NonNull ImageView ivGasWarn, @NonNull ScaleView llConnect, @NonNull ScaleView llStop,
      @NonNull RelativeLayout rlBoot, @NonNull RelativeLayout rlGasInfo,
      @NonNull RelativeLayout rlTop, @NonNull ImageView stopIcon) {
    this.rootView = rootView;
    this.Battery = Battery;
    this.Battery2 = Battery2;
    this.btnActionLib = btnActionLib;
    this.btnConnect = btnConnect;
    this.btnPhoto = btnPhoto;
    this.btnReturn = btnReturn;
    this.btnSet = btnSet;
    this.btnStop = btnStop;
    this.btnVideo = btnVideo;
    this.btnWarnConnect = btnWarnConnect;
    this.connectLoading = connectLoading;
    this.connectState = connectState;
    this.horizontalBattery = horizontalBattery;
    this.horizontalBattery2 = horizontalBattery2;
    this.horizontalBattery2Rl = horizontalBattery2Rl;
    this.horizontalBatteryRl = horizontalBatteryRl;
    this.iconBattery1 = iconBattery1;
    this.iconBattery2 = iconBattery2;
    this.iconStick = iconStick;
    this.iconWifiNormal = iconWifiNormal;
    this.ivConnectState = ivConnectState;
    this.ivGasWarn = ivGasWarn;
    this.llConnect = llConnect;
    this.llStop = llStop;
    this.rlBoot = rlBoot;
    this.rlGasInfo = rlGasInfo;
    this.rlTop = rlTop;
    this.stopIcon = stopIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, so callers can use the root as a
    // RelativeLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityControlX20TitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlX20TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent,
    // and that root is what bind must receive. The parent only supplies layout params, and addView
    // does the attaching. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_control_x20_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlX20TitleBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When the block is left by break, id still holds the id of
    // the view that was not found, and the code after the block turns it into the message.
    int id;
    // Views are checked in a fixed order, and the first missing one ends the search. For example,
    // if both btn_stop and icon_stick are absent, only btn_stop is reported, because it is checked
    // earlier.
    missingId: {
      id = R.id.Battery;
      TextView Battery = ViewBindings.findChildViewById(rootView, id);
      if (Battery == null) {
        break missingId;
      }

      id = R.id.Battery2;
      TextView Battery2 = ViewBindings.findChildViewById(rootView, id);
      if (Battery2 == null) {
        break missingId;
      }

      id = R.id.btn_action_lib;
      ImageView btnActionLib = ViewBindings.findChildViewById(rootView, id);
      if (btnActionLib == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      TextView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      ImageView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_set;
      ImageView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      TextView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.btn_video;
      ImageView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btn_warn_connect;
      TextView btnWarnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnWarnConnect == null) {
        break missingId;
      }

      id = R.id.connect_loading;
      ImageView connectLoading = ViewBindings.findChildViewById(rootView, id);
      if (connectLoading == null) {
        break missingId;
      }

      id = R.id.connect_state;
      ImageView connectState = ViewBindings.findChildViewById(rootView, id);
      if (connectState == null) {
        break missingId;
      }

      id = R.id.horizontalBattery;
      BatteryView horizontalBattery = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBattery == null) {
        break missingId;
      }

      id = R.id.horizontalBattery2;
      BatteryView horizontalBattery2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBattery2 == null) {
        break missingId;
      }

      id = R.id.horizontalBattery2_rl;
      RelativeLayout horizontalBattery2Rl = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBattery2Rl == null) {
        break missingId;
      }

      id = R.id.horizontalBattery_rl;
      RelativeLayout horizontalBatteryRl = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBatteryRl == null) {
        break missingId;
      }

      id = R.id.icon_battery1;
      ImageView iconBattery1 = ViewBindings.findChildViewById(rootView, id);
      if (iconBattery1 == null) {
        break missingId;
      }

      id = R.id.icon_battery2;
      ImageView iconBattery2 = ViewBindings.findChildViewById(rootView, id);
      if (iconBattery2 == null) {
        break missingId;
      }

      id = R.id.icon_stick;
      ImageView iconStick = ViewBindings.findChildViewById(rootView, id);
      if (iconStick == null) {
        break missingId;
      }

      id = R.id.icon_wifi_normal;
      ImageView iconWifiNormal = ViewBindings.findChildViewById(rootView, id);
      if (iconWifiNormal == null) {
        break missingId;
      }

      id = R.id.iv_connect_state;
      ImageView ivConnectState = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectState == null) {
        break missingId;
      }

      id = R.id.iv_gas_warn;
      ImageView ivGasWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivGasWarn == null) {
        break missingId;
      }

      id = R.id.ll_connect;
      ScaleView llConnect = ViewBindings.findChildViewById(rootView, id);
      if (llConnect == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      ScaleView llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      // rlBoot is the root itself, so it is cast from rootView instead of being searched for among
      // the children. A root that is not a RelativeLayout fails here with a ClassCastException,
      // and the remaining ids are never checked.
      RelativeLayout rlBoot = (RelativeLayout) rootView;

      id = R.id.rl_gas_info;
      RelativeLayout rlGasInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlGasInfo == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.stop_icon;
      ImageView stopIcon = ViewBindings.findChildViewById(rootView, id);
      if (stopIcon == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView is passed again as the root
      // field, so rootView and rlBoot end up holding the same object.
      return new ActivityControlX20TitleBinding((RelativeLayout) rootView, Battery, Battery2,
          btnActionLib, btnConnect, btnPhoto, btnReturn, btnSet, btnStop, btnVideo, btnWarnConnect,
          connectLoading, connectState, horizontalBattery, horizontalBattery2, horizontalBattery2Rl,
          horizontalBatteryRl, iconBattery1, iconBattery2, iconStick, iconWifiNormal, ivConnectState,
          ivGasWarn, llConnect, llStop, rlBoot, rlGasInfo, rlTop, stopIcon);
    }
    // getResourceName returns "package:type/entry". For example, a missing btn_stop gives
    // "com.zentebex.rentetro.app:id/btn_stop". This is thrown as a NullPointerException, so callers
    // handling a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
