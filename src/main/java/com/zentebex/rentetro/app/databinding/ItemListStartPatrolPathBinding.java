/*
 * Holds the views of the item_list_start_patrol_path layout: the root LinearLayout, llBg, tvIndex
 * and tvPointInfo. inflate builds the layout, attaches it to the parent only when asked, and hands
 * it to bind, which returns a binding only when all three ids are found.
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

public final class ItemListStartPatrolPathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPointInfo;

  private ItemListStartPatrolPathBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg, @NonNull TextView tvIndex, @NonNull TextView tvPointInfo) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvIndex = tvIndex;
    this.tvPointInfo = tvPointInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListStartPatrolPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListStartPatrolPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.item_list_start_patrol_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListStartPatrolPathBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first missing view breaks out with its id still held
    // in id.
    missingId: {
      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_point_info;
      TextView tvPointInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPointInfo == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; all three child views are known to be non-null at this
      // point.
      return new ItemListStartPatrolPathBinding((LinearLayout) rootView, llBg, tvIndex, tvPointInfo);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
