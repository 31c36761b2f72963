/*
 * Binds the activity_navigation_base layout, whose views include custom BatteryView and ScaleView
 * widgets as well as a Spinner. inflate loads the layout and passes its root to bind. bind looks
 * up each child by ID in a fixed sequence, then builds the binding through the private
 * constructor. rlTop is not looked up: bind takes the root itself for it, so rlTop and getRoot()
 * are the same object. A failed lookup ends bind with an exception naming the first absent ID.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.weight.BatteryView;
import com.zentebex.rentetro.app.weight.ScaleView;

public final class ActivityNavigationBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Battery and Battery2 keep capitalised names, matching their resource IDs R.id.Battery and
   * R.id.Battery2.
   */
  @NonNull
  public final TextView Battery;

  @NonNull
  public final TextView Battery2;

  @NonNull
  public final TextView btnExitLocation;

  @NonNull
  public final TextView btnExitNavigation;

  @NonNull
  public final TextView btnPauseNavigation;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnStop;

  /**
   * A BatteryView from the app's weight package. The layout must declare this ID with that class,
   * or the assignment in bind throws ClassCastException.
   */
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
   * Typed as ScaleView, not LinearLayout; code using it must go by this type rather than the ll
   * prefix.
   */
  @NonNull
  public final ScaleView llStop;

  @NonNull
  public final TextView logo1;

  /**
   * The same object as rootView, because bind casts the root into it rather than searching
   * children for it.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final Spinner spinner;

  /**
   * Private, so every instance comes from bind with all eighteen views non-null.
   */
  private ActivityNavigationBaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView Battery,
      @NonNull TextView Battery2, @NonNull TextView btnExitLocation,
      @NonNull TextView btnExitNavigation, @NonNull TextView btnPauseNavigation,
      @NonNull ImageView btnReturn, @NonNull TextView btnSave, @NonNull TextView btnStop,
      @NonNull BatteryView horizontalBattery, @NonNull BatteryView horizontalBattery2,
      @NonNull ImageView iconBattery1, @NonNull ImageView iconBattery2,
      @NonNull ImageView iconWifiNormal, @NonNull ScaleView llStop, @NonNull TextView logo1,
      @NonNull RelativeLayout rlTop, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.Battery = Battery;
    this.Battery2 = Battery2;
    this.btnExitLocation = btnExitLocation;
    this.btnExitNavigation = btnExitNavigation;
    this.btnPauseNavigation = btnPauseNavigation;
    this.btnReturn = btnReturn;
    this.btnSave = btnSave;
    this.btnStop = btnStop;
    this.horizontalBattery = horizontalBattery;
    this.horizontalBattery2 = horizontalBattery2;
    this.iconBattery1 = iconBattery1;
    this.iconBattery2 = iconBattery2;
    this.iconWifiNormal = iconWifiNormal;
    this.llStop = llStop;
    this.logo1 = logo1;
    this.rlTop = rlTop;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller adds the returned root where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make fitting layout params while leaving
    // attachment to the step below.
    View root = inflater.inflate(R.layout.activity_navigation_base, parent, false);
    // parent may be null only when attachToParent is false, because addView is invoked on it here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so an exception from bind leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBaseBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the lookup that failed.
    int id;
    // Any failed lookup breaks out of this block and skips the return, falling through to the code
    // that builds the error.
    missingId: {
      id = R.id.Battery;
      // findChildViewById examines descendants of rootView, not rootView itself, and returns null
      // if none has this ID.
      TextView Battery = ViewBindings.findChildViewById(rootView, id);
      if (Battery == null) {
        break missingId;
      }

      id = R.id.Battery2;
      TextView Battery2 = ViewBindings.findChildViewById(rootView, id);
      if (Battery2 == null) {
        break missingId;
      }

      id = R.id.btn_exit_location;
      TextView btnExitLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnExitLocation == null) {
        break missingId;
      }

      id = R.id.btn_exit_navigation;
      TextView btnExitNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnExitNavigation == null) {
        break missingId;
      }

      id = R.id.btn_pause_navigation;
      TextView btnPauseNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnPauseNavigation == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      // No lookup and no null check: the root is used directly, so a cast failure here is a
      // ClassCastException, never a missing-view error.
      RelativeLayout rlTop = (RelativeLayout) rootView;

      // id is not updated for rlTop, so at this point it changes straight from the logo_1 value to
      // the spinner value.
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. rootView is cast again here, matching
      // rlTop.
      return new ActivityNavigationBaseBinding((RelativeLayout) rootView, Battery, Battery2,
          btnExitLocation, btnExitNavigation, btnPauseNavigation, btnReturn, btnSave, btnStop,
          horizontalBattery, horizontalBattery2, iconBattery1, iconBattery2, iconWifiNormal, llStop,
          logo1, rlTop, spinner);
    }
    // The resource name is package-qualified; for example, a failed spinner lookup yields
    // "com.zentebex.rentetro.app:id/spinner".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named; later lookups are never attempted once
    // one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
