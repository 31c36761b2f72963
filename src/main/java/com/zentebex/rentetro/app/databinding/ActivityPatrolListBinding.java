/*
 * Gives callers typed references to the activity_patrol_list layout: a return button, a top bar, a
 * RecyclerView and two text actions under a LinearLayout root. The inflate overloads create the
 * view tree and pass it to bind. bind looks up five descendants in order and stops at the first
 * missing one.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

public final class ActivityPatrolListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvPatrolList;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvPlay;

  private ActivityPatrolListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnReturn,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvPatrolList,
      @NonNull TextView tvClear, @NonNull TextView tvPlay) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.rlTop = rlTop;
    this.rvPatrolList = rvPatrolList;
    this.tvClear = tvClear;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false ensures bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_patrol_list, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on break it names the first missing view in this order.
    missingId: {
      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      // Here rlTop is a descendant located by ID, not the root.
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_patrol_list;
      RecyclerView rvPatrolList = ViewBindings.findChildViewById(rootView, id);
      if (rvPatrolList == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a LinearLayout fails at
      // this cast.
      return new ActivityPatrolListBinding((LinearLayout) rootView, btnReturn, rlTop, rvPatrolList,
          tvClear, tvPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
