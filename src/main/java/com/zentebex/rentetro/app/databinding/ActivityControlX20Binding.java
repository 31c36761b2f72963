/*
 * Binds the views of the activity_control_x20 layout to typed final fields, so callers can reach
 * each widget without doing their own id lookups. Both inflate overloads build the view tree from
 * R.layout.activity_control_x20 and pass its root to bind. bind searches beneath that root for 43
 * required ids in a fixed order and hands the results to the private constructor. If any id is
 * absent, bind throws instead of returning a partly filled object, so a returned instance always
 * has every field set. The root must itself be a RelativeLayout, and it is stored twice, as
 * rootView and as rlBoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.weight.BorderImageView;
import com.zentebex.rentetro.app.weight.OnScreenJoystickLeft;
import com.zentebex.rentetro.app.weight.OnScreenJoystickRight;
import com.zentebex.rentetro.app.weight.ScaleRelativeLayout;
import com.zentebex.rentetro.app.weight.TimeLimitVisiableView;

public final class ActivityControlX20Binding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind fills this and rlBoot with the same
   * object, so both references point at one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BorderImageView borderImageView;

  @NonNull
  public final TimeLimitVisiableView bottomObstacleWarn;

  @NonNull
  public final TextView btnCreateNavTeach;

  @NonNull
  public final ImageView btnNavigate;

  @NonNull
  public final TextView btnResetCharge;

  @NonNull
  public final TextView btnStartCharge;

  @NonNull
  public final TextView btnStartNavTeach;

  @NonNull
  public final TextView btnStopCharge;

  @NonNull
  public final TextView btnStopNavTeach;

  @NonNull
  public final TextView btnSysncNavTeach;

  @NonNull
  public final ConstraintLayout clPointsInfos;

  @NonNull
  public final OnScreenJoystickLeft directionJoystickLeft;

  @NonNull
  public final OnScreenJoystickRight directionJoystickRight;

  @NonNull
  public final ImageView highSpeedWarn;

  @NonNull
  public final ImageView ivDeletePoint;

  @NonNull
  public final ImageView ivEditPoint;

  @NonNull
  public final ImageView ivPointCamera;

  @NonNull
  public final ImageView ivPointEditQuit;

  @NonNull
  public final ImageView ivPointImageEmptyTag;

  @NonNull
  public final ImageView ivPointListSave;

  @NonNull
  public final ImageView ivPointState;

  @NonNull
  public final TimeLimitVisiableView leftObstacleWarn;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final RelativeLayout llChargeState;

  @NonNull
  public final TimeLimitVisiableView rightObstacleWarn;

  /**
   * Not found by id. bind casts the root view itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlBoot;

  @NonNull
  public final ScaleRelativeLayout rlFootholdPlanning;

  @NonNull
  public final ScaleRelativeLayout rlTerrainAdaptation;

  @NonNull
  public final RecyclerView rvPatrolPoints;

  @NonNull
  public final RecyclerView rvStartList;

  @NonNull
  public final TimeLimitVisiableView speedSlowView;

  @NonNull
  public final SurfaceView surface;

  @NonNull
  public final TimeLimitVisiableView topObstacleWarn;

  @NonNull
  public final TextView tvChargeState;

  @NonNull
  public final TextView tvFootholdPlanning;

  /**
   * Typed as ImageView, unlike the other tv-prefixed fields, which are TextViews. It is bound from
   * the id tv_obstacles_, trailing underscore included.
   */
  @NonNull
  public final ImageView tvObstacles;

  @NonNull
  public final TextView tvPointImageEmptyTag;

  @NonNull
  public final TextView tvPosX;

  @NonNull
  public final TextView tvPosY;

  @NonNull
  public final TextView tvPosZ;

  @NonNull
  public final TextView tvTerrainAdaptation;

  @NonNull
  public final TextView tvYaw;

  @NonNull
  public final ImageView upMenghui;

  @NonNull
  public final RelativeLayout viewStartList;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   * The parameter order must match the argument list at the end of bind. Many neighbouring
   * parameters share a type, for example btnResetCharge and btnStartCharge, so a swap would still
   * compile but bind views to the wrong fields.
   */
  private ActivityControlX20Binding(@NonNull RelativeLayout rootView,
      @NonNull BorderImageView borderImageView, @NonNull TimeLimitVisiableView bottomObstacleWarn,
      @NonNull TextView btnCreateNavTeach, @NonNull ImageView btnNavigate,
      @NonNull TextView btnResetCharge, @NonNull TextView btnStartCharge,
      @NonNull TextView btnStartNavTeach, @NonNull TextView btnStopCharge,
      @NonNull TextView btnStopNavTeach, @NonNull TextView btnSysncNavTeach,
      @NonNull ConstraintLayout clPointsInfos, @NonNull OnScreenJoystickLeft directionJoystickLeft,
      @NonNull OnScreenJoystickRight directionJoystickRight, @NonNull ImageView highSpeedWarn,
      @NonNull ImageView ivDeletePoint, @NonNull ImageView ivEditPoint,
      @NonNull ImageView ivPointCamera, @NonNull ImageView ivPointEditQuit,
      @NonNull ImageView ivPointImageEmptyTag, @NonNull ImageView ivPointListSave,
      @NonNull ImageView ivPointState, @NonNull TimeLimitVisiableView leftObstacleWarn,
      @NonNull RelativeLayout linearLayout4, @NonNull RelativeLayout llChargeState,
      @NonNull TimeLimitVisiableView rightObstacleWarn, @NonNull RelativeLayout rlBoot,
      @NonNull ScaleRelativeLayout rlFootholdPlanning,
      @NonNull ScaleRelativeLayout rlTerrainAdaptation, @NonNull RecyclerView rvPatrolPoints,
      @NonNull RecyclerView rvStartList, @NonNull TimeLimitVisiableView speedSlowView,
      @NonNull SurfaceView surface, @NonNull TimeLimitVisiableView topObstacleWarn,
      @NonNull TextView tvChargeState, @NonNull TextView tvFootholdPlanning,
      @NonNull ImageView tvObstacles, @NonNull TextView tvPointImageEmptyTag,
      @NonNull TextView tvPosX, @NonNull TextView tvPosY, @NonNull TextView tvPosZ,
      @NonNull TextView tvTerrainAdaptation, @NonNull TextView tvYaw, @NonNull ImageView upMenghui,
      @NonNull RelativeLayout viewStartList) {
    // Plain stores with no checks. Each value is non-null only because bind stops at the first
    // missing view.
    this.rootView = rootView;
    this.borderImageView = borderImageView;
    this.bottomObstacleWarn = bottomObstacleWarn;
    this.btnCreateNavTeach = btnCreateNavTeach;
    this.btnNavigate = btnNavigate;
    this.btnResetCharge = btnResetCharge;
    this.btnStartCharge = btnStartCharge;
    this.btnStartNavTeach = btnStartNavTeach;
    this.btnStopCharge = btnStopCharge;
    this.btnStopNavTeach = btnStopNavTeach;
    this.btnSysncNavTeach = btnSysncNavTeach;
    this.clPointsInfos = clPointsInfos;
    this.directionJoystickLeft = directionJoystickLeft;
    this.directionJoystickRight = directionJoystickRight;
    this.highSpeedWarn = highSpeedWarn;
    this.ivDeletePoint = ivDeletePoint;
    this.ivEditPoint = ivEditPoint;
    this.ivPointCamera = ivPointCamera;
    this.ivPointEditQuit = ivPointEditQuit;
    this.ivPointImageEmptyTag = ivPointImageEmptyTag;
    this.ivPointListSave = ivPointListSave;
    this.ivPointState = ivPointState;
    this.leftObstacleWarn = leftObstacleWarn;
    this.linearLayout4 = linearLayout4;
    this.llChargeState = llChargeState;
    this.rightObstacleWarn = rightObstacleWarn;
    this.rlBoot = rlBoot;
    this.rlFootholdPlanning = rlFootholdPlanning;
    this.rlTerrainAdaptation = rlTerrainAdaptation;
    this.rvPatrolPoints = rvPatrolPoints;
    this.rvStartList = rvStartList;
    this.speedSlowView = speedSlowView;
    this.surface = surface;
    this.topObstacleWarn = topObstacleWarn;
    this.tvChargeState = tvChargeState;
    this.tvFootholdPlanning = tvFootholdPlanning;
    this.tvObstacles = tvObstacles;
    this.tvPointImageEmptyTag = tvPointImageEmptyTag;
    this.tvPosX = tvPosX;
    this.tvPosY = tvPosY;
    this.tvPosZ = tvPosZ;
    this.tvTerrainAdaptation = tvTerrainAdaptation;
    this.tvYaw = tvYaw;
    this.upMenghui = upMenghui;
    this.viewStartList = viewStartList;
  }

  /**
   * Meets the ViewBinding contract with the narrower RelativeLayout return type, so callers can
   * use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the inflater has no container to
   * resolve the root's layout attributes against.
   */
  @NonNull
  public static ActivityControlX20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static ActivityControlX20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching and uses parent only to build the root's layout
    // parameters. With true, the inflater would return parent instead of the new root, and bind
    // would then search under the wrong object.
    View root = inflater.inflate(R.layout.activity_control_x20, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout parameters produced during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Takes a root already inflated from activity_control_x20 and searches below it for every
   * required id. It returns a binding whose fields are all non-null, or throws.
   */
  @NonNull
  public static ActivityControlX20Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error code after the
    // block. id is declared outside the block so the last id tried is still readable there.
    missingId: {
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id. The generic result is assigned to the declared type, so a view of another class under
      // this id fails here with ClassCastException instead of returning null.
      id = R.id.border_ImageView;
      BorderImageView borderImageView = ViewBindings.findChildViewById(rootView, id);
      if (borderImageView == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported: if several are missing, only the
      // earliest in this sequence appears in the message.
      id = R.id.bottom_obstacle_warn;
      TimeLimitVisiableView bottomObstacleWarn = ViewBindings.findChildViewById(rootView, id);
      if (bottomObstacleWarn == null) {
        break missingId;
      }

      id = R.id.btn_create_nav_teach;
      TextView btnCreateNavTeach = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNavTeach == null) {
        break missingId;
      }

      id = R.id.btn_navigate;
      ImageView btnNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.btn_reset_charge;
      TextView btnResetCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnResetCharge == null) {
        break missingId;
      }

      id = R.id.btn_start_charge;
      TextView btnStartCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCharge == null) {
        break missingId;
      }

      id = R.id.btn_start_nav_teach;
      TextView btnStartNavTeach = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNavTeach == null) {
        break missingId;
      }

      id = R.id.btn_stop_charge;
      TextView btnStopCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnStopCharge == null) {
        break missingId;
      }

      id = R.id.btn_stop_nav_teach;
      TextView btnStopNavTeach = ViewBindings.findChildViewById(rootView, id);
      if (btnStopNavTeach == null) {
        break missingId;
      }

      id = R.id.btn_sysnc_nav_teach;
      TextView btnSysncNavTeach = ViewBindings.findChildViewById(rootView, id);
      if (btnSysncNavTeach == null) {
        break missingId;
      }

      id = R.id.cl_points_infos;
      ConstraintLayout clPointsInfos = ViewBindings.findChildViewById(rootView, id);
      if (clPointsInfos == null) {
        break missingId;
      }

      id = R.id.directionJoystickLeft;
      OnScreenJoystickLeft directionJoystickLeft = ViewBindings.findChildViewById(rootView, id);
      if (directionJoystickLeft == null) {
        break missingId;
      }

      id = R.id.directionJoystickRight;
      OnScreenJoystickRight directionJoystickRight = ViewBindings.findChildViewById(rootView, id);
      if (directionJoystickRight == null) {
        break missingId;
      }

      id = R.id.high_speed_warn;
      ImageView highSpeedWarn = ViewBindings.findChildViewById(rootView, id);
      if (highSpeedWarn == null) {
        break missingId;
      }

      id = R.id.iv_delete_point;
      ImageView ivDeletePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePoint == null) {
        break missingId;
      }

      id = R.id.iv_edit_point;
      ImageView ivEditPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPoint == null) {
        break missingId;
      }

      id = R.id.iv_point_camera;
      ImageView ivPointCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivPointCamera == null) {
        break missingId;
      }

      id = R.id.iv_point_edit_quit;
      ImageView ivPointEditQuit = ViewBindings.findChildViewById(rootView, id);
      if (ivPointEditQuit == null) {
        break missingId;
      }

      id = R.id.iv_point_image_empty_tag;
      ImageView ivPointImageEmptyTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPointImageEmptyTag == null) {
        break missingId;
      }

      id = R.id.iv_point_list_save;
      ImageView ivPointListSave = ViewBindings.findChildViewById(rootView, id);
      if (ivPointListSave == null) {
        break missingId;
      }

      id = R.id.iv_point_state;
      ImageView ivPointState = ViewBindings.findChildViewById(rootView, id);
      if (ivPointState == null) {
        break missingId;
      }

      id = R.id.left_obstacle_warn;
      TimeLimitVisiableView leftObstacleWarn = ViewBindings.findChildViewById(rootView, id);
      if (leftObstacleWarn == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_charge_state;
      RelativeLayout llChargeState = ViewBindings.findChildViewById(rootView, id);
      if (llChargeState == null) {
        break missingId;
      }

      id = R.id.right_obstacle_warn;
      TimeLimitVisiableView rightObstacleWarn = ViewBindings.findChildViewById(rootView, id);
      if (rightObstacleWarn == null) {
        break missingId;
      }

      // The root fills rlBoot directly, with no lookup, so id is not updated and this step can
      // never be reported through the missing-view path. If the root is not a RelativeLayout, this
      // cast throws ClassCastException, but only after every lookup above it has succeeded.
      RelativeLayout rlBoot = (RelativeLayout) rootView;

      id = R.id.rl_foothold_planning;
      ScaleRelativeLayout rlFootholdPlanning = ViewBindings.findChildViewById(rootView, id);
      if (rlFootholdPlanning == null) {
        break missingId;
      }

      id = R.id.rl_terrain_adaptation;
      ScaleRelativeLayout rlTerrainAdaptation = ViewBindings.findChildViewById(rootView, id);
      if (rlTerrainAdaptation == null) {
        break missingId;
      }

      id = R.id.rv_patrol_points;
      RecyclerView rvPatrolPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPatrolPoints == null) {
        break missingId;
      }

      id = R.id.rv_start_list;
      RecyclerView rvStartList = ViewBindings.findChildViewById(rootView, id);
      if (rvStartList == null) {
        break missingId;
      }

      id = R.id.speedSlowView;
      TimeLimitVisiableView speedSlowView = ViewBindings.findChildViewById(rootView, id);
      if (speedSlowView == null) {
        break missingId;
      }

      id = R.id.surface;
      SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      id = R.id.top_obstacle_warn;
      TimeLimitVisiableView topObstacleWarn = ViewBindings.findChildViewById(rootView, id);
      if (topObstacleWarn == null) {
        break missingId;
      }

      id = R.id.tv_charge_state;
      TextView tvChargeState = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeState == null) {
        break missingId;
      }

      id = R.id.tv_foothold_planning;
      TextView tvFootholdPlanning = ViewBindings.findChildViewById(rootView, id);
      if (tvFootholdPlanning == null) {
        break missingId;
      }

      // The id name ends in an underscore, so renaming the id in the layout means changing this
      // line to match.
      id = R.id.tv_obstacles_;
      ImageView tvObstacles = ViewBindings.findChildViewById(rootView, id);
      if (tvObstacles == null) {
        break missingId;
      }

      id = R.id.tv_point_image_empty_tag;
      TextView tvPointImageEmptyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPointImageEmptyTag == null) {
        break missingId;
      }

      id = R.id.tv_posX;
      TextView tvPosX = ViewBindings.findChildViewById(rootView, id);
      if (tvPosX == null) {
        break missingId;
      }

      id = R.id.tv_posY;
      TextView tvPosY = ViewBindings.findChildViewById(rootView, id);
      if (tvPosY == null) {
        break missingId;
      }

      id = R.id.tv_posZ;
      TextView tvPosZ = ViewBindings.findChildViewById(rootView, id);
      if (tvPosZ == null) {
        break missingId;
      }

      id = R.id.tv_terrain_adaptation;
      TextView tvTerrainAdaptation = ViewBindings.findChildViewById(rootView, id);
      if (tvTerrainAdaptation == null) {
        break missingId;
      }

      id = R.id.tv_yaw;
      TextView tvYaw = ViewBindings.findChildViewById(rootView, id);
      if (tvYaw == null) {
        break missingId;
      }

      id = R.id.up_menghui;
      ImageView upMenghui = ViewBindings.findChildViewById(rootView, id);
      if (upMenghui == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 43 searches found a view of the expected
      // type.
      id = R.id.view_start_list;
      RelativeLayout viewStartList = ViewBindings.findChildViewById(rootView, id);
      if (viewStartList == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, which leaves rootView and rlBoot as the
      // same object. The arguments follow the constructor's parameter order one for one.
      return new ActivityControlX20Binding((RelativeLayout) rootView, borderImageView,
          bottomObstacleWarn, btnCreateNavTeach, btnNavigate, btnResetCharge, btnStartCharge,
          btnStartNavTeach, btnStopCharge, btnStopNavTeach, btnSysncNavTeach, clPointsInfos,
          directionJoystickLeft, directionJoystickRight, highSpeedWarn, ivDeletePoint, ivEditPoint,
          ivPointCamera, ivPointEditQuit, ivPointImageEmptyTag, ivPointListSave, ivPointState,
          leftObstacleWarn, linearLayout4, llChargeState, rightObstacleWarn, rlBoot,
          rlFootholdPlanning, rlTerrainAdaptation, rvPatrolPoints, rvStartList, speedSlowView,
          surface, topObstacleWarn, tvChargeState, tvFootholdPlanning, tvObstacles,
          tvPointImageEmptyTag, tvPosX, tvPosY, tvPosZ, tvTerrainAdaptation, tvYaw, upMenghui,
          viewStartList);
    }
    // Reached only through a break, so id still holds the one lookup that returned null.
    // getResourceName turns that integer into a package:type/entry string, so a missing
    // rl_foothold_planning produces a name ending in id/rl_foothold_planning instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created on this path, so a partly bound instance never escapes. The
    // caller gets a NullPointerException whose message ends with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
