/*
 * Wraps the views of the control_bottom_navigation_layout resource so callers reach its eight
 * buttons as typed fields instead of repeated id lookups. Both inflate overloads funnel into bind.
 * bind resolves every child id in a fixed order, then either builds the instance through the
 * private constructor or throws, naming the first id it could not find. All fields are final and
 * set once in that constructor, so a returned binding holds non-null references to views beneath
 * the same root that getRoot returns.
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
import com.zentebex.rentetro.app.weight.JyButton;

public final class ControlBottomNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JyButton imgbutton00;

  @NonNull
  public final JyButton imgbutton10;

  @NonNull
  public final JyButton imgbutton11;

  @NonNull
  public final JyButton imgbutton12;

  @NonNull
  public final JyButton imgbutton13;

  @NonNull
  public final JyButton imgbutton14;

  @NonNull
  public final JyButton imgbutton40;

  @NonNull
  public final JyButton imgbutton50;

  private ControlBottomNavigationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull JyButton imgbutton00, @NonNull JyButton imgbutton10, @NonNull JyButton imgbutton11,
      @NonNull JyButton imgbutton12, @NonNull JyButton imgbutton13, @NonNull JyButton imgbutton14,
      @NonNull JyButton imgbutton40, @NonNull JyButton imgbutton50) {
    this.rootView = rootView;
    this.imgbutton00 = imgbutton00;
    this.imgbutton10 = imgbutton10;
    this.imgbutton11 = imgbutton11;
    this.imgbutton12 = imgbutton12;
    this.imgbutton13 = imgbutton13;
    this.imgbutton14 = imgbutton14;
    this.imgbutton40 = imgbutton40;
    this.imgbutton50 = imgbutton50;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlBottomNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the layout without a container, so layout params declared
    // on the layout's root tag are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlBottomNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params and attaching
    // happens separately below; with true, inflate would return the parent instead of the layout's
    // own root, and bind needs that root.
    View root = inflater.inflate(R.layout.control_bottom_navigation_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlBottomNavigationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgbutton0_0;
      // Lookups run in this order and stop at the first null, so if both imgbutton0_0 and
      // imgbutton1_0 are absent the error names only imgbutton0_0.
      JyButton imgbutton00 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton00 == null) {
        break missingId;
      }

      id = R.id.imgbutton1_0;
      JyButton imgbutton10 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton10 == null) {
        break missingId;
      }

      id = R.id.imgbutton1_1;
      JyButton imgbutton11 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton11 == null) {
        break missingId;
      }

      id = R.id.imgbutton1_2;
      JyButton imgbutton12 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton12 == null) {
        break missingId;
      }

      id = R.id.imgbutton1_3;
      JyButton imgbutton13 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton13 == null) {
        break missingId;
      }

      id = R.id.imgbutton1_4;
      JyButton imgbutton14 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton14 == null) {
        break missingId;
      }

      id = R.id.imgbutton4_0;
      JyButton imgbutton40 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton40 == null) {
        break missingId;
      }

      id = R.id.imgbutton5_0;
      JyButton imgbutton50 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton50 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException, even after every child was found.
      return new ControlBottomNavigationLayoutBinding((RelativeLayout) rootView, imgbutton00,
          imgbutton10, imgbutton11, imgbutton12, imgbutton13, imgbutton14, imgbutton40, imgbutton50
          );
    }
    // id still holds the value assigned just before the failing break, so getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
