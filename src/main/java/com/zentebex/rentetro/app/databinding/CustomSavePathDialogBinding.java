/*
 * Gives typed access to the views of the save-path dialog layout: a title, an editable content
 * field, hint text and two action texts. Either inflate overload inflates the layout and passes
 * its root to bind, which finds each required child by id and builds the object only if all are
 * present. The root LinearLayout is held twice, as rootView and as progressDialogView.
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

public final class CustomSavePathDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the one cast of the root in bind.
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

  private CustomSavePathDialogBinding(@NonNull LinearLayout rootView,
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
  public static CustomSavePathDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSavePathDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params and
    // addView attaches it afterwards; a null parent with attachToParent true fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_save_path_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSavePathDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout progressDialogView = (LinearLayout) rootView;

      // Each step stores its id before the lookup, so a missing tvHintText, say, breaks out with
      // id still R.id.tvHintText and the message below names that resource; later views are not
      // checked.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomSavePathDialogBinding((LinearLayout) rootView, progressDialogView,
          tvContent, tvHintText, tvNo, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
