/*
 * Binds the map item list dialog layout, whose LinearLayout root holds two action texts found by
 * the ids tv_no and tv_ok. inflate hands the inflated root to bind, which looks up both children
 * in order and throws NullPointerException naming the first one absent.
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

public final class DialogMapItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root view; bind casts rootView once and stores it in both fields.
   */
  @NonNull
  public final LinearLayout rlMainListItem1;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  private DialogMapItemListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlMainListItem1, @NonNull TextView tvNo, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.rlMainListItem1 = rlMainListItem1;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, since parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the single addView below is the only attach; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_map_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout rlMainListItem1 = (LinearLayout) rootView;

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

      return new DialogMapItemListBinding((LinearLayout) rootView, rlMainListItem1, tvNo, tvOk);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
