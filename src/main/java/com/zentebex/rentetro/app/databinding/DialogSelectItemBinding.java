/*
 * Binds the select-item dialog layout: a LinearLayout root, a RecyclerView with id rvSelectItem
 * and a title text with id tv_title. Callers inflate through either overload or call bind on an
 * existing view; bind checks both children before constructing the binding.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

public final class DialogSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate view: holds the root itself, as rootView does.
   */
  @NonNull
  public final LinearLayout progressDialogView;

  /**
   * bind sets no adapter on it; any adapter must be attached by the caller.
   */
  @NonNull
  public final RecyclerView rvSelectItem;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressDialogView, @NonNull RecyclerView rvSelectItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressDialogView = progressDialogView;
    this.rvSelectItem = rvSelectItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding manually still returns the inflated root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A ClassCastException is thrown here if the root is not a LinearLayout, before any child is
      // looked up.
      LinearLayout progressDialogView = (LinearLayout) rootView;

      id = R.id.rvSelectItem;
      RecyclerView rvSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectItemBinding((LinearLayout) rootView, progressDialogView, rvSelectItem,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
