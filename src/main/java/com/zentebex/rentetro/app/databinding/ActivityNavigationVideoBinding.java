/*
 * Gives callers typed references to the activity_navigation_video layout: a map button, left and
 * right on-screen joystick views, a container and a SurfaceView. The inflate overloads create the
 * tree and pass its root to bind. bind finds five descendants in order and casts the root to
 * RelativeLayout. Any missing view aborts with a NullPointerException naming it.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.weight.OnScreenJoystickLeft;
import com.zentebex.rentetro.app.weight.OnScreenJoystickRight;

public final class ActivityNavigationVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btMap;

  @NonNull
  public final OnScreenJoystickLeft directionJoystickLeft;

  @NonNull
  public final OnScreenJoystickRight directionJoystickRight;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final SurfaceView surface;

  /**
   * Private, so construction goes through bind, which guarantees all five views exist.
   */
  private ActivityNavigationVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btMap,
      @NonNull OnScreenJoystickLeft directionJoystickLeft,
      @NonNull OnScreenJoystickRight directionJoystickRight,
      @NonNull RelativeLayout linearLayout4, @NonNull SurfaceView surface) {
    this.rootView = rootView;
    this.btMap = btMap;
    this.directionJoystickLeft = directionJoystickLeft;
    this.directionJoystickRight = directionJoystickRight;
    this.linearLayout4 = linearLayout4;
    this.surface = surface;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root without parent LayoutParams; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which is what bind needs. The
    // parent only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_navigation_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out reports the first absent view. For example,
    // if directionJoystickLeft is missing, its name appears in the message and the right joystick
    // is never searched.
    missingId: {
      id = R.id.bt_map;
      ImageView btMap = ViewBindings.findChildViewById(rootView, id);
      if (btMap == null) {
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

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.surface;
      SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws even though every child was found.
      return new ActivityNavigationVideoBinding((RelativeLayout) rootView, btMap,
          directionJoystickLeft, directionJoystickRight, linearLayout4, surface);
    }
    // Turns the int ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
