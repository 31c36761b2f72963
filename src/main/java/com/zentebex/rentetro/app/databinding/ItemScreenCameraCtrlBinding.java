/*
 * Holds the three ImageViews of the item_screen_camera_ctrl layout, irCamearBtn, ivFrontCamearBtn
 * and ivsCamearBtn, under a LinearLayout root. Both inflate overloads build the layout and
 * delegate to bind, which is also the entry point for a view inflated elsewhere, and which throws
 * rather than return a binding with a missing view.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

public final class ItemScreenCameraCtrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView irCamearBtn;

  @NonNull
  public final ImageView ivFrontCamearBtn;

  @NonNull
  public final ImageView ivsCamearBtn;

  private ItemScreenCameraCtrlBinding(@NonNull LinearLayout rootView, @NonNull ImageView irCamearBtn, @NonNull ImageView ivFrontCamearBtn, @NonNull ImageView ivsCamearBtn) {
    this.rootView = rootView;
    this.irCamearBtn = irCamearBtn;
    this.ivFrontCamearBtn = ivFrontCamearBtn;
    this.ivsCamearBtn = ivsCamearBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenCameraCtrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenCameraCtrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_screen_camera_ctrl, parent, false);
    // When attaching, parent cannot be null; the view is added after inflating, not by the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenCameraCtrlBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in field order; id keeps the first one not found for the message below.
    missingId: {
      id = R.id.ir_camear_btn;
      ImageView irCamearBtn = ViewBindings.findChildViewById(rootView, id);
      if (irCamearBtn == null) {
        break missingId;
      }

      id = R.id.iv_front_camear_btn;
      ImageView ivFrontCamearBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontCamearBtn == null) {
        break missingId;
      }

      id = R.id.ivs_camear_btn;
      ImageView ivsCamearBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivsCamearBtn == null) {
        break missingId;
      }

      return new ItemScreenCameraCtrlBinding((LinearLayout) rootView, irCamearBtn, ivFrontCamearBtn, ivsCamearBtn);
    }
    // getResourceName gives the full name, of the form package:id/ir_camear_btn, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
