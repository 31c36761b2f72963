/*
 * Binds the views of the activity_navigation_create_map_title layout to typed public fields.
 * inflate creates the tree from that layout, can add it to a parent, and passes it to bind. bind
 * looks up each required child by id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. rlTop is not looked up like the others: it is the root itself, so
 * rlTop and getRoot return the same object.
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

public final class ActivityNavigationCreateMapTitleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; rlTop refers to this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Battery;

  @NonNull
  public final TextView Battery2;

  @NonNull
  public final TextView btnMapSave;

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

  @NonNull
  public final ScaleView llStop;

  @NonNull
  public final TextView logo1;

  /**
   * Same object as rootView, not a separate child, because bind assigns it from the cast root.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final Spinner spinner;

  /**
   * Reached only from bind after every argument has passed its null check, and the fields are
   * final, so each public field stays non-null and unchanged.
   */
  private ActivityNavigationCreateMapTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Battery, @NonNull TextView Battery2, @NonNull TextView btnMapSave,
      @NonNull ImageView btnReturn, @NonNull TextView btnStop,
      @NonNull BatteryView horizontalBattery, @NonNull BatteryView horizontalBattery2,
      @NonNull ImageView iconBattery1, @NonNull ImageView iconBattery2,
      @NonNull ImageView iconWifiNormal, @NonNull ScaleView llStop, @NonNull TextView logo1,
      @NonNull RelativeLayout rlTop, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.Battery = Battery;
    this.Battery2 = Battery2;
    this.btnMapSave = btnMapSave;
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
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationCreateMapTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationCreateMapTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a non-null parent only provides layout params, and
    // attachToParent triggers the addView below.
    View root = inflater.inflate(R.layout.activity_navigation_create_map_title, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationCreateMapTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Because id is set before each lookup, it names the failing child whenever the block is
      // left by break.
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

      id = R.id.btn_map_save;
      TextView btnMapSave = ViewBindings.findChildViewById(rootView, id);
      if (btnMapSave == null) {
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

      // rlTop takes the root view directly, with no lookup and no null check; the cast needs the
      // layout root to be a RelativeLayout.
      RelativeLayout rlTop = (RelativeLayout) rootView;

      // Lookups continue after rlTop; if only spinner is absent, the error names R.id.spinner even
      // though every earlier child was found.
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Reached only when all thirteen looked-up children exist; rootView is passed twice, once as
      // the root and once again as rlTop.
      return new ActivityNavigationCreateMapTitleBinding((RelativeLayout) rootView, Battery,
          Battery2, btnMapSave, btnReturn, btnStop, horizontalBattery, horizontalBattery2,
          iconBattery1, iconBattery2, iconWifiNormal, llStop, logo1, rlTop, spinner);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a missing
    // btn_stop gives a message ending in its package-qualified name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
