/*
 * Looks up the activity's views by resource id, stores them in its fields, and wires six of them
 * to the activity's onViewClicked through ButterKnife debouncing click listeners. The constructor
 * must run after the activity's layout is in place. Every lookup is required, so a missing id or a
 * view of the wrong type throws an exception. unbind reverses this work once: it nulls every bound
 * field and detaches the six listeners through view references kept for that purpose.
 */
package com.zentebex.rentetro.app.page.navigation;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.map.MapViewCustom;
import com.zentebex.rentetro.app.weight.BatteryView;
import com.zentebex.rentetro.app.weight.JyButtonx20;
import com.zentebex.rentetro.app.weight.JyButtonx20Child;
import com.zentebex.rentetro.app.weight.OnScreenJoystickLeft;
import com.zentebex.rentetro.app.weight.OnScreenJoystickRight;
import com.zentebex.rentetro.app.weight.ScaleView;

public class NavigationLocationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private NavigationLocationActivity target;

  /**
   * Each of the six view fields below keeps one view that got a click listener, so unbind can
   * remove that listener without another lookup.
   */
  private View view1266;

  private View view1265;

  private View viewe84;

  private View view660;

  private View view392;

  private View view391;

  /**
   * Searches the whole window from its decor view, so ids anywhere in the content layout are
   * found. Calling this before the layout is set leaves the ids unfound, and the required lookups
   * throw.
   */
  public NavigationLocationActivity_ViewBinding(NavigationLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. The target parameter is final because the anonymous click
   * listeners capture it.
   */
  public NavigationLocationActivity_ViewBinding(final NavigationLocationActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: if R.id.image_view1 is absent or is not a MapViewCustom, ButterKnife
    // throws an IllegalStateException whose message includes the quoted description.
    target.imageViewECG = Utils.findRequiredViewAsType(source, R.id.image_view1, "field 'imageViewECG'", MapViewCustom.class);
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface, "field 'mSurfaceView'", SurfaceView.class);
    // Clickable views are found untyped first and then cast. This lets the same view be stored in
    // the activity field and also kept locally for unbind.
    view = Utils.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onViewClicked'");
    target.btnReturn = Utils.castView(view, R.id.btn_return, "field 'btnReturn'", ImageView.class);
    view1266 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onViewClicked once.
    // Each of the six listeners passes the clicked view, which lets one handler tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_location_sure, "field 'btLocationSure' and method 'onViewClicked'");
    target.btLocationSure = Utils.castView(view, R.id.bt_location_sure, "field 'btLocationSure'", TextView.class);
    view1265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
    // llStop is a ScaleView that receives the click itself. btnStop above is only bound as text
    // and gets no listener.
    view = Utils.findRequiredView(source, R.id.ll_stop, "field 'llStop' and method 'onViewClicked'");
    target.llStop = Utils.castView(view, R.id.ll_stop, "field 'llStop'", ScaleView.class);
    viewe84 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_location_auto, "field 'btLocationAuto' and method 'onViewClicked'");
    target.btLocationAuto = Utils.castView(view, R.id.bt_location_auto, "field 'btLocationAuto'", TextView.class);
    view660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on, the joysticks, layouts, buttons and warning rows are only stored. No listener
    // is attached to them, so this binding does not set up their input handling.
    target.directionJoystickLeft = Utils.findRequiredViewAsType(source, R.id.directionJoystickLeft, "field 'directionJoystickLeft'", OnScreenJoystickLeft.class);
    target.directionJoystickRight = Utils.findRequiredViewAsType(source, R.id.directionJoystickRight, "field 'directionJoystickRight'", OnScreenJoystickRight.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.imgbutton00 = Utils.findRequiredViewAsType(source, R.id.imgbutton0_0, "field 'imgbutton00'", Button.class);
    target.imgbutton40 = Utils.findRequiredViewAsType(source, R.id.imgbutton4_0, "field 'imgbutton40'", Button.class);
    target.viewLl = Utils.findRequiredViewAsType(source, R.id.view_ll, "field 'viewLl'", TextView.class);
    target.imgbutton10 = Utils.findRequiredViewAsType(source, R.id.imgbutton1_0, "field 'imgbutton10'", JyButtonx20.class);
    target.imgbutton12 = Utils.findRequiredViewAsType(source, R.id.imgbutton1_2, "field 'imgbutton12'", JyButtonx20Child.class);
    target.imgbutton13 = Utils.findRequiredViewAsType(source, R.id.imgbutton1_3, "field 'imgbutton13'", JyButtonx20Child.class);
    target.imgbutton14 = Utils.findRequiredViewAsType(source, R.id.imgbutton1_4, "field 'imgbutton14'", JyButtonx20Child.class);
    target.imgbutton15 = Utils.findRequiredViewAsType(source, R.id.imgbutton1_5, "field 'imgbutton15'", JyButtonx20Child.class);
    target.imgbutton16 = Utils.findRequiredViewAsType(source, R.id.imgbutton1_6, "field 'imgbutton16'", JyButtonx20Child.class);
    target.imgbutton50 = Utils.findRequiredViewAsType(source, R.id.imgbutton5_0, "field 'imgbutton50'", Button.class);
    target.ivWarn = Utils.findRequiredViewAsType(source, R.id.iv_warn, "field 'ivWarn'", ImageView.class);
    target.tvSeeException = Utils.findRequiredViewAsType(source, R.id.tv_see_exception, "field 'tvSeeException'", TextView.class);
    target.llSeeException = Utils.findRequiredViewAsType(source, R.id.ll_see_exception, "field 'llSeeException'", RelativeLayout.class);
    target.ivWarn2 = Utils.findRequiredViewAsType(source, R.id.iv_warn2, "field 'ivWarn2'", ImageView.class);
    target.tvSeeException2 = Utils.findRequiredViewAsType(source, R.id.tv_see_exception2, "field 'tvSeeException2'", TextView.class);
    target.llSeeException2 = Utils.findRequiredViewAsType(source, R.id.ll_see_exception2, "field 'llSeeException2'", RelativeLayout.class);
    target.tvDirectionChose = Utils.findRequiredViewAsType(source, R.id.tv_direction_chose, "field 'tvDirectionChose'", TextView.class);
    target.llDirectionChose = Utils.findRequiredViewAsType(source, R.id.ll_direction_chose, "field 'llDirectionChose'", RelativeLayout.class);
    target.tvTakePicture = Utils.findRequiredViewAsType(source, R.id.tv_take_picture, "field 'tvTakePicture'", TextView.class);
    target.llTakePicture = Utils.findRequiredViewAsType(source, R.id.ll_take_picture, "field 'llTakePicture'", RelativeLayout.class);
    // bt_location and bt_video are the last two of the six clickable views and follow the same
    // find, cast, remember and listen steps.
    view = Utils.findRequiredView(source, R.id.bt_location, "field 'btLocation' and method 'onViewClicked'");
    target.btLocation = Utils.castView(view, R.id.bt_location, "field 'btLocation'", ImageView.class);
    view392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_video, "field 'btVideo' and method 'onViewClicked'");
    target.btVideo = Utils.castView(view, R.id.bt_video, "field 'btVideo'", ImageView.class);
    view391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field to a local and nulling it before any clearing makes the binding
    // single-use: a second call finds null and throws.
    NavigationLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views after unbinding. Any later access
    // to these fields in the activity gets null, so that code must not run after unbind.
    target.imageViewECG = null;
    target.mSurfaceView = null;
    target.btnReturn = null;
    target.btLocationSure = null;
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
    target.btLocationAuto = null;
    target.directionJoystickLeft = null;
    target.directionJoystickRight = null;
    target.linearLayout4 = null;
    target.rl2 = null;
    target.imgbutton00 = null;
    target.imgbutton40 = null;
    target.viewLl = null;
    target.imgbutton10 = null;
    target.imgbutton12 = null;
    target.imgbutton13 = null;
    target.imgbutton14 = null;
    target.imgbutton15 = null;
    target.imgbutton16 = null;
    target.imgbutton50 = null;
    target.ivWarn = null;
    target.tvSeeException = null;
    target.llSeeException = null;
    target.ivWarn2 = null;
    target.tvSeeException2 = null;
    target.llSeeException2 = null;
    target.tvDirectionChose = null;
    target.llDirectionChose = null;
    target.tvTakePicture = null;
    target.llTakePicture = null;
    target.btLocation = null;
    target.btVideo = null;

    // Listeners are removed because each anonymous listener holds the activity. Leaving them would
    // keep the activity reachable from any view that outlives it. The stored view references are
    // then dropped as well.
    view1266.setOnClickListener(null);
    view1266 = null;
    view1265.setOnClickListener(null);
    view1265 = null;
    viewe84.setOnClickListener(null);
    viewe84 = null;
    view660.setOnClickListener(null);
    view660 = null;
    view392.setOnClickListener(null);
    view392 = null;
    view391.setOnClickListener(null);
    view391 = null;
  }
}
