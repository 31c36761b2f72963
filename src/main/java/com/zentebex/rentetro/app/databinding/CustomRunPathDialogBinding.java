/*
 * Gives typed access to the custom_run_path_dialog layout: a LinearLayout root holding an
 * EditText, tvContent, and four TextViews for the title, hint, and the two actions tvNo and tvOk.
 * inflate creates the tree and passes the root to bind. bind checks the five children in order,
 * throws NullPointerException naming the first one missing, and otherwise returns a binding whose
 * fields are never null.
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
 * The binding class for the {@code custom_run_path_dialog.xml} layout file. Provides type-safe access to views and resources.
 */
public final class CustomRunPathDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, since bind assigns the root directly to
   * this field.
   */
  @NonNull
  public final LinearLayout progressDialogView;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvHintText;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private CustomRunPathDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressDialogView, @NonNull EditText tvContent,
      @NonNull TextView tvHintText, @NonNull TextView tvNo, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressDialogView = progressDialogView;
    this.tvContent = tvContent;
    this.tvHintText = tvHintText;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRunPathDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRunPathDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_run_path_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRunPathDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports that view's ID.
    int id;
    missingId: {
      // The root is assigned, not looked up, because the lookup helper only searches below the
      // root; a non-LinearLayout root fails this cast before any child lookup.
      LinearLayout progressDialogView = (LinearLayout) rootView;

      id = R.id.tvContent;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHintText;
      TextView tvHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintText == null) {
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

      // The layout ID is tv_title, while the field is tvTitle; both the lookup and the field must
      // change if the ID is renamed.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments are matched by position; tvHintText, tvNo, tvOk and tvTitle are all TextViews,
      // so reordering them compiles but binds the wrong views.
      return new CustomRunPathDialogBinding((LinearLayout) rootView, progressDialogView, tvContent,
          tvHintText, tvNo, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
