/*
 * Gives typed access to the control_hand_navigation_layout layout: a RelativeLayout root with an
 * OnScreenJoystickLeft, an OnScreenJoystickRight and a nested RelativeLayout. Either inflate
 * overload inflates the layout and hands the root to bind. bind finds the three children in order
 * and throws NullPointerException naming the first missing ID. Otherwise it builds the binding,
 * whose final fields are then never null.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.weight.OnScreenJoystickLeft;
import com.zentebex.rentetro.app.weight.OnScreenJoystickRight;

/**
 * The binding class for the {@code control_hand_navigation_layout.xml} layout file. Provides type-safe access to views and resources.
 */
public final class ControlHandNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OnScreenJoystickLeft directionJoystickLeft;

  @NonNull
  public final OnScreenJoystickRight directionJoystickRight;

  /**
   * Typed RelativeLayout, as its lookup in bind declares, whatever the field name suggests; if
   * that view's class changes in the layout, this type and the lookup must change with it or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout4;

  private ControlHandNavigationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull OnScreenJoystickLeft directionJoystickLeft,
      @NonNull OnScreenJoystickRight directionJoystickRight,
      @NonNull RelativeLayout linearLayout4) {
    this.rootView = rootView;
    this.directionJoystickLeft = directionJoystickLeft;
    this.directionJoystickRight = directionJoystickRight;
    this.linearLayout4 = linearLayout4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlHandNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlHandNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent and
    // returns the root itself, so bind gets the layout's root; attaching is done just below.
    View root = inflater.inflate(R.layout.control_hand_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlHandNavigationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports that view's ID.
    int id;
    missingId: {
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

      // Checked last: if both joysticks are present and this view is missing, the exception names
      // linearLayout4.
      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      return new ControlHandNavigationLayoutBinding((RelativeLayout) rootView,
          directionJoystickLeft, directionJoystickRight, linearLayout4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
