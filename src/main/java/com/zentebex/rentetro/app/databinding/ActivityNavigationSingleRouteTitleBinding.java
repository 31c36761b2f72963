/*
 * Gives callers typed references to the activity_navigation_single_route_title layout, which
 * extends the going_title2 set with a return button, a start button and a spinner group. The
 * inflate overloads create the view tree and pass its root to bind. bind resolves eighteen
 * descendants in a fixed order and treats the root as rlTop. The first missing view ends binding
 * with a NullPointerException that carries its resource name. The resulting holder is immutable;
 * getRoot and rlTop expose the same RelativeLayout.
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

public final class ActivityNavigationSingleRouteTitleBinding implements ViewBinding {
  /**
   * The private handle behind getRoot. It is also passed as rlTop, so the two fields always point
   * to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Battery;

  @NonNull
  public final TextView Battery2;

  @NonNull
  public final TextView btnExitNavigation;

  @NonNull
  public final TextView btnPauseNavigation;

  /**
   * Unlike most buttons in this layout, btnReturn is typed ImageView, so the layout must declare
   * btn_return as an ImageView or subclass.
   */
  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final TextView btnStartNavigation;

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

  @NonNull
  public final ScaleView llStop;

  @NonNull
  public final TextView logo1;

  @NonNull
  public final RelativeLayout rlSpinner;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvSpinner;

  /**
   * Typed ImageView despite the tv prefix; the field type follows the view class in the layout,
   * not the name.
   */
  @NonNull
  public final ImageView tvSpinnerArr;

  /**
   * Only bind calls this, and only after confirming every argument is non-null. It performs no
   * checks of its own.
   */
  private ActivityNavigationSingleRouteTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Battery, @NonNull TextView Battery2, @NonNull TextView btnExitNavigation,
      @NonNull TextView btnPauseNavigation, @NonNull ImageView btnReturn,
      @NonNull TextView btnStartNavigation, @NonNull TextView btnStop,
      @NonNull BatteryView horizontalBattery, @NonNull BatteryView horizontalBattery2,
      @NonNull ImageView iconBattery1, @NonNull ImageView iconBattery2,
      @NonNull ImageView iconWifiNormal, @NonNull ScaleView llStop, @NonNull TextView logo1,
      @NonNull RelativeLayout rlSpinner, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvSpinner, @NonNull ImageView tvSpinnerArr) {
    this.rootView = rootView;
    this.Battery = Battery;
    this.Battery2 = Battery2;
    this.btnExitNavigation = btnExitNavigation;
    this.btnPauseNavigation = btnPauseNavigation;
    this.btnReturn = btnReturn;
    this.btnStartNavigation = btnStartNavigation;
    this.btnStop = btnStop;
    this.horizontalBattery = horizontalBattery;
    this.horizontalBattery2 = horizontalBattery2;
    this.iconBattery1 = iconBattery1;
    this.iconBattery2 = iconBattery2;
    this.iconWifiNormal = iconWifiNormal;
    this.llStop = llStop;
    this.logo1 = logo1;
    this.rlSpinner = rlSpinner;
    this.rlTop = rlTop;
    this.tvSpinner = tvSpinner;
    this.tvSpinnerArr = tvSpinnerArr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationSingleRouteTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root is therefore returned without
    // parent LayoutParams and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationSingleRouteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root. Passing true would
    // return the parent, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_navigation_single_route_title, parent, false);
    if (attachToParent) {
      // Manual attachment happens after inflation. A null parent with attachToParent true throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationSingleRouteTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching. Leaving the block by break therefore keeps id equal
    // to the first view in this order that could not be found, and the code after the block
    // reports it.
    missingId: {
      // Lookups cover descendants only. If both Battery and tv_spinner were missing, the message
      // would name only Battery, because it is checked first.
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

      id = R.id.btn_start_navigation;
      TextView btnStartNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNavigation == null) {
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

      id = R.id.rl_spinner;
      RelativeLayout rlSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinner == null) {
        break missingId;
      }

      // The root stands in for rlTop, because findChildViewById never returns the root itself. The
      // cast sits between lookups without changing id, which still holds rl_spinner. The next step
      // reassigns id, so a missing tv_spinner is still reported correctly.
      RelativeLayout rlTop = (RelativeLayout) rootView;

      id = R.id.tv_spinner;
      TextView tvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinner == null) {
        break missingId;
      }

      // The last required view. Only after it is found can the constructor run, which means a
      // holder never has a null field.
      id = R.id.tv_spinner_arr;
      ImageView tvSpinnerArr = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerArr == null) {
        break missingId;
      }

      // Eighteen lookups plus the root cast have all succeeded. A non-RelativeLayout root would
      // already have failed at the rlTop cast with a ClassCastException.
      return new ActivityNavigationSingleRouteTitleBinding((RelativeLayout) rootView, Battery,
          Battery2, btnExitNavigation, btnPauseNavigation, btnReturn, btnStartNavigation, btnStop,
          horizontalBattery, horizontalBattery2, iconBattery1, iconBattery2, iconWifiNormal, llStop,
          logo1, rlSpinner, rlTop, tvSpinner, tvSpinnerArr);
    }
    // Maps the numeric ID to its package:type/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
