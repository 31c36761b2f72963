/*
 * Holds typed references to the views of the item_list_patrol_point layout: the LinearLayout root,
 * the llBg container, tvIndex, tvPointInfo and six tag TextViews. inflate builds the layout and
 * passes it to bind, which looks up every view by id and either returns a binding holding all of
 * them or throws. The fields are final, so one binding always refers to the same views.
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

public final class ItemListPatrolPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPointInfo;

  @NonNull
  public final TextView tvTagForward;

  @NonNull
  public final TextView tvTagNavMode;

  @NonNull
  public final TextView tvTagObstacle;

  @NonNull
  public final TextView tvTagSpeed;

  @NonNull
  public final TextView tvTagTerrain;

  @NonNull
  public final TextView tvTagWalkType;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemListPatrolPointBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg, @NonNull TextView tvIndex, @NonNull TextView tvPointInfo, @NonNull TextView tvTagForward, @NonNull TextView tvTagNavMode, @NonNull TextView tvTagObstacle, @NonNull TextView tvTagSpeed, @NonNull TextView tvTagTerrain, @NonNull TextView tvTagWalkType) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvIndex = tvIndex;
    this.tvPointInfo = tvPointInfo;
    this.tvTagForward = tvTagForward;
    this.tvTagNavMode = tvTagNavMode;
    this.tvTagObstacle = tvTagObstacle;
    this.tvTagSpeed = tvTagSpeed;
    this.tvTagTerrain = tvTagTerrain;
    this.tvTagWalkType = tvTagWalkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPatrolPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPatrolPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_list_patrol_point, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPatrolPointBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup fails the code after the block can
    // name exactly that view.
    int id;
    // Each failed lookup breaks out of this labeled block; reaching the return inside it means all
    // nine views were found.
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

      id = R.id.tv_tag_forward;
      TextView tvTagForward = ViewBindings.findChildViewById(rootView, id);
      if (tvTagForward == null) {
        break missingId;
      }

      id = R.id.tv_tag_nav_mode;
      TextView tvTagNavMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNavMode == null) {
        break missingId;
      }

      id = R.id.tv_tag_obstacle;
      TextView tvTagObstacle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagObstacle == null) {
        break missingId;
      }

      id = R.id.tv_tag_speed;
      TextView tvTagSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSpeed == null) {
        break missingId;
      }

      id = R.id.tv_tag_terrain;
      TextView tvTagTerrain = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTerrain == null) {
        break missingId;
      }

      id = R.id.tv_tag_walk_type;
      TextView tvTagWalkType = ViewBindings.findChildViewById(rootView, id);
      if (tvTagWalkType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type fails here with a
      // ClassCastException.
      return new ItemListPatrolPointBinding((LinearLayout) rootView, llBg, tvIndex, tvPointInfo, tvTagForward, tvTagNavMode, tvTagObstacle, tvTagSpeed, tvTagTerrain, tvTagWalkType);
    }
    // Reached only after a break; e.g. if tv_index is missing, id is R.id.tv_index and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
