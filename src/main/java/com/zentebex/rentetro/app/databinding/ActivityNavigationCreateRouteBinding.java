/*
 * Binds the views of the activity_navigation_create_route layout to typed public fields. inflate
 * builds the tree from that layout, can attach it to a parent, and passes it to bind. bind looks
 * up fifteen children by id in a fixed order and either builds the binding from them or throws a
 * NullPointerException naming the first id not found. The fields are final and set once in the
 * private constructor, so a binding's views do not change after bind. The root view must be a
 * RelativeLayout, which getRoot returns.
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
import com.zentebex.rentetro.app.map.MapViewCustom;

public final class ActivityNavigationCreateRouteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btHideMapList;

  @NonNull
  public final ImageView btShowMapList;

  /**
   * Typed as MapViewCustom, so the view under R.id.image_view1 must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MapViewCustom imageView1;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final RelativeLayout rlListMap;

  @NonNull
  public final TextView tv1Detail1;

  @NonNull
  public final TextView tv1Detail3;

  @NonNull
  public final TextView tv2Detail1;

  @NonNull
  public final TextView tv2Detail3;

  @NonNull
  public final TextView tv3Detail1;

  @NonNull
  public final TextView tv3Detail3;

  @NonNull
  public final TextView tv4Detail3;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvDetail3;

  /**
   * Private; bind is its only caller and passes only views it has confirmed are non-null.
   */
  private ActivityNavigationCreateRouteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btHideMapList, @NonNull ImageView btShowMapList,
      @NonNull MapViewCustom imageView1, @NonNull RelativeLayout rlDetail,
      @NonNull RelativeLayout rlListMap, @NonNull TextView tv1Detail1, @NonNull TextView tv1Detail3,
      @NonNull TextView tv2Detail1, @NonNull TextView tv2Detail3, @NonNull TextView tv3Detail1,
      @NonNull TextView tv3Detail3, @NonNull TextView tv4Detail3, @NonNull TextView tvDelete,
      @NonNull TextView tvDetail1, @NonNull TextView tvDetail3) {
    this.rootView = rootView;
    this.btHideMapList = btHideMapList;
    this.btShowMapList = btShowMapList;
    this.imageView1 = imageView1;
    this.rlDetail = rlDetail;
    this.rlListMap = rlListMap;
    this.tv1Detail1 = tv1Detail1;
    this.tv1Detail3 = tv1Detail3;
    this.tv2Detail1 = tv2Detail1;
    this.tv2Detail3 = tv2Detail3;
    this.tv3Detail1 = tv3Detail1;
    this.tv3Detail3 = tv3Detail3;
    this.tv4Detail3 = tv4Detail3;
    this.tvDelete = tvDelete;
    this.tvDetail1 = tvDetail1;
    this.tvDetail3 = tvDetail3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationCreateRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationCreateRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only shapes the root's layout params,
    // and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_navigation_create_route, parent, false);
    // Passing true with a null parent would call addView on null, so true must come together with
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationCreateRouteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when a break occurs it holds exactly the id that
      // was not found.
      id = R.id.bt_hide_map_list;
      ImageView btHideMapList = ViewBindings.findChildViewById(rootView, id);
      if (btHideMapList == null) {
        break missingId;
      }

      id = R.id.bt_show_map_list;
      ImageView btShowMapList = ViewBindings.findChildViewById(rootView, id);
      if (btShowMapList == null) {
        break missingId;
      }

      // The lookup is confined to rootView's tree, so a view with this id in another layout is
      // never matched.
      id = R.id.image_view1;
      MapViewCustom imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RelativeLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.rl_list_map;
      RelativeLayout rlListMap = ViewBindings.findChildViewById(rootView, id);
      if (rlListMap == null) {
        break missingId;
      }

      // The detail text views follow in declaration order; for example, if tv2_detail3 is absent,
      // tv1Detail1, tv1Detail3 and tv2Detail1 were already found and the error names
      // R.id.tv2_detail3.
      id = R.id.tv1_detail1;
      TextView tv1Detail1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1Detail1 == null) {
        break missingId;
      }

      id = R.id.tv1_detail3;
      TextView tv1Detail3 = ViewBindings.findChildViewById(rootView, id);
      if (tv1Detail3 == null) {
        break missingId;
      }

      id = R.id.tv2_detail1;
      TextView tv2Detail1 = ViewBindings.findChildViewById(rootView, id);
      if (tv2Detail1 == null) {
        break missingId;
      }

      id = R.id.tv2_detail3;
      TextView tv2Detail3 = ViewBindings.findChildViewById(rootView, id);
      if (tv2Detail3 == null) {
        break missingId;
      }

      id = R.id.tv3_detail1;
      TextView tv3Detail1 = ViewBindings.findChildViewById(rootView, id);
      if (tv3Detail1 == null) {
        break missingId;
      }

      id = R.id.tv3_detail3;
      TextView tv3Detail3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3Detail3 == null) {
        break missingId;
      }

      id = R.id.tv4_detail3;
      TextView tv4Detail3 = ViewBindings.findChildViewById(rootView, id);
      if (tv4Detail3 == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_detail1;
      TextView tvDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail1 == null) {
        break missingId;
      }

      id = R.id.tv_detail3;
      TextView tvDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail3 == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; only the root cast remains, and it needs the layout root to
      // be a RelativeLayout.
      return new ActivityNavigationCreateRouteBinding((RelativeLayout) rootView, btHideMapList,
          btShowMapList, imageView1, rlDetail, rlListMap, tv1Detail1, tv1Detail3, tv2Detail1,
          tv2Detail3, tv3Detail1, tv3Detail3, tv4Detail3, tvDelete, tvDetail1, tvDetail3);
    }
    // Reached only through a break; the exception carries the full resource name of id rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
