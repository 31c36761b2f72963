/*
 * Gives typed, final access to the views of the activity_navigation_location_video layout. inflate
 * creates the tree and passes it to bind. bind resolves eight child ids in a fixed order and
 * builds the binding only when every one is found. A missing id ends the process with a
 * NullPointerException that names the first absent view. The resulting fields are non-null and
 * never reassigned, and getRoot exposes the RelativeLayout root.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.weight.OnScreenJoystickLeft;
import com.zentebex.rentetro.app.weight.OnScreenJoystickRight;

public final class ActivityNavigationLocationVideoBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btLocation;

  @NonNull
  public final OnScreenJoystickLeft directionJoystickLeft;

  @NonNull
  public final OnScreenJoystickRight directionJoystickRight;

  @NonNull
  public final RelativeLayout linearLayout4;

  /**
   * A LinearLayout nested below the RelativeLayout root. bind casts the view found under
   * ll_see_exception to this type.
   */
  @NonNull
  public final LinearLayout llSeeException;

  @NonNull
  public final SurfaceView surface;

  @NonNull
  public final TextView tvDirectionChose;

  @NonNull
  public final TextView tvSeeException;

  private ActivityNavigationLocationVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btLocation, @NonNull OnScreenJoystickLeft directionJoystickLeft,
      @NonNull OnScreenJoystickRight directionJoystickRight,
      @NonNull RelativeLayout linearLayout4, @NonNull LinearLayout llSeeException,
      @NonNull SurfaceView surface, @NonNull TextView tvDirectionChose,
      @NonNull TextView tvSeeException) {
    this.rootView = rootView;
    this.btLocation = btLocation;
    this.directionJoystickLeft = directionJoystickLeft;
    this.directionJoystickRight = directionJoystickRight;
    this.linearLayout4 = linearLayout4;
    this.llSeeException = llSeeException;
    this.surface = surface;
    this.tvDirectionChose = tvDirectionChose;
    this.tvSeeException = tvSeeException;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationLocationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationLocationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of the parent. That root is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_navigation_location_video, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationLocationVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed check breaks out of this labeled block while id still holds the id being looked
    // up. That lets the code after the block report which view was missing.
    missingId: {
      id = R.id.bt_location;
      ImageView btLocation = ViewBindings.findChildViewById(rootView, id);
      if (btLocation == null) {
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

      id = R.id.ll_see_exception;
      LinearLayout llSeeException = ViewBindings.findChildViewById(rootView, id);
      if (llSeeException == null) {
        break missingId;
      }

      // The same surface id is looked up in several bindings in this package. Each lookup searches
      // only this layout's tree.
      id = R.id.surface;
      SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      id = R.id.tv_direction_chose;
      TextView tvDirectionChose = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionChose == null) {
        break missingId;
      }

      id = R.id.tv_see_exception;
      TextView tvSeeException = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeException == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ActivityNavigationLocationVideoBinding((RelativeLayout) rootView, btLocation,
          directionJoystickLeft, directionJoystickRight, linearLayout4, llSeeException, surface,
          tvDirectionChose, tvSeeException);
    }
    // For example, if tv_direction_chose is absent, the break leaves id set to it. The message
    // then ends in id/tv_direction_chose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
