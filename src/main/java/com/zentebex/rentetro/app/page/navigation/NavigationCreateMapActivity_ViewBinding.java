/*
 * Connects NavigationCreateMapActivity to the views of its layout. The constructor finds each view
 * by id, checks its type and stores it in the activity's field. It also wires btnReturn,
 * btnMapSave and llStop to the activity's single onViewClicked(View) handler. Those three views
 * are also kept in fields of this object, so unbind() can later detach their listeners without
 * going through the activity. The expected order is one construction after the layout is in place,
 * then exactly one unbind(), after which every bound activity field is null.
 */
package com.zentebex.rentetro.app.page.navigation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.map.MapViewCustom;
import com.zentebex.rentetro.app.weight.BatteryView;
import com.zentebex.rentetro.app.weight.JyButtonx20;
import com.zentebex.rentetro.app.weight.JyButtonx20Child;
import com.zentebex.rentetro.app.weight.OnScreenJoystickLeft2;
import com.zentebex.rentetro.app.weight.OnScreenJoystickRight2;
import com.zentebex.rentetro.app.weight.ScaleView;

public class NavigationCreateMapActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(). unbind() sets it to null and uses that null to
   * detect a second call.
   */
  private NavigationCreateMapActivity target;

  /**
   * Kept so unbind() can remove the click listener. The listener's anonymous class captures the
   * activity, so leaving it attached would keep the activity reachable from this view.
   */
  private View view7f09009d;

  /**
   * Same role as view7f09009d, for the btnMapSave view.
   */
  private View view7f090093;

  /**
   * Same role as view7f09009d, for the llStop view.
   */
  private View view7f090253;

  /**
   * Uses the window's decor view as the search root, so a view anywhere in the window can be
   * found. The activity's content must already be set, or the required lookups below fail.
   */
  public NavigationCreateMapActivity_ViewBinding(NavigationCreateMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener captures it. Each findRequiredView or
   * findRequiredViewAsType call throws IllegalStateException, naming the field, when the id is
   * missing from source or the view has another type. A layout change that drops or retypes one of
   * these views therefore fails here at binding, not later with a NullPointerException.
   */
  public NavigationCreateMapActivity_ViewBinding(final NavigationCreateMapActivity target,
      View source) {
    this.target = target;

    View view;
    // For a view that also gets a click handler, it is looked up once without a type and then cast
    // into the field. That way the same instance can be stored for unbinding and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onViewClicked'");
    target.btnReturn = Utils.castView(view, R.id.btn_return, "field 'btnReturn'", ImageView.class);
    view7f09009d = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a quick double tap calls onViewClicked only once. onViewClicked receives v and must tell
    // the three clickable views apart from it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_map_save, "field 'btnMapSave' and method 'onViewClicked'");
    target.btnMapSave = Utils.castView(view, R.id.btn_map_save, "field 'btnMapSave'", TextView.class);
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    target.llStop = Utils.castView(view, R.id.ll_stop, "field 'llStop'", ScaleView.class);
    view7f090253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.imageViewECG = Utils.findRequiredViewAsType(source, R.id.image_view1, "field 'imageViewECG'", MapViewCustom.class);
    target.directionJoystickLeft = Utils.findRequiredViewAsType(source, R.id.directionJoystickLeft, "field 'directionJoystickLeft'", OnScreenJoystickLeft2.class);
    target.directionJoystickRight = Utils.findRequiredViewAsType(source, R.id.directionJoystickRight, "field 'directionJoystickRight'", OnScreenJoystickRight2.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", RelativeLayout.class);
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
    // findRequiredView returns a plain View with no type check, so any view class at this id is
    // accepted.
    target.llSeeException2 = Utils.findRequiredView(source, R.id.ll_see_exception2, "field 'llSeeException2'");
    target.tvDirectionChose = Utils.findRequiredViewAsType(source, R.id.tv_direction_chose, "field 'tvDirectionChose'", TextView.class);
    target.llDirectionChose = Utils.findRequiredViewAsType(source, R.id.ll_direction_chose, "field 'llDirectionChose'", RelativeLayout.class);
    target.tvTakePicture = Utils.findRequiredViewAsType(source, R.id.tv_take_picture, "field 'tvTakePicture'", TextView.class);
    target.llTakePicture = Utils.findRequiredViewAsType(source, R.id.ll_take_picture, "field 'llTakePicture'", RelativeLayout.class);
    target.rlBoot = Utils.findRequiredViewAsType(source, R.id.rl_boot, "field 'rlBoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NavigationCreateMapActivity target = this.target;
    // Throws on a second call. target is set to null before the fields are cleared, so any repeat
    // call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor so the activity no longer refers to its views;
    // reading any of them afterwards gives null.
    target.btnReturn = null;
    target.spinner = null;
    target.btnMapSave = null;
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
    target.directionJoystickLeft = null;
    target.directionJoystickRight = null;
    target.linearLayout4 = null;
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
    target.rlBoot = null;

    // Listeners are removed through the stored views, not the activity fields, because those
    // fields were just set to null.
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
  }
}
