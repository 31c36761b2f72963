/*
 * Binds control_bottom_x20_layout3, a smaller variant holding three buttons plus the root. inflate
 * routes the new view to bind, which checks imgbutton0_0, imgbutton4_0 and imgbutton5_0 in that
 * order and throws with the name of the first one absent. Otherwise rlBoot is set to the root
 * itself, so it and getRoot return the same view.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

public final class ControlBottomX20Layout3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button imgbutton00;

  @NonNull
  public final Button imgbutton40;

  @NonNull
  public final Button imgbutton50;

  @NonNull
  public final RelativeLayout rlBoot;

  private ControlBottomX20Layout3Binding(@NonNull RelativeLayout rootView,
      @NonNull Button imgbutton00, @NonNull Button imgbutton40, @NonNull Button imgbutton50,
      @NonNull RelativeLayout rlBoot) {
    this.rootView = rootView;
    this.imgbutton00 = imgbutton00;
    this.imgbutton40 = imgbutton40;
    this.imgbutton50 = imgbutton50;
    this.rlBoot = rlBoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlBottomX20Layout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlBottomX20Layout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout's own root rather than the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.control_bottom_x20_layout3, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlBottomX20Layout3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgbutton0_0;
      Button imgbutton00 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton00 == null) {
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

      // rlBoot needs no lookup because it is the root; the cast fails with ClassCastException if
      // the layout root is not a RelativeLayout.
      RelativeLayout rlBoot = (RelativeLayout) rootView;

      return new ControlBottomX20Layout3Binding((RelativeLayout) rootView, imgbutton00, imgbutton40,
          imgbutton50, rlBoot);
    }
    // id keeps the last value assigned before the break, so the message names the first missing
    // button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
