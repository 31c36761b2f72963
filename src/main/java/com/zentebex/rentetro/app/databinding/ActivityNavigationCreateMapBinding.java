/*
 * Binds the views of the activity_navigation_create_map layout to typed public fields. inflate
 * builds the view tree from that layout, can add it to a parent, and passes it to bind. bind finds
 * each required child by id and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it cannot find. The root must be a RelativeLayout, and
 * getRoot returns it.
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
import com.zentebex.rentetro.app.map.MapViewCustom;
import com.zentebex.rentetro.app.weight.OnScreenJoystickLeft2;
import com.zentebex.rentetro.app.weight.OnScreenJoystickRight2;

public final class ActivityNavigationCreateMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OnScreenJoystickLeft2 directionJoystickLeft;

  @NonNull
  public final OnScreenJoystickRight2 directionJoystickRight;

  @NonNull
  public final MapViewCustom imageView1;

  @NonNull
  public final RelativeLayout linearLayout4;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityNavigationCreateMapBinding(@NonNull RelativeLayout rootView,
      @NonNull OnScreenJoystickLeft2 directionJoystickLeft,
      @NonNull OnScreenJoystickRight2 directionJoystickRight, @NonNull MapViewCustom imageView1,
      @NonNull RelativeLayout linearLayout4) {
    this.rootView = rootView;
    this.directionJoystickLeft = directionJoystickLeft;
    this.directionJoystickRight = directionJoystickRight;
    this.imageView1 = imageView1;
    this.linearLayout4 = linearLayout4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationCreateMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationCreateMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params for the
    // root, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_navigation_create_map, parent, false);
    // attachToParent may be true only with a non-null parent, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationCreateMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before every lookup, so at any break it still holds the id that was not found.
      id = R.id.directionJoystickLeft;
      OnScreenJoystickLeft2 directionJoystickLeft = ViewBindings.findChildViewById(rootView, id);
      if (directionJoystickLeft == null) {
        break missingId;
      }

      id = R.id.directionJoystickRight;
      OnScreenJoystickRight2 directionJoystickRight = ViewBindings.findChildViewById(rootView, id);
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

      // The cast needs the layout root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActivityNavigationCreateMapBinding((RelativeLayout) rootView, directionJoystickLeft,
          directionJoystickRight, imageView1, linearLayout4);
    }
    // For example, if only directionJoystickRight is absent, id still holds
    // R.id.directionJoystickRight, and the message ends with its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
