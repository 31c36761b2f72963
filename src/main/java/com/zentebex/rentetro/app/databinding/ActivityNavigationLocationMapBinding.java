/*
 * Gives typed, final access to the views of the activity_navigation_location_map layout, so
 * callers need no repeated lookups. Either inflate method builds the view tree and passes it to
 * bind; bind can also be called on a tree that is already inflated. bind looks up nine child ids
 * in a fixed order and calls the private constructor only when all nine are found. So a binding
 * that exists has every field set, and the fields never change. getRoot returns the RelativeLayout
 * that holds them all.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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
import com.zentebex.rentetro.app.map.MapViewCustom;
import com.zentebex.rentetro.app.weight.OnScreenJoystickLeft;
import com.zentebex.rentetro.app.weight.OnScreenJoystickRight;

public final class ActivityNavigationLocationMapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as RelativeLayout, not as a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btLocation;

  @NonNull
  public final TextView btLocationAuto;

  @NonNull
  public final ImageView btVideo;

  @NonNull
  public final OnScreenJoystickLeft directionJoystickLeft;

  @NonNull
  public final OnScreenJoystickRight directionJoystickRight;

  /**
   * Typed as the app's MapViewCustom, so the view under image_view1 must be that class. Any other
   * class fails with a ClassCastException at its lookup in bind, not with the missing-view
   * exception.
   */
  @NonNull
  public final MapViewCustom imageView1;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final SurfaceView surface;

  private ActivityNavigationLocationMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btLocation, @NonNull TextView btLocationAuto, @NonNull ImageView btVideo,
      @NonNull OnScreenJoystickLeft directionJoystickLeft,
      @NonNull OnScreenJoystickRight directionJoystickRight, @NonNull MapViewCustom imageView1,
      @NonNull RelativeLayout linearLayout4, @NonNull RelativeLayout rl2,
      @NonNull SurfaceView surface) {
    this.rootView = rootView;
    this.btLocation = btLocation;
    this.btLocationAuto = btLocationAuto;
    this.btVideo = btVideo;
    this.directionJoystickLeft = directionJoystickLeft;
    this.directionJoystickRight = directionJoystickRight;
    this.imageView1 = imageView1;
    this.linearLayout4 = linearLayout4;
    this.rl2 = rl2;
    this.surface = surface;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The root's layout params are therefore not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root rather than the
    // parent. Attaching is done by hand below, which keeps root pointing at the view bind expects.
    View root = inflater.inflate(R.layout.activity_navigation_location_map, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationLocationMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was
    // being searched. The code after the block therefore knows which view failed. Success returns
    // from inside the block and never reaches that code.
    missingId: {
      id = R.id.bt_location;
      ImageView btLocation = ViewBindings.findChildViewById(rootView, id);
      if (btLocation == null) {
        break missingId;
      }

      id = R.id.bt_location_auto;
      TextView btLocationAuto = ViewBindings.findChildViewById(rootView, id);
      if (btLocationAuto == null) {
        break missingId;
      }

      id = R.id.bt_video;
      ImageView btVideo = ViewBindings.findChildViewById(rootView, id);
      if (btVideo == null) {
        break missingId;
      }

      id = R.id.directionJoystickLeft;
      OnScreenJoystickLeft directionJoystickLeft = ViewBindings.findChildViewById(rootView, id);
      if (directionJoystickLeft == null) {
        break missingId;
      }

      id = R.id.directionJoystickRight;
      OnScreenJoystickRight directionJoystickRight = ViewBindings.findChildViewById(rootView, id);
      if (directionJoystickRight == null) {
        break missingId;
      }

      id = R.id.image_view1;
      MapViewCustom imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.surface;
      SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root throws
      // ClassCastException here, even after all nine lookups have passed.
      return new ActivityNavigationLocationMapBinding((RelativeLayout) rootView, btLocation,
          btLocationAuto, btVideo, directionJoystickLeft, directionJoystickRight, imageView1,
          linearLayout4, rl2, surface);
    }
    // Turns the numeric id into its readable resource name. For example, if bt_location is absent,
    // the first check breaks and the message ends in id/bt_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
