/*
 * Gives typed access to the custom_change_mapid_dialog layout: a LinearLayout root holding an
 * EditText, tvContent, and two TextViews, tvNo and tvOk. inflate builds the tree and passes it to
 * bind. bind looks up the three children and throws NullPointerException naming the first one
 * missing.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

/**
 * The binding class for the {@code custom_change_mapid_dialog.xml} layout file. Provides type-safe access to views and resources.
 */
public final class CustomChangeMapidDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView: bind uses the root itself for this field rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayout progressDialogView;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  private CustomChangeMapidDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressDialogView, @NonNull EditText tvContent,
      @NonNull TextView tvNo, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.progressDialogView = progressDialogView;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChangeMapidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChangeMapidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_change_mapid_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChangeMapidDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports that view's ID.
    int id;
    missingId: {
      // The root is not searched for, because the lookup helper only looks among the children; the
      // cast throws ClassCastException if the layout's top element is not a LinearLayout, before
      // any child is checked.
      LinearLayout progressDialogView = (LinearLayout) rootView;

      id = R.id.tvContent;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new CustomChangeMapidDialogBinding((LinearLayout) rootView, progressDialogView,
          tvContent, tvNo, tvOk);
    }
    // Reached only through a break, so id names the first of tvContent, tvNo or tvOk that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
