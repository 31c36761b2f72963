/*
 * Gives typed, final access to the views of the activity_navigation_single_going_route2 layout.
 * inflate builds the tree and passes it to bind. bind looks up image_view1, image_view2 and
 * surface in that order and builds the binding only when all three are found. Otherwise it throws
 * a NullPointerException naming the first one that is absent.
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
import com.zentebex.rentetro.app.map.MapViewCustom2;

public final class ActivityNavigationSingleGoingRoute2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapViewCustom imageView1;

  /**
   * Uses a different class from imageView1. Each lookup casts to its own declared type, so
   * swapping the two classes in the layout fails with a ClassCastException.
   */
  @NonNull
  public final MapViewCustom2 imageView2;

  @NonNull
  public final SurfaceView surface;

  private ActivityNavigationSingleGoingRoute2Binding(@NonNull RelativeLayout rootView,
      @NonNull MapViewCustom imageView1, @NonNull MapViewCustom2 imageView2,
      @NonNull SurfaceView surface) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.surface = surface;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationSingleGoingRoute2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationSingleGoingRoute2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root. If attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_navigation_single_going_route2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationSingleGoingRoute2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null result breaks out with id still holding the id that was searched, which the code
    // after the block reports.
    missingId: {
      id = R.id.image_view1;
      MapViewCustom imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view2;
      MapViewCustom2 imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.surface;
      SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root throws
      // ClassCastException here.
      return new ActivityNavigationSingleGoingRoute2Binding((RelativeLayout) rootView, imageView1,
          imageView2, surface);
    }
    // For example, if image_view2 is missing, the message ends in id/image_view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
