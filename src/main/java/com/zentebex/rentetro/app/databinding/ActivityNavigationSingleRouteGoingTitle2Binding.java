/*
 * Gives callers typed references to the activity_navigation_single_route_going_title2 layout.
 * These cover two TextView/BatteryView/ImageView battery groups, several TextView buttons, a
 * ScaleView and a Wi-Fi icon. The inflate overloads create the view tree and funnel its root into
 * bind. bind checks twelve descendants in order, fails fast on the first missing one, and then
 * builds the holder. In this holder the root view is stored twice: once as the private root and
 * once as the public rlTop field.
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

public final class ActivityNavigationSingleRouteGoingTitle2Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rlTop, so a change through either reference
   * affects the same view.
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
  public final RelativeLayout rlTop;

  /**
   * Receives the root twice, as rootView and as rlTop; bind passes the same RelativeLayout for
   * both.
   */
  private ActivityNavigationSingleRouteGoingTitle2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView Battery, @NonNull TextView Battery2, @NonNull TextView btnExitNavigation,
      @NonNull TextView btnPauseNavigation, @NonNull TextView btnStop,
      @NonNull BatteryView horizontalBattery, @NonNull BatteryView horizontalBattery2,
      @NonNull ImageView iconBattery1, @NonNull ImageView iconBattery2,
      @NonNull ImageView iconWifiNormal, @NonNull ScaleView llStop, @NonNull TextView logo1,
      @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.Battery = Battery;
    this.Battery2 = Battery2;
    this.btnExitNavigation = btnExitNavigation;
    this.btnPauseNavigation = btnPauseNavigation;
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
  public static ActivityNavigationSingleRouteGoingTitle2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root with no parent LayoutParams, such as one handed to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationSingleRouteGoingTitle2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root that bind
    // expects. The parent here serves only to generate LayoutParams.
    View root = inflater.inflate(R.layout.activity_navigation_single_route_going_title2, parent, false);
    if (attachToParent) {
      // Attaching by hand happens after inflation, so when attachToParent is true the parent must
      // be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationSingleRouteGoingTitle2Binding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup. id always holds the ID of the lookup that
    // just ran, which the code after the block turns into the error message.
    missingId: {
      // Only the root's descendants are searched. The lookup order fixes which ID gets reported
      // when several views are missing: with both Battery2 and btn_stop absent, only Battery2 is
      // named.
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

      // rlTop is the root itself. findChildViewById never matches the root, so the root is taken
      // by cast and needs no null check. id still holds logo_1 at this point, which does no harm
      // because no break follows.
      RelativeLayout rlTop = (RelativeLayout) rootView;

      // Reached only after all twelve descendants were found. Both root arguments undergo the same
      // cast, so a non-RelativeLayout root fails before construction.
      return new ActivityNavigationSingleRouteGoingTitle2Binding((RelativeLayout) rootView, Battery,
          Battery2, btnExitNavigation, btnPauseNavigation, btnStop, horizontalBattery,
          horizontalBattery2, iconBattery1, iconBattery2, iconWifiNormal, llStop, logo1, rlTop);
    }
    // Converts the numeric ID into its resource name so that the exception identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
