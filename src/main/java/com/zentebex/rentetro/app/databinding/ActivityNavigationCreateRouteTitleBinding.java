/*
 * Binds the views of the activity_navigation_create_route_title layout to typed public fields.
 * inflate creates the tree from that layout, can add it to a parent, and passes it to bind. bind
 * checks twelve children by id in order and throws a NullPointerException naming the first one
 * that is absent; otherwise it returns a binding. rlTop is the root view itself, so it is always
 * the same object that getRoot returns.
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
import com.zentebex.rentetro.app.weight.ScaleTextView;
import com.zentebex.rentetro.app.weight.ScaleView;

public final class ActivityNavigationCreateRouteTitleBinding implements ViewBinding {
  /**
   * Root of the tree; rlTop points to this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Battery;

  @NonNull
  public final TextView Battery2;

  @NonNull
  public final ImageView btnReturn;

  /**
   * Typed as ScaleTextView, so the view under R.id.btn_save_route must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScaleTextView btnSaveRoute;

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

  /**
   * Set from the cast root in bind, not looked up, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Private; bind is its only caller and passes only views that have passed their null checks.
   */
  private ActivityNavigationCreateRouteTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Battery, @NonNull TextView Battery2, @NonNull ImageView btnReturn,
      @NonNull ScaleTextView btnSaveRoute, @NonNull TextView btnStop,
      @NonNull BatteryView horizontalBattery, @NonNull BatteryView horizontalBattery2,
      @NonNull ImageView iconBattery1, @NonNull ImageView iconBattery2,
      @NonNull ImageView iconWifiNormal, @NonNull ScaleView llStop, @NonNull TextView logo1,
      @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.Battery = Battery;
    this.Battery2 = Battery2;
    this.btnReturn = btnReturn;
    this.btnSaveRoute = btnSaveRoute;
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
  public static ActivityNavigationCreateRouteTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationCreateRouteTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies the root's layout params here; attaching happens through the
    // addView below.
    View root = inflater.inflate(R.layout.activity_navigation_create_route_title, parent, false);
    // A true flag with a null parent would call addView on null, so true must come with a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationCreateRouteTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id changes before each lookup, so a break leaves it holding the id that was not found.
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

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_save_route;
      ScaleTextView btnSaveRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveRoute == null) {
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

      // This step needs no lookup: rlTop is the root itself, cast to RelativeLayout, and the cast
      // throws ClassCastException if the layout root is another type.
      RelativeLayout rlTop = (RelativeLayout) rootView;

      // rootView is passed both as the root and, through rlTop, as a public field.
      return new ActivityNavigationCreateRouteTitleBinding((RelativeLayout) rootView, Battery,
          Battery2, btnReturn, btnSaveRoute, btnStop, horizontalBattery, horizontalBattery2,
          iconBattery1, iconBattery2, iconWifiNormal, llStop, logo1, rlTop);
    }
    // For example, if logo_1 is the only absent child, every earlier lookup succeeded and the
    // message ends with the resource name of R.id.logo_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
