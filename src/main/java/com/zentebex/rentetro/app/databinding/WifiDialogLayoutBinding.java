/*
 * Wraps the wifi_dialog_layout layout in an object with typed references to its LinearLayout root,
 * an editable tv_content field and three text views. Both inflate overloads end in bind. bind
 * casts the root, then finds tv_content, tv_no, tv_ok and tv_title in that order, and throws
 * naming the first one missing.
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
 * A view binding class for the layout file {@code R.layout.wifi_dialog_layout}.
 */
public final class WifiDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlMainListItem1;

  /**
   * Despite the tv prefix this is an EditText, so its text is meant to be read back as input.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private WifiDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlMainListItem1, @NonNull EditText tvContent, @NonNull TextView tvNo,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    // rlMainListItem1 is the same object as rootView.
    this.rlMainListItem1 = rlMainListItem1;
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
  public static WifiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller gets an unattached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wifi_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException first.
      LinearLayout rlMainListItem1 = (LinearLayout) rootView;

      id = R.id.tv_content;
      // The lookup result is cast to EditText, so a plain TextView with this id raises
      // ClassCastException here.
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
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

      return new WifiDialogLayoutBinding((LinearLayout) rootView, rlMainListItem1, tvContent, tvNo,
          tvOk, tvTitle);
    }
    // id holds the lookup that failed; a missing tv_ok with tv_content and tv_no present is
    // reported as tv_ok, and tv_title is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
