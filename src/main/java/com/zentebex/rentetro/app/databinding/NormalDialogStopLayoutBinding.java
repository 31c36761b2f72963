/*
 * Wraps the normal_dialog_stop_layout layout in an object holding its LinearLayout root and two
 * text views. Both inflate overloads end in bind. bind treats the root as the rlMainListStopItem1
 * container, finds tv_content and then tv_title, and throws naming the first one that is missing.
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
 * A view binding class for the layout file {@code R.layout.normal_dialog_stop_layout}.
 */
public final class NormalDialogStopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlMainListStopItem1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private NormalDialogStopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlMainListStopItem1, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    // rlMainListStopItem1 is the same object as rootView, because bind passes the root for both.
    this.rlMainListStopItem1 = rlMainListStopItem1;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalDialogStopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent, so the caller must add it to a container or a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalDialogStopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching happens below only when asked;
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.normal_dialog_stop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalDialogStopLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a LinearLayout throws ClassCastException
      // before either child is looked up.
      LinearLayout rlMainListStopItem1 = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NormalDialogStopLayoutBinding((LinearLayout) rootView, rlMainListStopItem1,
          tvContent, tvTitle);
    }
    // id holds the failed lookup. If tv_content is absent, the message names tv_content even when
    // tv_title is also absent, because the block exits at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
