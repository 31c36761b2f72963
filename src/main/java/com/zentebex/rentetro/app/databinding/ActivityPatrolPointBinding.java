/*
 * Binds the views of the activity_patrol_point layout to typed final fields, so callers reach each
 * widget without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up 44 child views by resource id in a fixed order and stops at the first one that is
 * absent, naming its id in a NullPointerException. Only when every lookup succeeds does it call
 * the private constructor, so a returned binding never holds a null field; the root must be a
 * LinearLayout, which getRoot returns.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once there, so a binding stays tied to one inflated view tree for its whole life.
 */
public final class ActivityPatrolPointBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the LinearLayout that bind cast the root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RelativeLayout because bind assigns whatever view carries R.id.btnObstacle to this type;
   * the btn prefix does not make it a Button.
   */
  @NonNull
  public final RelativeLayout btnObstacle;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final RelativeLayout btnSavePic;

  /**
   * The six cl fields are ConstraintLayout containers found under cl_body_height, clGait,
   * clManner, clNavType, clSpeed and clTerrain; only the first id is snake_case, so renaming a
   * field does not rename its id.
   */
  @NonNull
  public final ConstraintLayout clBodyHeight;

  @NonNull
  public final ConstraintLayout clGait;

  @NonNull
  public final ConstraintLayout clManner;

  @NonNull
  public final ConstraintLayout clNavType;

  @NonNull
  public final ConstraintLayout clSpeed;

  @NonNull
  public final ConstraintLayout clTerrain;

  @NonNull
  public final ImageView ivRefreshLocation;

  /**
   * Found under the id rl_top, not rlTop.
   */
  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Both switches are androidx SwitchCompat, so the layout must declare that class or a subclass
   * under swObstacle and swSavePicture, or bind fails with a ClassCastException.
   */
  @NonNull
  public final SwitchCompat swObstacle;

  @NonNull
  public final SwitchCompat swSavePicture;

  /**
   * The 31 TextView fields mostly share their id's spelling; the exceptions are
   * tv_body_height_low, tv_body_height_nor, tv_map_id_edit and tv_obstacle_name, which bind maps
   * to the camelCase fields.
   */
  @NonNull
  public final TextView tv45Stairs;

  @NonNull
  public final TextView tvBackend;

  @NonNull
  public final TextView tvBodyHeightLow;

  @NonNull
  public final TextView tvBodyHeightNor;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvMapID;

  @NonNull
  public final TextView tvMapIdEdit;

  @NonNull
  public final TextView tvNavAuto;

  @NonNull
  public final TextView tvNavLine;

  @NonNull
  public final TextView tvObstacle;

  @NonNull
  public final TextView tvObstacleName;

  @NonNull
  public final TextView tvPointStairs;

  @NonNull
  public final TextView tvPointTypeAuto;

  @NonNull
  public final TextView tvPointTypeNormal;

  @NonNull
  public final TextView tvPointTypeTransition;

  @NonNull
  public final TextView tvPosX;

  @NonNull
  public final TextView tvPosY;

  @NonNull
  public final TextView tvPosZ;

  @NonNull
  public final TextView tvRefreshLocation;

  @NonNull
  public final TextView tvSavePoint;

  @NonNull
  public final TextView tvSlop;

  @NonNull
  public final TextView tvSpeedHigh;

  @NonNull
  public final TextView tvSpeedLow;

  @NonNull
  public final TextView tvSpeedNoraml;

  @NonNull
  public final TextView tvTerrainCutout;

  @NonNull
  public final TextView tvTerrainMix;

  @NonNull
  public final TextView tvTerrainNormal;

  @NonNull
  public final TextView tvVStair;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWalk;

  @NonNull
  public final TextView tvYaw;

  private ActivityPatrolPointBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnObstacle, @NonNull ImageView btnReturn,
      @NonNull RelativeLayout btnSavePic, @NonNull ConstraintLayout clBodyHeight,
      @NonNull ConstraintLayout clGait, @NonNull ConstraintLayout clManner,
      @NonNull ConstraintLayout clNavType, @NonNull ConstraintLayout clSpeed,
      @NonNull ConstraintLayout clTerrain, @NonNull ImageView ivRefreshLocation,
      @NonNull RelativeLayout rlTop, @NonNull SwitchCompat swObstacle,
      @NonNull SwitchCompat swSavePicture, @NonNull TextView tv45Stairs, @NonNull TextView tvBackend,
      @NonNull TextView tvBodyHeightLow, @NonNull TextView tvBodyHeightNor,
      @NonNull TextView tvFront, @NonNull TextView tvMapID, @NonNull TextView tvMapIdEdit,
      @NonNull TextView tvNavAuto, @NonNull TextView tvNavLine, @NonNull TextView tvObstacle,
      @NonNull TextView tvObstacleName, @NonNull TextView tvPointStairs,
      @NonNull TextView tvPointTypeAuto, @NonNull TextView tvPointTypeNormal,
      @NonNull TextView tvPointTypeTransition, @NonNull TextView tvPosX, @NonNull TextView tvPosY,
      @NonNull TextView tvPosZ, @NonNull TextView tvRefreshLocation, @NonNull TextView tvSavePoint,
      @NonNull TextView tvSlop, @NonNull TextView tvSpeedHigh, @NonNull TextView tvSpeedLow,
      @NonNull TextView tvSpeedNoraml, @NonNull TextView tvTerrainCutout,
      @NonNull TextView tvTerrainMix, @NonNull TextView tvTerrainNormal, @NonNull TextView tvVStair,
      @NonNull TextView tvValue, @NonNull TextView tvWalk, @NonNull TextView tvYaw) {
    this.rootView = rootView;
    this.btnObstacle = btnObstacle;
    this.btnReturn = btnReturn;
    this.btnSavePic = btnSavePic;
    this.clBodyHeight = clBodyHeight;
    this.clGait = clGait;
    this.clManner = clManner;
    this.clNavType = clNavType;
    this.clSpeed = clSpeed;
    this.clTerrain = clTerrain;
    this.ivRefreshLocation = ivRefreshLocation;
    this.rlTop = rlTop;
    this.swObstacle = swObstacle;
    this.swSavePicture = swSavePicture;
    this.tv45Stairs = tv45Stairs;
    this.tvBackend = tvBackend;
    this.tvBodyHeightLow = tvBodyHeightLow;
    this.tvBodyHeightNor = tvBodyHeightNor;
    this.tvFront = tvFront;
    this.tvMapID = tvMapID;
    this.tvMapIdEdit = tvMapIdEdit;
    this.tvNavAuto = tvNavAuto;
    this.tvNavLine = tvNavLine;
    this.tvObstacle = tvObstacle;
    this.tvObstacleName = tvObstacleName;
    this.tvPointStairs = tvPointStairs;
    this.tvPointTypeAuto = tvPointTypeAuto;
    this.tvPointTypeNormal = tvPointTypeNormal;
    this.tvPointTypeTransition = tvPointTypeTransition;
    this.tvPosX = tvPosX;
    this.tvPosY = tvPosY;
    this.tvPosZ = tvPosZ;
    this.tvRefreshLocation = tvRefreshLocation;
    this.tvSavePoint = tvSavePoint;
    this.tvSlop = tvSlop;
    this.tvSpeedHigh = tvSpeedHigh;
    this.tvSpeedLow = tvSpeedLow;
    this.tvSpeedNoraml = tvSpeedNoraml;
    this.tvTerrainCutout = tvTerrainCutout;
    this.tvTerrainMix = tvTerrainMix;
    this.tvTerrainNormal = tvTerrainNormal;
    this.tvVStair = tvVStair;
    this.tvValue = tvValue;
    this.tvWalk = tvWalk;
    this.tvYaw = tvYaw;
  }

  /**
   * Returns the same root view bind received, not a copy or a new container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the inflated root gets no layout params from a parent and is not attached
   * anywhere; the caller must add getRoot() to a window or view group itself.
   */
  @NonNull
  public static ActivityPatrolPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are generated from it, but attach is always false
    // here: with attach true LayoutInflater returns the parent, and bind would then search and
    // cast the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_patrol_point, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    // Any exception from bind reaches the caller after the root has already been added to parent
    // when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; it must itself be a LinearLayout and contain every id
   * below, wherever they sit in its subtree.
   */
  @NonNull
  public static ActivityPatrolPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every lookup that fails breaks out of this block with id still holding that lookup's id,
    // while full success returns from inside it, so the code after the block runs only for a
    // missing view; e.g. if tvSlop is absent, lookups up to tvSavePoint succeed, id becomes
    // R.id.tvSlop, the break fires and later ids are never checked.
    missingId: {
      id = R.id.btnObstacle;
      // findChildViewById has a generic return type, so a view of the wrong class under this id
      // throws ClassCastException at this assignment rather than yielding null.
      RelativeLayout btnObstacle = ViewBindings.findChildViewById(rootView, id);
      if (btnObstacle == null) {
        break missingId;
      }

      id = R.id.btnReturn;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btnSavePic;
      RelativeLayout btnSavePic = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePic == null) {
        break missingId;
      }

      // This id is snake_case while its neighbours are camelCase; a typo here fails at compile
      // time, since R.id must define it.
      id = R.id.cl_body_height;
      ConstraintLayout clBodyHeight = ViewBindings.findChildViewById(rootView, id);
      if (clBodyHeight == null) {
        break missingId;
      }

      id = R.id.clGait;
      ConstraintLayout clGait = ViewBindings.findChildViewById(rootView, id);
      if (clGait == null) {
        break missingId;
      }

      id = R.id.clManner;
      ConstraintLayout clManner = ViewBindings.findChildViewById(rootView, id);
      if (clManner == null) {
        break missingId;
      }

      id = R.id.clNavType;
      ConstraintLayout clNavType = ViewBindings.findChildViewById(rootView, id);
      if (clNavType == null) {
        break missingId;
      }

      id = R.id.clSpeed;
      ConstraintLayout clSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clSpeed == null) {
        break missingId;
      }

      id = R.id.clTerrain;
      ConstraintLayout clTerrain = ViewBindings.findChildViewById(rootView, id);
      if (clTerrain == null) {
        break missingId;
      }

      id = R.id.ivRefreshLocation;
      ImageView ivRefreshLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshLocation == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.swObstacle;
      SwitchCompat swObstacle = ViewBindings.findChildViewById(rootView, id);
      if (swObstacle == null) {
        break missingId;
      }

      id = R.id.swSavePicture;
      SwitchCompat swSavePicture = ViewBindings.findChildViewById(rootView, id);
      if (swSavePicture == null) {
        break missingId;
      }

      id = R.id.tv45Stairs;
      TextView tv45Stairs = ViewBindings.findChildViewById(rootView, id);
      if (tv45Stairs == null) {
        break missingId;
      }

      id = R.id.tvBackend;
      TextView tvBackend = ViewBindings.findChildViewById(rootView, id);
      if (tvBackend == null) {
        break missingId;
      }

      // Snake_case id mapped to the camelCase field tvBodyHeightLow, like tv_body_height_nor
      // below.
      id = R.id.tv_body_height_low;
      TextView tvBodyHeightLow = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyHeightLow == null) {
        break missingId;
      }

      id = R.id.tv_body_height_nor;
      TextView tvBodyHeightNor = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyHeightNor == null) {
        break missingId;
      }

      id = R.id.tvFront;
      TextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.tvMapID;
      TextView tvMapID = ViewBindings.findChildViewById(rootView, id);
      if (tvMapID == null) {
        break missingId;
      }

      id = R.id.tv_map_id_edit;
      TextView tvMapIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvMapIdEdit == null) {
        break missingId;
      }

      id = R.id.tvNavAuto;
      TextView tvNavAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvNavAuto == null) {
        break missingId;
      }

      id = R.id.tvNavLine;
      TextView tvNavLine = ViewBindings.findChildViewById(rootView, id);
      if (tvNavLine == null) {
        break missingId;
      }

      id = R.id.tvObstacle;
      TextView tvObstacle = ViewBindings.findChildViewById(rootView, id);
      if (tvObstacle == null) {
        break missingId;
      }

      id = R.id.tv_obstacle_name;
      TextView tvObstacleName = ViewBindings.findChildViewById(rootView, id);
      if (tvObstacleName == null) {
        break missingId;
      }

      id = R.id.tvPointStairs;
      TextView tvPointStairs = ViewBindings.findChildViewById(rootView, id);
      if (tvPointStairs == null) {
        break missingId;
      }

      id = R.id.tvPointTypeAuto;
      TextView tvPointTypeAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTypeAuto == null) {
        break missingId;
      }

      id = R.id.tvPointTypeNormal;
      TextView tvPointTypeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTypeNormal == null) {
        break missingId;
      }

      id = R.id.tvPointTypeTransition;
      TextView tvPointTypeTransition = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTypeTransition == null) {
        break missingId;
      }

      id = R.id.tvPosX;
      TextView tvPosX = ViewBindings.findChildViewById(rootView, id);
      if (tvPosX == null) {
        break missingId;
      }

      id = R.id.tvPosY;
      TextView tvPosY = ViewBindings.findChildViewById(rootView, id);
      if (tvPosY == null) {
        break missingId;
      }

      id = R.id.tvPosZ;
      TextView tvPosZ = ViewBindings.findChildViewById(rootView, id);
      if (tvPosZ == null) {
        break missingId;
      }

      id = R.id.tvRefreshLocation;
      TextView tvRefreshLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshLocation == null) {
        break missingId;
      }

      id = R.id.tvSavePoint;
      TextView tvSavePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePoint == null) {
        break missingId;
      }

      id = R.id.tvSlop;
      TextView tvSlop = ViewBindings.findChildViewById(rootView, id);
      if (tvSlop == null) {
        break missingId;
      }

      id = R.id.tvSpeedHigh;
      TextView tvSpeedHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedHigh == null) {
        break missingId;
      }

      id = R.id.tvSpeedLow;
      TextView tvSpeedLow = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedLow == null) {
        break missingId;
      }

      id = R.id.tvSpeedNoraml;
      TextView tvSpeedNoraml = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedNoraml == null) {
        break missingId;
      }

      id = R.id.tvTerrainCutout;
      TextView tvTerrainCutout = ViewBindings.findChildViewById(rootView, id);
      if (tvTerrainCutout == null) {
        break missingId;
      }

      id = R.id.tvTerrainMix;
      TextView tvTerrainMix = ViewBindings.findChildViewById(rootView, id);
      if (tvTerrainMix == null) {
        break missingId;
      }

      id = R.id.tvTerrainNormal;
      TextView tvTerrainNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTerrainNormal == null) {
        break missingId;
      }

      id = R.id.tvVStair;
      TextView tvVStair = ViewBindings.findChildViewById(rootView, id);
      if (tvVStair == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvWalk;
      TextView tvWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvWalk == null) {
        break missingId;
      }

      // Last lookup; passing it means all 44 views were found and the constructor can be called.
      id = R.id.tvYaw;
      TextView tvYaw = ViewBindings.findChildViewById(rootView, id);
      if (tvYaw == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a LinearLayout throws ClassCastException
      // even after every child was found.
      return new ActivityPatrolPointBinding((LinearLayout) rootView, btnObstacle, btnReturn,
          btnSavePic, clBodyHeight, clGait, clManner, clNavType, clSpeed, clTerrain,
          ivRefreshLocation, rlTop, swObstacle, swSavePicture, tv45Stairs, tvBackend,
          tvBodyHeightLow, tvBodyHeightNor, tvFront, tvMapID, tvMapIdEdit, tvNavAuto, tvNavLine,
          tvObstacle, tvObstacleName, tvPointStairs, tvPointTypeAuto, tvPointTypeNormal,
          tvPointTypeTransition, tvPosX, tvPosY, tvPosZ, tvRefreshLocation, tvSavePoint, tvSlop,
          tvSpeedHigh, tvSpeedLow, tvSpeedNoraml, tvTerrainCutout, tvTerrainMix, tvTerrainNormal,
          tvVStair, tvValue, tvWalk, tvYaw);
    }
    // Yields the qualified name, e.g. "com.zentebex.rentetro.app:id/tvYaw". An id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists at this point, since the constructor was never reached; the thrown
    // exception is unchecked, so callers of inflate or bind need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
