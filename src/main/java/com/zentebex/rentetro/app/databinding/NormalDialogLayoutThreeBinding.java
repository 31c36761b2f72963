/*
 * Wraps the normal_dialog_layout_three layout in an object that holds typed references to its root
 * and five text views. Both inflate overloads end in bind, and bind can also be called on a view
 * tree that already exists. bind looks up each required child by id in a fixed order, then either
 * builds the holder or throws naming the first id it could not find. The fields are final, so a
 * binding stays tied to the one view tree it was built from.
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
 * A view binding class for the layout file {@code R.layout.normal_dialog_layout_three}.
 */
public final class NormalDialogLayoutThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlMainListItem1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private NormalDialogLayoutThreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlMainListItem1, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvNo, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    // rlMainListItem1 is the same object as rootView, because bind passes the root for both.
    this.rlMainListItem1 = rlMainListItem1;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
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
  public static NormalDialogLayoutThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and is
    // attached nowhere, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalDialogLayoutThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout parameters, and
    // attaching is done by hand below; attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.normal_dialog_layout_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalDialogLayoutThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is itself the rlMainListItem1 view, and this cast throws ClassCastException
      // before any lookup if the root is not a LinearLayout.
      LinearLayout rlMainListItem1 = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NormalDialogLayoutThreeBinding((LinearLayout) rootView, rlMainListItem1, tvCancel,
          tvContent, tvNo, tvOk, tvTitle);
    }
    // id still holds the id that failed. For example, if tv_cancel is found but tv_content is not,
    // the block exits there, the message names tv_content, and tv_no, tv_ok and tv_title are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
