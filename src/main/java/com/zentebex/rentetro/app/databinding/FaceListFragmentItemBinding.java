/*
 * Binds one face list item layout whose RelativeLayout root holds a user head image with id
 * iv_user_head. bind finds that image first and only then casts the root, which is also returned
 * as llItemSample.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

public final class FaceListFragmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  /**
   * Points to the root RelativeLayout, not to a child view.
   */
  @NonNull
  public final RelativeLayout llItemSample;

  private FaceListFragmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUserHead, @NonNull RelativeLayout llItemSample) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.llItemSample = llItemSample;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceListFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceListFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the item is returned unattached, and the caller can add it to a
    // parent later.
    View root = inflater.inflate(R.layout.face_list_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceListFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, the exception path can only name iv_user_head.
      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      // Cast after the lookup: a root that is not a RelativeLayout throws ClassCastException here
      // only when iv_user_head was found.
      RelativeLayout llItemSample = (RelativeLayout) rootView;

      return new FaceListFragmentItemBinding((RelativeLayout) rootView, ivUserHead, llItemSample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
