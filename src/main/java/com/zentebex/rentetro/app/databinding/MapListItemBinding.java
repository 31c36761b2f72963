/*
 * Binds map_list_item, a RelativeLayout root with an ImageView and a TextView child. inflate
 * delegates to bind. bind looks up the two children in order and throws naming the first one
 * absent. The root is returned both by getRoot and as llItemSample, so the two refer to the same
 * view.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

public final class MapListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemMap;

  /**
   * bind assigns the view with ID iv_item_name to a TextView variable, so that view must be a
   * TextView or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivItemName;

  /**
   * Holds the root view itself, not a child, and is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout llItemSample;

  private MapListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemMap,
      @NonNull TextView ivItemName, @NonNull RelativeLayout llItemSample) {
    this.rootView = rootView;
    this.ivItemMap = ivItemMap;
    this.ivItemName = ivItemName;
    this.llItemSample = llItemSample;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned root equal to
    // the inflated layout root, rather than the parent that LayoutInflater would return when
    // attaching.
    View root = inflater.inflate(R.layout.map_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapListItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being searched; after a break it names the missing
    // view, for example R.id.iv_item_name when only the image was found.
    missingId: {
      id = R.id.iv_item_map;
      ImageView ivItemMap = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMap == null) {
        break missingId;
      }

      id = R.id.iv_item_name;
      TextView ivItemName = ViewBindings.findChildViewById(rootView, id);
      if (ivItemName == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for among its own children; this cast
      // and the one below both require a RelativeLayout root.
      RelativeLayout llItemSample = (RelativeLayout) rootView;

      return new MapListItemBinding((RelativeLayout) rootView, ivItemMap, ivItemName,
          llItemSample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
