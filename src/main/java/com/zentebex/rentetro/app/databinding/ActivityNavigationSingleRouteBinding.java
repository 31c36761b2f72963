/*
 * Gives callers typed references to the views of the activity_navigation_single_route layout.
 * Either inflate overload builds the view tree and passes its root to bind. bind finds ten
 * required descendants in a fixed order and stores them in an immutable holder. bind can also be
 * called on a tree inflated elsewhere. A missing view aborts with a NullPointerException naming
 * its ID, so every holder that exists has all its fields non-null.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.map.MapViewCustom;

public final class ActivityNavigationSingleRouteBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the incoming view to
   * RelativeLayout, so a layout with any other root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btHideMapList;

  @NonNull
  public final ImageView btShowMapList;

  @NonNull
  public final MapViewCustom imageView1;

  @NonNull
  public final RelativeLayout rlListMap;

  @NonNull
  public final RelativeLayout rlModify;

  @NonNull
  public final RecyclerView rvMapList;

  @NonNull
  public final SurfaceView surface;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It just stores the
   * references.
   */
  private ActivityNavigationSingleRouteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btHideMapList, @NonNull ImageView btShowMapList,
      @NonNull MapViewCustom imageView1, @NonNull RelativeLayout rlListMap,
      @NonNull RelativeLayout rlModify, @NonNull RecyclerView rvMapList,
      @NonNull SurfaceView surface, @NonNull TextView tvDelete, @NonNull TextView tvRename,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.btHideMapList = btHideMapList;
    this.btShowMapList = btShowMapList;
    this.imageView1 = imageView1;
    this.rlListMap = rlListMap;
    this.rlModify = rlModify;
    this.rvMapList = rvMapList;
    this.surface = surface;
    this.tvDelete = tvDelete;
    this.tvRename = tvRename;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationSingleRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is left detached. The
    // caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationSingleRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies matching LayoutParams. Inflating
    // with true would return the parent instead of the layout's root, and bind would then check
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_navigation_single_route, parent, false);
    if (attachToParent) {
      // Passing attachToParent true together with a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationSingleRouteBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id naming the first
    // missing view in this order. For example, if bt_show_map_list is absent, the error names it
    // and the eight later lookups never run.
    missingId: {
      id = R.id.bt_hide_map_list;
      // findChildViewById returns null when the root is not a ViewGroup, and it searches
      // descendants only, never the root itself.
      ImageView btHideMapList = ViewBindings.findChildViewById(rootView, id);
      if (btHideMapList == null) {
        break missingId;
      }

      id = R.id.bt_show_map_list;
      ImageView btShowMapList = ViewBindings.findChildViewById(rootView, id);
      if (btShowMapList == null) {
        break missingId;
      }

      id = R.id.image_view1;
      MapViewCustom imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.rl_list_map;
      RelativeLayout rlListMap = ViewBindings.findChildViewById(rootView, id);
      if (rlListMap == null) {
        break missingId;
      }

      id = R.id.rl_modify;
      RelativeLayout rlModify = ViewBindings.findChildViewById(rootView, id);
      if (rlModify == null) {
        break missingId;
      }

      id = R.id.rv_map_list;
      RecyclerView rvMapList = ViewBindings.findChildViewById(rootView, id);
      if (rvMapList == null) {
        break missingId;
      }

      id = R.id.surface;
      SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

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

      return new ActivityNavigationSingleRouteBinding((RelativeLayout) rootView, btHideMapList,
          btShowMapList, imageView1, rlListMap, rlModify, rvMapList, surface, tvDelete, tvRename,
          tvUpdate);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
