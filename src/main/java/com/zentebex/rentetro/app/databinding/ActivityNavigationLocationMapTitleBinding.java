/*
 * Gives typed, final access to the views of the activity_navigation_location_map_title layout.
 * inflate builds the tree and hands it to bind. bind looks up twelve child ids in order and stops
 * at the first one that is absent, naming it in a NullPointerException. The thirteenth public
 * field, rlTop, is never searched for: it is the root view itself. So rlTop and getRoot return the
 * same object. Once constructed, every field is non-null and final.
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

public final class ActivityNavigationLocationMapTitleBinding implements ViewBinding {
  /**
   * Private, and the same object as rlTop. getRoot hands it out as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Battery and Battery2 keep the uppercase first letter of their layout ids, unlike the other
   * fields.
   */
  @NonNull
  public final TextView Battery;

  @NonNull
  public final TextView Battery2;

  @NonNull
  public final TextView btLocationSure;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final BatteryView horizontalBattery;

  @NonNull
  public final BatteryView horizontalBattery2;

  @NonNull
  public final ImageView iconBattery1;

  @NonNull
  public final ImageView iconBattery2;

  @NonNull
  public final ImageView iconWifiNormal;

  /**
   * Typed as ScaleView. If the view under ll_stop is another class, bind fails with a
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final ScaleView llStop;

  @NonNull
  public final TextView logo1;

  /**
   * Not looked up. It is assigned from the root in bind, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout rlTop;

  private ActivityNavigationLocationMapTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Battery, @NonNull TextView Battery2, @NonNull TextView btLocationSure,
      @NonNull ImageView btnReturn, @NonNull TextView btnStop,
      @NonNull BatteryView horizontalBattery, @NonNull BatteryView horizontalBattery2,
      @NonNull ImageView iconBattery1, @NonNull ImageView iconBattery2,
      @NonNull ImageView iconWifiNormal, @NonNull ScaleView llStop, @NonNull TextView logo1,
      @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.Battery = Battery;
    this.Battery2 = Battery2;
    this.btLocationSure = btLocationSure;
    this.btnReturn = btnReturn;
    this.btnStop = btnStop;
    this.horizontalBattery = horizontalBattery;
    this.horizontalBattery2 = horizontalBattery2;
    this.iconBattery1 = iconBattery1;
    this.iconBattery2 = iconBattery2;
    this.iconWifiNormal = iconWifiNormal;
    this.llStop = llStop;
    this.logo1 = logo1;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationLocationMapTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationLocationMapTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the layout root, which bind must receive.
    // Attaching, if asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.activity_navigation_location_map_title, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationLocationMapTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookups run in the order written, and id is overwritten before each one. When a check
    // breaks out, id names exactly the first missing view.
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

      id = R.id.bt_location_sure;
      TextView btLocationSure = ViewBindings.findChildViewById(rootView, id);
      if (btLocationSure == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      TextView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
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

      id = R.id.icon_wifi_normal;
      ImageView iconWifiNormal = ViewBindings.findChildViewById(rootView, id);
      if (iconWifiNormal == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      ScaleView llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.logo_1;
      TextView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      // The root serves as rlTop, so no child lookup is made for it. If the root is not a
      // RelativeLayout, this cast throws ClassCastException.
      RelativeLayout rlTop = (RelativeLayout) rootView;

      // Reached only after all twelve lookups succeed. The root is passed twice: once as rootView
      // and once as rlTop.
      return new ActivityNavigationLocationMapTitleBinding((RelativeLayout) rootView, Battery,
          Battery2, btLocationSure, btnReturn, btnStop, horizontalBattery, horizontalBattery2,
          iconBattery1, iconBattery2, iconWifiNormal, llStop, logo1, rlTop);
    }
    // For example, if every view down to icon_wifi_normal is found but ll_stop is missing, id
    // still holds ll_stop. The message then ends in id/ll_stop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
