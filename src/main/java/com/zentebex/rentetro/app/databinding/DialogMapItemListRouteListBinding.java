/*
 * Binds the route-list item dialog layout, exposing its root LinearLayout and three action texts
 * with the ids tv_delete, tv_rename and tv_update. The inflate overloads inflate the layout and
 * delegate to bind, which can also be called on a view inflated elsewhere. bind stops at the first
 * child it cannot find and reports that id.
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

public final class DialogMapItemListRouteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout rlMainListItem1;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvUpdate;

  private DialogMapItemListRouteListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlMainListItem1, @NonNull TextView tvDelete,
      @NonNull TextView tvRename, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.rlMainListItem1 = rlMainListItem1;
    this.tvDelete = tvDelete;
    this.tvRename = tvRename;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapItemListRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapItemListRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; attaching happens in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_map_item_list_route_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapItemListRouteListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared throw with id holding the
    // failing id; if tv_delete is found but tv_rename is not, the message names tv_rename and
    // tv_update is never searched.
    missingId: {
      LinearLayout rlMainListItem1 = (LinearLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new DialogMapItemListRouteListBinding((LinearLayout) rootView, rlMainListItem1,
          tvDelete, tvRename, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
