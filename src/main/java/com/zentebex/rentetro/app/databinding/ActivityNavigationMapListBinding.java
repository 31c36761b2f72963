/*
 * Gives typed, final access to the views of the activity_navigation_map_list layout. inflate
 * builds the tree and delegates to bind. bind finds four child ids in order and constructs the
 * binding only when all four exist. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

public final class ActivityNavigationMapListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final TextView ivRename;

  /**
   * The binding only stores this RecyclerView. No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView tvDirectionChose;

  private ActivityNavigationMapListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivDelete, @NonNull TextView ivRename,
      @NonNull RecyclerView rvUserList, @NonNull TextView tvDirectionChose) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivRename = ivRename;
    this.rvUserList = rvUserList;
    this.tvDirectionChose = tvDirectionChose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationMapListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects. Attaching is done by
    // hand below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_navigation_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationMapListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each null result breaks out of this labeled block with id set to the id that failed.
    missingId: {
      id = R.id.iv_delete;
      TextView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_rename;
      TextView ivRename = ViewBindings.findChildViewById(rootView, id);
      if (ivRename == null) {
        break missingId;
      }

      id = R.id.rv_user_list;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.tv_direction_chose;
      TextView tvDirectionChose = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionChose == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root throws
      // ClassCastException here.
      return new ActivityNavigationMapListBinding((RelativeLayout) rootView, ivDelete, ivRename,
          rvUserList, tvDirectionChose);
    }
    // For example, if rv_user_list is missing, the message ends in id/rv_user_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
