/*
 * Wraps an inflated jy_button_x20_child view tree, a RelativeLayout root holding an ImageView, an
 * ImageButton and a TextView, in an object with typed public fields. Both inflate overloads end in
 * bind, which finds each child by resource ID and constructs the binding only when all three are
 * present, so callers never get a partly filled instance.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

public final class JyButtonX20ChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageButton img;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private JyButtonX20ChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageButton img, @NonNull TextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.img = img;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JyButtonX20ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JyButtonX20ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, while
    // attaching is left to the explicit addView below; attachToParent true with a null parent
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.jy_button_x20_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JyButtonX20ChildBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view; for example, if img is absent the message carries the name of R.id.img and
    // text is never searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.img;
      ImageButton img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new JyButtonX20ChildBinding((RelativeLayout) rootView, arrow, img, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
