/*
 * Gives typed access to the views of control_bottom_x20_layout2: nine buttons of three classes, a
 * text view and the root itself. inflate hands the freshly inflated root to bind. bind looks up
 * each child id in a fixed sequence, stops at the first one absent and throws with its resource
 * name; otherwise it builds the instance once through the private constructor. rlBoot and rootView
 * end up as the same object, so getRoot and rlBoot are two names for one view.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.weight.JyButtonx20;
import com.zentebex.rentetro.app.weight.JyButtonx20Child;

public final class ControlBottomX20Layout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button imgbutton00;

  @NonNull
  public final JyButtonx20 imgbutton10;

  @NonNull
  public final JyButtonx20Child imgbutton12;

  @NonNull
  public final JyButtonx20Child imgbutton13;

  @NonNull
  public final JyButtonx20Child imgbutton14;

  @NonNull
  public final JyButtonx20Child imgbutton15;

  @NonNull
  public final JyButtonx20Child imgbutton16;

  @NonNull
  public final Button imgbutton40;

  @NonNull
  public final Button imgbutton50;

  @NonNull
  public final RelativeLayout rlBoot;

  @NonNull
  public final TextView viewLl;

  private ControlBottomX20Layout2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button imgbutton00, @NonNull JyButtonx20 imgbutton10,
      @NonNull JyButtonx20Child imgbutton12, @NonNull JyButtonx20Child imgbutton13,
      @NonNull JyButtonx20Child imgbutton14, @NonNull JyButtonx20Child imgbutton15,
      @NonNull JyButtonx20Child imgbutton16, @NonNull Button imgbutton40,
      @NonNull Button imgbutton50, @NonNull RelativeLayout rlBoot, @NonNull TextView viewLl) {
    this.rootView = rootView;
    this.imgbutton00 = imgbutton00;
    this.imgbutton10 = imgbutton10;
    this.imgbutton12 = imgbutton12;
    this.imgbutton13 = imgbutton13;
    this.imgbutton14 = imgbutton14;
    this.imgbutton15 = imgbutton15;
    this.imgbutton16 = imgbutton16;
    this.imgbutton40 = imgbutton40;
    this.imgbutton50 = imgbutton50;
    this.rlBoot = rlBoot;
    this.viewLl = viewLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlBottomX20Layout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlBottomX20Layout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs; attaching
    // is done by hand afterwards.
    View root = inflater.inflate(R.layout.control_bottom_x20_layout2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must supply a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlBottomX20Layout2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgbutton0_0;
      // Each lookup's declared type must match the class of the view in the layout.
      // findChildViewById returns a generic type, so a mismatch surfaces as ClassCastException at
      // this assignment rather than as a null.
      Button imgbutton00 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton00 == null) {
        break missingId;
      }

      id = R.id.imgbutton1_0;
      JyButtonx20 imgbutton10 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton10 == null) {
        break missingId;
      }

      id = R.id.imgbutton1_2;
      JyButtonx20Child imgbutton12 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton12 == null) {
        break missingId;
      }

      id = R.id.imgbutton1_3;
      JyButtonx20Child imgbutton13 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton13 == null) {
        break missingId;
      }

      id = R.id.imgbutton1_4;
      JyButtonx20Child imgbutton14 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton14 == null) {
        break missingId;
      }

      id = R.id.imgbutton1_5;
      JyButtonx20Child imgbutton15 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton15 == null) {
        break missingId;
      }

      id = R.id.imgbutton1_6;
      JyButtonx20Child imgbutton16 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton16 == null) {
        break missingId;
      }

      id = R.id.imgbutton4_0;
      Button imgbutton40 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton40 == null) {
        break missingId;
      }

      id = R.id.imgbutton5_0;
      Button imgbutton50 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton50 == null) {
        break missingId;
      }

      // This cast runs before view_ll is checked, so a root that is not a RelativeLayout fails
      // with ClassCastException even when view_ll is also missing.
      RelativeLayout rlBoot = (RelativeLayout) rootView;

      id = R.id.view_ll;
      // view_ll is the last required view; a layout that has all nine buttons but lacks view_ll
      // still reaches the throw below.
      TextView viewLl = ViewBindings.findChildViewById(rootView, id);
      if (viewLl == null) {
        break missingId;
      }

      return new ControlBottomX20Layout2Binding((RelativeLayout) rootView, imgbutton00, imgbutton10,
          imgbutton12, imgbutton13, imgbutton14, imgbutton15, imgbutton16, imgbutton40, imgbutton50,
          rlBoot, viewLl);
    }
    // id holds whichever lookup broke out last, so the message names exactly that one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
