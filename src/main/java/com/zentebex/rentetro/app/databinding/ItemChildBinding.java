/*
 * Binds a child row layout with a LinearLayout root holding location and rotation texts and a
 * state Spinner. inflate delegates to bind, which requires tv_location, tv_rotation and tv_state
 * in that order and casts the root only after all three are found.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

public final class ItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRotation;

  /**
   * A Spinner, not a TextView; bind sets no adapter, so its entries come from the layout or the
   * caller.
   */
  @NonNull
  public final Spinner tvState;

  private ItemChildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLocation,
      @NonNull TextView tvRotation, @NonNull Spinner tvState) {
    this.rootView = rootView;
    this.tvLocation = tvLocation;
    this.tvRotation = tvRotation;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the row has no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_rotation;
      TextView tvRotation = ViewBindings.findChildViewById(rootView, id);
      if (tvRotation == null) {
        break missingId;
      }

      id = R.id.tv_state;
      // If the view with id tv_state is not a Spinner, this assignment throws ClassCastException
      // rather than the missing-view exception.
      Spinner tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemChildBinding((LinearLayout) rootView, tvLocation, tvRotation, tvState);
    }
    // Reached only through a break; id then holds the one failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
