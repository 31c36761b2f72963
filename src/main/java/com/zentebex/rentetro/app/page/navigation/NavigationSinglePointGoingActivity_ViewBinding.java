/*
 * Connects the activity's fields to views in its layout, and routes clicks on the exit, pause and
 * stop views to onViewClicked. unbind reverses all of this. Each lookup is required, so a view
 * that is missing or of the wrong type fails at once with the quoted field description.
 */
package com.zentebex.rentetro.app.page.navigation;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.map.MapViewCustom;
import com.zentebex.rentetro.app.weight.BatteryView;
import com.zentebex.rentetro.app.weight.ScaleView;

public class NavigationSinglePointGoingActivity_ViewBinding implements Unbinder {
  private NavigationSinglePointGoingActivity target;

  /**
   * These views are kept so that unbind can detach their listeners after the activity's fields
   * have been cleared.
   */
  private View btnExitNavigationView;
  private View btnPauseNavigationView;
  private View llStopView;

  /**
   * Searches from the window's decor view, so this constructor must run after setContentView, as
   * onCreate does.
   */
  public NavigationSinglePointGoingActivity_ViewBinding(NavigationSinglePointGoingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NavigationSinglePointGoingActivity_ViewBinding(final NavigationSinglePointGoingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_exit_navigation, "field 'btnExitNavigation' and method 'onViewClicked'");
    target.btnExitNavigation = Utils.castView(view, R.id.btn_exit_navigation, "field 'btnExitNavigation'", TextView.class);
    btnExitNavigationView = view;
    // The debouncing listener filters rapid repeat taps, so one tap on exit opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pause_navigation, "field 'btnPauseNavigation' and method 'onViewClicked'");
    target.btnPauseNavigation = Utils.castView(view, R.id.btn_pause_navigation, "field 'btnPauseNavigation'", TextView.class);
    btnPauseNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.logo1 = Utils.findRequiredViewAsType(source, R.id.logo_1, "field 'logo1'", TextView.class);
    target.iconWifiNormal = Utils.findRequiredViewAsType(source, R.id.icon_wifi_normal, "field 'iconWifiNormal'", ImageView.class);
    target.iconBattery2 = Utils.findRequiredViewAsType(source, R.id.icon_battery2, "field 'iconBattery2'", ImageView.class);
    target.horizontalBattery2 = Utils.findRequiredViewAsType(source, R.id.horizontalBattery2, "field 'horizontalBattery2'", BatteryView.class);
    target.Battery2 = Utils.findRequiredViewAsType(source, R.id.Battery2, "field 'Battery2'", TextView.class);
    target.iconBattery1 = Utils.findRequiredViewAsType(source, R.id.icon_battery1, "field 'iconBattery1'", ImageView.class);
    target.horizontalBattery = Utils.findRequiredViewAsType(source, R.id.horizontalBattery, "field 'horizontalBattery'", BatteryView.class);
    target.Battery = Utils.findRequiredViewAsType(source, R.id.Battery, "field 'Battery'", TextView.class);
    target.btnStop = Utils.findRequiredViewAsType(source, R.id.btn_stop, "field 'btnStop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stop, "field 'llStop' and method 'onViewClicked'");
    // Declared as a ScaleView on the activity, but it is still clickable and shares onViewClicked.
    target.llStop = Utils.castView(view, R.id.ll_stop, "field 'llStop'", ScaleView.class);
    llStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.imageViewECG = Utils.findRequiredViewAsType(source, R.id.image_view1, "field 'imageViewECG'", MapViewCustom.class);
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface, "field 'mSurfaceView'", SurfaceView.class);
  }

  /**
   * A second call throws IllegalStateException, because target is nulled on the first call.
   */
  @Override
  public void unbind() {
    NavigationSinglePointGoingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views from its layout.
    target.btnExitNavigation = null;
    target.btnPauseNavigation = null;
    target.logo1 = null;
    target.iconWifiNormal = null;
    target.iconBattery2 = null;
    target.horizontalBattery2 = null;
    target.Battery2 = null;
    target.iconBattery1 = null;
    target.horizontalBattery = null;
    target.Battery = null;
    target.btnStop = null;
    target.llStop = null;
    target.rlTop = null;
    target.imageViewECG = null;
    target.mSurfaceView = null;

    // Removing the listeners stops the views from holding the activity through the click
    // callbacks.
    btnExitNavigationView.setOnClickListener(null);
    btnExitNavigationView = null;
    btnPauseNavigationView.setOnClickListener(null);
    btnPauseNavigationView = null;
    llStopView.setOnClickListener(null);
    llStopView = null;
  }
}
