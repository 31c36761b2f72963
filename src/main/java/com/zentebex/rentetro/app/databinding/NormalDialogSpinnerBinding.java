/*
 * Wraps the normal_dialog_spinner layout, whose LinearLayout root holds two text items, in an
 * object with typed references to them. Both inflate overloads end in bind. bind finds the two
 * items by id in order and either builds the holder or throws naming the first id that is missing.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

/**
 * A view binding class for the layout file {@code R.layout.normal_dialog_spinner}.
 */
public final class NormalDialogSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSpinnerItem1;

  @NonNull
  public final TextView tvSpinnerItem2;

  private NormalDialogSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSpinnerItem1, @NonNull TextView tvSpinnerItem2) {
    this.rootView = rootView;
    this.tvSpinnerItem1 = tvSpinnerItem1;
    this.tvSpinnerItem2 = tvSpinnerItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalDialogSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalDialogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.normal_dialog_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalDialogSpinnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_spinner_item1;
      // findChildViewById searches below the root, so an id placed on the root itself does not
      // count as found.
      TextView tvSpinnerItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerItem1 == null) {
        break missingId;
      }

      id = R.id.tv_spinner_item2;
      TextView tvSpinnerItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerItem2 == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new NormalDialogSpinnerBinding((LinearLayout) rootView, tvSpinnerItem1, tvSpinnerItem2);
    }
    // Reached only through a break, when id is the lookup that failed; if tv_spinner_item1 is
    // missing, tv_spinner_item2 is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
