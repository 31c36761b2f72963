/*
 * Gives typed, final access to the two child views of the activity_navigation_single_going_route
 * layout. inflate builds the tree and hands it to bind. bind finds image_view1, then surface, and
 * constructs the binding only when both exist. Otherwise it throws a NullPointerException naming
 * the first missing id. getRoot returns the RelativeLayout root.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.map.MapViewCustom;

public final class ActivityNavigationSingleGoingRouteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapViewCustom imageView1;

  @NonNull
  public final SurfaceView surface;

  private ActivityNavigationSingleGoingRouteBinding(@NonNull RelativeLayout rootView,
      @NonNull MapViewCustom imageView1, @NonNull SurfaceView surface) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.surface = surface;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationSingleGoingRouteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationSingleGoingRouteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root. If attachToParent is true, parent must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_navigation_single_going_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationSingleGoingRouteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // image_view1 is checked first. If it is missing, surface is never searched, and the error
    // names image_view1.
    missingId: {
      id = R.id.image_view1;
      MapViewCustom imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.surface;
      SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, or it throws ClassCastException after both lookups
      // have passed.
      return new ActivityNavigationSingleGoingRouteBinding((RelativeLayout) rootView, imageView1,
          surface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
