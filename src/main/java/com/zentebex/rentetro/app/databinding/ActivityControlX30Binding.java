/*
 * Connects the views of the activity_control_x30 layout to typed public fields, so callers can
 * reach them without doing their own id lookups. A caller gets an instance in one of two ways:
 * from inflate, which builds the layout and hands its root to bind, or by calling bind directly on
 * a view tree inflated elsewhere. bind looks up each child id in a fixed order under the root and
 * stops at the first one it can't find, reporting that id by resource name. When every id is
 * found, bind passes all the views to the private constructor, which stores them in final fields.
 * The title_bar view is wrapped in its own ActivityControlX20TitleBinding rather than kept as a
 * plain View. Once built, the binding's references never change.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.weight.CameraControllView;
import com.zentebex.rentetro.app.weight.ScaleView;
import com.zentebex.rentetro.app.weight.TimeLimitVisiableView;

/**
 * View binding for the {@code activity_control_x30.xml} layout. Every child view is
 * required; {@link #bind(View)} throws if any of them is missing.
 */
public final class ActivityControlX30Binding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind casts the view it receives to
   * ConstraintLayout before storing it here, so the layout's top element has to stay a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Four fields share the TimeLimitVisiableView type: the bottom_, left_, right_ and
   * top_obstacle_warn views. Each is looked up by its own id, so renaming one in the layout needs
   * a matching change in bind.
   */
  public final TimeLimitVisiableView bottomObstacleWarn;

  /**
   * Several btn-prefixed fields are ImageView or TextView rather than Button, as this one is. Code
   * that handles them must use the declared type, because the generic lookup in bind casts each
   * result to it.
   */
  public final ImageView btnArmRotateLeft;

  public final ImageView btnArmRotateRight;

  public final TextView btnCreateNavTeach;

  public final TextView btnDelPointList;

  public final TextView btnDeletePoint;

  public final TextView btnEditPoint;

  public final TextView btnEditPointList;

  public final ImageView btnExitAutoCharge;

  public final TextView btnExitPathList;

  public final TextView btnInsertPoint;

  public final TextView btnNavTeachAddPoint;

  public final TextView btnNavTeachClearPoint;

  public final TextView btnPointListSave;

  public final TextView btnRenamePointList;

  public final ImageView btnStartAutoCharge;

  public final ImageView btnStartNav;

  public final ImageView btnSwitchDogArm;

  public final TextView btnSyncPointList;

  public final TextView btnWatchNavTeach;

  public final Button btnYuntai;

  public final Button button45Stairs;

  public final Button buttonAIStart;

  public final Button buttonAuto;

  public final Button buttonClearErrors;

  public final Button buttonExitAI;

  public final Button buttonHalfAuto;

  public final Button buttonHeightDown;

  public final Button buttonHeightNor;

  /**
   * buttonJ1 through buttonJ6 are six separate Button fields with ids button_j1 to button_j6.
   * There is no array, so code that treats them as a group has to list all six itself.
   */
  public final Button buttonJ1;

  public final Button buttonJ2;

  public final Button buttonJ3;

  public final Button buttonJ4;

  public final Button buttonJ5;

  public final Button buttonJ6;

  public final Button buttonManual;

  public final Button buttonObstacles;

  public final Button buttonRLCrawl;

  public final Button buttonRLNoFeel;

  public final Button buttonRLObstacle;

  public final Button buttonRLSilence;

  public final Button buttonRLTrotRun;

  public final Button buttonRLWalk;

  public final Button buttonSlope;

  public final Button buttonStairs;

  public final Button buttonStandSit;

  public final Button buttonStartStopMoving;

  public final Button buttonTorqueControl;

  public final Button buttonTrotRun;

  public final Button buttonWalk;

  /**
   * Custom CameraControllView from the app's weight package. bind only checks that it exists and
   * can be cast; it does no setup on it.
   */
  public final CameraControllView cameraCtrlLeft;

  public final ConstraintLayout clControlArm;

  public final ConstraintLayout clControlDog;

  public final ConstraintLayout clPointsInfos;

  public final ConstraintLayout clRL;

  public final TextView exitCurrentNavTeach;

  public final ImageView ivPointCamera;

  public final ImageView ivPointEditQuit;

  public final ImageView ivPointImageEmptyTag;

  public final ImageView ivPointState;

  public final ImageView ivPtzLight;

  /**
   * Despite the iv prefix, ivPtzScaleDown and ivPtzScaleUp are RelativeLayout containers, not
   * ImageView. ImageView methods such as setImageResource are therefore not available on them.
   */
  public final RelativeLayout ivPtzScaleDown;

  public final RelativeLayout ivPtzScaleUp;

  public final ImageView ivPtzZero;

  public final ImageView ivVmapAccu;

  public final ImageView ivVmapIndustry2Stairs;

  public final ImageView ivVmapIndustryStairs;

  public final ImageView ivVmapNormalStairs;

  public final ImageView ivVoice;

  public final TimeLimitVisiableView leftObstacleWarn;

  /**
   * A Guideline draws nothing but still counts as a required child. Code can change its position
   * through this reference, for example with setGuidelinePercent.
   */
  public final Guideline lineV;

  /**
   * Typed as the custom ScaleView, even though its name starts with ll like the LinearLayout
   * fields. The lookup in bind casts to ScaleView.
   */
  public final ScaleView llArmStop;

  public final LinearLayout llBodyHeight;

  public final LinearLayout llControlTypes;

  public final LinearLayout llNavTeach;

  /**
   * A ConstraintLayout, not a LinearLayout, despite the ll prefix.
   */
  public final ConstraintLayout llPtzButtons;

  public final LinearLayout llVmapTypes;

  public final LinearLayout llWarns;

  public final LinearLayout llYuntai;

  public final TimeLimitVisiableView rightObstacleWarn;

  /**
   * Declared as plain View, so any view class under rl_v_span satisfies the lookup; only an absent
   * id fails it. The same holds for viewAssist.
   */
  public final View rlVSpan;

  /**
   * The two RecyclerView fields get no adapter or LayoutManager here; bind only finds them. The
   * owner must set both before any items can show.
   */
  public final RecyclerView rvPatrolPoints;

  public final RecyclerView rvStartList;

  public final ImageView stopIcon;

  /**
   * Two SurfaceView fields, surface and surface1, each have a FrameLayout field beside them
   * (surfaceFl and surfaceFl1). Their ids are surface, surface_1, surface_fl and surface_fl_1, so
   * the field names drop the underscores.
   */
  public final SurfaceView surface;

  public final SurfaceView surface1;

  public final FrameLayout surfaceFl;

  public final FrameLayout surfaceFl1;

  /**
   * Holds the nested binding for title_bar, not the title_bar view itself. The included layout's
   * children are reached through this object.
   */
  public final ActivityControlX20TitleBinding titleBar;

  public final TimeLimitVisiableView topObstacleWarn;

  public final TextView tvPointImageEmptyTag;

  /**
   * tvPosX, tvPosY, tvPosZ and tvYaw are plain TextViews, and bind sets no text on them, so they
   * show whatever the layout gives until code updates them. Their ids keep capital letters
   * (tv_posX, tv_posY, tv_posZ), unlike tv_yaw.
   */
  public final TextView tvPosX;

  public final TextView tvPosY;

  public final TextView tvPosZ;

  public final TextView tvYaw;

  public final LinearLayout upDownParent;

  public final ImageView upMenghui;

  public final View viewAssist;

  public final RelativeLayout viewStartList;

  /**
   * Private, so bind is the only way to build an instance. Arguments come in the same order as the
   * field declarations and as the argument list at the end of bind. Many neighbours share a type,
   * such as the long run of Button parameters, so swapping two of them still compiles and quietly
   * binds the wrong view to a field.
   */
  private ActivityControlX30Binding(ConstraintLayout rootView,
      TimeLimitVisiableView bottomObstacleWarn, ImageView btnArmRotateLeft,
      ImageView btnArmRotateRight, TextView btnCreateNavTeach, TextView btnDelPointList,
      TextView btnDeletePoint, TextView btnEditPoint, TextView btnEditPointList,
      ImageView btnExitAutoCharge, TextView btnExitPathList, TextView btnInsertPoint,
      TextView btnNavTeachAddPoint, TextView btnNavTeachClearPoint, TextView btnPointListSave,
      TextView btnRenamePointList, ImageView btnStartAutoCharge, ImageView btnStartNav,
      ImageView btnSwitchDogArm, TextView btnSyncPointList, TextView btnWatchNavTeach,
      Button btnYuntai, Button button45Stairs, Button buttonAIStart, Button buttonAuto,
      Button buttonClearErrors, Button buttonExitAI, Button buttonHalfAuto, Button buttonHeightDown,
      Button buttonHeightNor, Button buttonJ1, Button buttonJ2, Button buttonJ3, Button buttonJ4,
      Button buttonJ5, Button buttonJ6, Button buttonManual, Button buttonObstacles,
      Button buttonRLCrawl, Button buttonRLNoFeel, Button buttonRLObstacle, Button buttonRLSilence,
      Button buttonRLTrotRun, Button buttonRLWalk, Button buttonSlope, Button buttonStairs,
      Button buttonStandSit, Button buttonStartStopMoving, Button buttonTorqueControl,
      Button buttonTrotRun, Button buttonWalk, CameraControllView cameraCtrlLeft,
      ConstraintLayout clControlArm, ConstraintLayout clControlDog, ConstraintLayout clPointsInfos,
      ConstraintLayout clRL, TextView exitCurrentNavTeach, ImageView ivPointCamera,
      ImageView ivPointEditQuit, ImageView ivPointImageEmptyTag, ImageView ivPointState,
      ImageView ivPtzLight, RelativeLayout ivPtzScaleDown, RelativeLayout ivPtzScaleUp,
      ImageView ivPtzZero, ImageView ivVmapAccu, ImageView ivVmapIndustry2Stairs,
      ImageView ivVmapIndustryStairs, ImageView ivVmapNormalStairs, ImageView ivVoice,
      TimeLimitVisiableView leftObstacleWarn, Guideline lineV, ScaleView llArmStop,
      LinearLayout llBodyHeight, LinearLayout llControlTypes, LinearLayout llNavTeach,
      ConstraintLayout llPtzButtons, LinearLayout llVmapTypes, LinearLayout llWarns,
      LinearLayout llYuntai, TimeLimitVisiableView rightObstacleWarn, View rlVSpan,
      RecyclerView rvPatrolPoints, RecyclerView rvStartList, ImageView stopIcon,
      SurfaceView surface, SurfaceView surface1, FrameLayout surfaceFl, FrameLayout surfaceFl1,
      ActivityControlX20TitleBinding titleBar, TimeLimitVisiableView topObstacleWarn,
      TextView tvPointImageEmptyTag, TextView tvPosX, TextView tvPosY, TextView tvPosZ, TextView tvYaw,
      LinearLayout upDownParent, ImageView upMenghui, View viewAssist,
      RelativeLayout viewStartList) {
    // Plain field stores with no checks. bind has already rejected null for every view it passes
    // here; titleBar is the exception, holding whatever ActivityControlX20TitleBinding.bind
    // returned.
    this.rootView = rootView;
    this.bottomObstacleWarn = bottomObstacleWarn;
    this.btnArmRotateLeft = btnArmRotateLeft;
    this.btnArmRotateRight = btnArmRotateRight;
    this.btnCreateNavTeach = btnCreateNavTeach;
    this.btnDelPointList = btnDelPointList;
    this.btnDeletePoint = btnDeletePoint;
    this.btnEditPoint = btnEditPoint;
    this.btnEditPointList = btnEditPointList;
    this.btnExitAutoCharge = btnExitAutoCharge;
    this.btnExitPathList = btnExitPathList;
    this.btnInsertPoint = btnInsertPoint;
    this.btnNavTeachAddPoint = btnNavTeachAddPoint;
    this.btnNavTeachClearPoint = btnNavTeachClearPoint;
    this.btnPointListSave = btnPointListSave;
    this.btnRenamePointList = btnRenamePointList;
    this.btnStartAutoCharge = btnStartAutoCharge;
    this.btnStartNav = btnStartNav;
    this.btnSwitchDogArm = btnSwitchDogArm;
    this.btnSyncPointList = btnSyncPointList;
    this.btnWatchNavTeach = btnWatchNavTeach;
    this.btnYuntai = btnYuntai;
    this.button45Stairs = button45Stairs;
    this.buttonAIStart = buttonAIStart;
    this.buttonAuto = buttonAuto;
    this.buttonClearErrors = buttonClearErrors;
    this.buttonExitAI = buttonExitAI;
    this.buttonHalfAuto = buttonHalfAuto;
    this.buttonHeightDown = buttonHeightDown;
    this.buttonHeightNor = buttonHeightNor;
    this.buttonJ1 = buttonJ1;
    this.buttonJ2 = buttonJ2;
    this.buttonJ3 = buttonJ3;
    this.buttonJ4 = buttonJ4;
    this.buttonJ5 = buttonJ5;
    this.buttonJ6 = buttonJ6;
    this.buttonManual = buttonManual;
    this.buttonObstacles = buttonObstacles;
    this.buttonRLCrawl = buttonRLCrawl;
    this.buttonRLNoFeel = buttonRLNoFeel;
    this.buttonRLObstacle = buttonRLObstacle;
    this.buttonRLSilence = buttonRLSilence;
    this.buttonRLTrotRun = buttonRLTrotRun;
    this.buttonRLWalk = buttonRLWalk;
    this.buttonSlope = buttonSlope;
    this.buttonStairs = buttonStairs;
    this.buttonStandSit = buttonStandSit;
    this.buttonStartStopMoving = buttonStartStopMoving;
    this.buttonTorqueControl = buttonTorqueControl;
    this.buttonTrotRun = buttonTrotRun;
    this.buttonWalk = buttonWalk;
    this.cameraCtrlLeft = cameraCtrlLeft;
    this.clControlArm = clControlArm;
    this.clControlDog = clControlDog;
    this.clPointsInfos = clPointsInfos;
    this.clRL = clRL;
    this.exitCurrentNavTeach = exitCurrentNavTeach;
    this.ivPointCamera = ivPointCamera;
    this.ivPointEditQuit = ivPointEditQuit;
    this.ivPointImageEmptyTag = ivPointImageEmptyTag;
    this.ivPointState = ivPointState;
    this.ivPtzLight = ivPtzLight;
    this.ivPtzScaleDown = ivPtzScaleDown;
    this.ivPtzScaleUp = ivPtzScaleUp;
    this.ivPtzZero = ivPtzZero;
    this.ivVmapAccu = ivVmapAccu;
    this.ivVmapIndustry2Stairs = ivVmapIndustry2Stairs;
    this.ivVmapIndustryStairs = ivVmapIndustryStairs;
    this.ivVmapNormalStairs = ivVmapNormalStairs;
    this.ivVoice = ivVoice;
    this.leftObstacleWarn = leftObstacleWarn;
    this.lineV = lineV;
    this.llArmStop = llArmStop;
    this.llBodyHeight = llBodyHeight;
    this.llControlTypes = llControlTypes;
    this.llNavTeach = llNavTeach;
    this.llPtzButtons = llPtzButtons;
    this.llVmapTypes = llVmapTypes;
    this.llWarns = llWarns;
    this.llYuntai = llYuntai;
    this.rightObstacleWarn = rightObstacleWarn;
    this.rlVSpan = rlVSpan;
    this.rvPatrolPoints = rvPatrolPoints;
    this.rvStartList = rvStartList;
    this.stopIcon = stopIcon;
    this.surface = surface;
    this.surface1 = surface1;
    this.surfaceFl = surfaceFl;
    this.surfaceFl1 = surfaceFl1;
    this.titleBar = titleBar;
    this.topObstacleWarn = topObstacleWarn;
    this.tvPointImageEmptyTag = tvPointImageEmptyTag;
    this.tvPosX = tvPosX;
    this.tvPosY = tvPosY;
    this.tvPosZ = tvPosZ;
    this.tvYaw = tvYaw;
    this.upDownParent = upDownParent;
    this.upMenghui = upMenghui;
    this.viewAssist = viewAssist;
    this.viewStartList = viewStartList;
  }

  /**
   * Satisfies ViewBinding by returning the same object that was passed to bind, narrowed to
   * ConstraintLayout. Callers can hand it to setContentView or add it to a container.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root element's layout_width and layout_height are
   * therefore not turned into LayoutParams until the root is added somewhere. Any failure in bind
   * propagates straight to the caller.
   */
  public static ActivityControlX30Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true,
   * parent.addView throws NullPointerException.
   */
  public static ActivityControlX30Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With true, LayoutInflater.inflate
    // returns the parent rather than the new layout root, and bind would then search and cast the
    // wrong view. Passing parent still lets the inflater build LayoutParams of the parent's type
    // from the root's layout attributes.
    View root = inflater.inflate(R.layout.activity_control_x30, parent, false);
    // Attachment happens before bind runs. If bind then throws because a view is absent, the new
    // root stays added to parent and the caller gets no binding for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from activity_control_x30, including one inflated outside this
   * class. Lookups run in the order below and stop at the first absent id, so when several are
   * absent only the first is reported. For example, with both btn_start_nav and iv_voice absent,
   * the message names btn_start_nav. A view that is found but has a different class fails with
   * ClassCastException at the assignment, because the generic result of findChildViewById is cast
   * to the local's declared type.
   */
  public static ActivityControlX30Binding bind(View rootView) {
    // Set just before each lookup, so after a break it still holds the id that came back null. The
    // code after the labeled block reads it to build the message.
    int id;
    // Any missing child view breaks out to the exception below with the id that failed.
    missingId: {
      // findChildViewById searches the descendants of rootView. Every result in this block is
      // checked against null before the next id is tried.
      id = R.id.bottom_obstacle_warn;
      TimeLimitVisiableView bottomObstacleWarn = ViewBindings.findChildViewById(rootView, id);
      if (bottomObstacleWarn == null) {
        break missingId;
      }
      id = R.id.btn_arm_rotate_left;
      ImageView btnArmRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnArmRotateLeft == null) {
        break missingId;
      }
      id = R.id.btn_arm_rotate_right;
      ImageView btnArmRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (btnArmRotateRight == null) {
        break missingId;
      }
      id = R.id.btn_create_nav_teach;
      TextView btnCreateNavTeach = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNavTeach == null) {
        break missingId;
      }
      id = R.id.btn_del_point_list;
      TextView btnDelPointList = ViewBindings.findChildViewById(rootView, id);
      if (btnDelPointList == null) {
        break missingId;
      }
      id = R.id.btn_delete_point;
      TextView btnDeletePoint = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePoint == null) {
        break missingId;
      }
      id = R.id.btn_edit_point;
      TextView btnEditPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPoint == null) {
        break missingId;
      }
      id = R.id.btn_edit_point_list;
      TextView btnEditPointList = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPointList == null) {
        break missingId;
      }
      id = R.id.btn_exit_auto_charge;
      ImageView btnExitAutoCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnExitAutoCharge == null) {
        break missingId;
      }
      id = R.id.btn_exit_path_list;
      TextView btnExitPathList = ViewBindings.findChildViewById(rootView, id);
      if (btnExitPathList == null) {
        break missingId;
      }
      id = R.id.btn_insert_point;
      TextView btnInsertPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnInsertPoint == null) {
        break missingId;
      }
      id = R.id.btn_nav_teach_add_point;
      TextView btnNavTeachAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnNavTeachAddPoint == null) {
        break missingId;
      }
      id = R.id.btn_nav_teach_clear_point;
      TextView btnNavTeachClearPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnNavTeachClearPoint == null) {
        break missingId;
      }
      id = R.id.btn_point_list_save;
      TextView btnPointListSave = ViewBindings.findChildViewById(rootView, id);
      if (btnPointListSave == null) {
        break missingId;
      }
      id = R.id.btn_rename_point_list;
      TextView btnRenamePointList = ViewBindings.findChildViewById(rootView, id);
      if (btnRenamePointList == null) {
        break missingId;
      }
      id = R.id.btn_start_auto_charge;
      ImageView btnStartAutoCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAutoCharge == null) {
        break missingId;
      }
      id = R.id.btn_start_nav;
      ImageView btnStartNav = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNav == null) {
        break missingId;
      }
      id = R.id.btn_switch_dog_arm;
      ImageView btnSwitchDogArm = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchDogArm == null) {
        break missingId;
      }
      id = R.id.btn_sync_point_list;
      TextView btnSyncPointList = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncPointList == null) {
        break missingId;
      }
      id = R.id.btn_watch_nav_teach;
      TextView btnWatchNavTeach = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchNavTeach == null) {
        break missingId;
      }
      id = R.id.btn_yuntai;
      Button btnYuntai = ViewBindings.findChildViewById(rootView, id);
      if (btnYuntai == null) {
        break missingId;
      }
      // Id naming is mixed in this layout: button_45Stairs, buttonAIStart and button_auto follow
      // three styles, while every field name is camelCase. The R.id reference has to match the
      // layout exactly, and the field name alone does not give it.
      id = R.id.button_45Stairs;
      Button button45Stairs = ViewBindings.findChildViewById(rootView, id);
      if (button45Stairs == null) {
        break missingId;
      }
      id = R.id.buttonAIStart;
      Button buttonAIStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonAIStart == null) {
        break missingId;
      }
      id = R.id.button_auto;
      Button buttonAuto = ViewBindings.findChildViewById(rootView, id);
      if (buttonAuto == null) {
        break missingId;
      }
      id = R.id.button_clear_errors;
      Button buttonClearErrors = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearErrors == null) {
        break missingId;
      }
      id = R.id.buttonExitAI;
      Button buttonExitAI = ViewBindings.findChildViewById(rootView, id);
      if (buttonExitAI == null) {
        break missingId;
      }
      id = R.id.button_half_auto;
      Button buttonHalfAuto = ViewBindings.findChildViewById(rootView, id);
      if (buttonHalfAuto == null) {
        break missingId;
      }
      id = R.id.button_height_down;
      Button buttonHeightDown = ViewBindings.findChildViewById(rootView, id);
      if (buttonHeightDown == null) {
        break missingId;
      }
      id = R.id.button_height_nor;
      Button buttonHeightNor = ViewBindings.findChildViewById(rootView, id);
      if (buttonHeightNor == null) {
        break missingId;
      }
      id = R.id.button_j1;
      Button buttonJ1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonJ1 == null) {
        break missingId;
      }
      id = R.id.button_j2;
      Button buttonJ2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonJ2 == null) {
        break missingId;
      }
      id = R.id.button_j3;
      Button buttonJ3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonJ3 == null) {
        break missingId;
      }
      id = R.id.button_j4;
      Button buttonJ4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonJ4 == null) {
        break missingId;
      }
      id = R.id.button_j5;
      Button buttonJ5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonJ5 == null) {
        break missingId;
      }
      id = R.id.button_j6;
      Button buttonJ6 = ViewBindings.findChildViewById(rootView, id);
      if (buttonJ6 == null) {
        break missingId;
      }
      id = R.id.button_manual;
      Button buttonManual = ViewBindings.findChildViewById(rootView, id);
      if (buttonManual == null) {
        break missingId;
      }
      id = R.id.buttonObstacles;
      Button buttonObstacles = ViewBindings.findChildViewById(rootView, id);
      if (buttonObstacles == null) {
        break missingId;
      }
      id = R.id.buttonRLCrawl;
      Button buttonRLCrawl = ViewBindings.findChildViewById(rootView, id);
      if (buttonRLCrawl == null) {
        break missingId;
      }
      id = R.id.buttonRLNoFeel;
      Button buttonRLNoFeel = ViewBindings.findChildViewById(rootView, id);
      if (buttonRLNoFeel == null) {
        break missingId;
      }
      id = R.id.buttonRLObstacle;
      Button buttonRLObstacle = ViewBindings.findChildViewById(rootView, id);
      if (buttonRLObstacle == null) {
        break missingId;
      }
      id = R.id.buttonRLSilence;
      Button buttonRLSilence = ViewBindings.findChildViewById(rootView, id);
      if (buttonRLSilence == null) {
        break missingId;
      }
      id = R.id.buttonRLTrotRun;
      Button buttonRLTrotRun = ViewBindings.findChildViewById(rootView, id);
      if (buttonRLTrotRun == null) {
        break missingId;
      }
      id = R.id.buttonRLWalk;
      Button buttonRLWalk = ViewBindings.findChildViewById(rootView, id);
      if (buttonRLWalk == null) {
        break missingId;
      }
      id = R.id.buttonSlope;
      Button buttonSlope = ViewBindings.findChildViewById(rootView, id);
      if (buttonSlope == null) {
        break missingId;
      }
      id = R.id.buttonStairs;
      Button buttonStairs = ViewBindings.findChildViewById(rootView, id);
      if (buttonStairs == null) {
        break missingId;
      }
      id = R.id.buttonStandSit;
      Button buttonStandSit = ViewBindings.findChildViewById(rootView, id);
      if (buttonStandSit == null) {
        break missingId;
      }
      id = R.id.buttonStartStopMoving;
      Button buttonStartStopMoving = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartStopMoving == null) {
        break missingId;
      }
      id = R.id.buttonTorqueControl;
      Button buttonTorqueControl = ViewBindings.findChildViewById(rootView, id);
      if (buttonTorqueControl == null) {
        break missingId;
      }
      id = R.id.buttonTrotRun;
      Button buttonTrotRun = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrotRun == null) {
        break missingId;
      }
      id = R.id.buttonWalk;
      Button buttonWalk = ViewBindings.findChildViewById(rootView, id);
      if (buttonWalk == null) {
        break missingId;
      }
      // The cast target here is the custom class. If the layout holds a view of another class
      // under camera_ctrl_left, bind fails at this line with ClassCastException instead of the
      // missing-view message.
      id = R.id.camera_ctrl_left;
      CameraControllView cameraCtrlLeft = ViewBindings.findChildViewById(rootView, id);
      if (cameraCtrlLeft == null) {
        break missingId;
      }
      id = R.id.cl_control_arm;
      ConstraintLayout clControlArm = ViewBindings.findChildViewById(rootView, id);
      if (clControlArm == null) {
        break missingId;
      }
      id = R.id.cl_control_dog;
      ConstraintLayout clControlDog = ViewBindings.findChildViewById(rootView, id);
      if (clControlDog == null) {
        break missingId;
      }
      id = R.id.cl_points_infos;
      ConstraintLayout clPointsInfos = ViewBindings.findChildViewById(rootView, id);
      if (clPointsInfos == null) {
        break missingId;
      }
      id = R.id.clRL;
      ConstraintLayout clRL = ViewBindings.findChildViewById(rootView, id);
      if (clRL == null) {
        break missingId;
      }
      id = R.id.exit_current_nav_teach;
      TextView exitCurrentNavTeach = ViewBindings.findChildViewById(rootView, id);
      if (exitCurrentNavTeach == null) {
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
      id = R.id.iv_point_state;
      ImageView ivPointState = ViewBindings.findChildViewById(rootView, id);
      if (ivPointState == null) {
        break missingId;
      }
      id = R.id.iv_ptz_light;
      ImageView ivPtzLight = ViewBindings.findChildViewById(rootView, id);
      if (ivPtzLight == null) {
        break missingId;
      }
      id = R.id.iv_ptz_scale_down;
      RelativeLayout ivPtzScaleDown = ViewBindings.findChildViewById(rootView, id);
      if (ivPtzScaleDown == null) {
        break missingId;
      }
      id = R.id.iv_ptz_scale_up;
      RelativeLayout ivPtzScaleUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPtzScaleUp == null) {
        break missingId;
      }
      id = R.id.iv_ptz_zero;
      ImageView ivPtzZero = ViewBindings.findChildViewById(rootView, id);
      if (ivPtzZero == null) {
        break missingId;
      }
      id = R.id.iv_vmap_accu;
      ImageView ivVmapAccu = ViewBindings.findChildViewById(rootView, id);
      if (ivVmapAccu == null) {
        break missingId;
      }
      id = R.id.iv_vmap_industry2_stairs;
      ImageView ivVmapIndustry2Stairs = ViewBindings.findChildViewById(rootView, id);
      if (ivVmapIndustry2Stairs == null) {
        break missingId;
      }
      id = R.id.iv_vmap_industry_stairs;
      ImageView ivVmapIndustryStairs = ViewBindings.findChildViewById(rootView, id);
      if (ivVmapIndustryStairs == null) {
        break missingId;
      }
      id = R.id.iv_vmap_normal_stairs;
      ImageView ivVmapNormalStairs = ViewBindings.findChildViewById(rootView, id);
      if (ivVmapNormalStairs == null) {
        break missingId;
      }
      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }
      id = R.id.left_obstacle_warn;
      TimeLimitVisiableView leftObstacleWarn = ViewBindings.findChildViewById(rootView, id);
      if (leftObstacleWarn == null) {
        break missingId;
      }
      id = R.id.line_v;
      Guideline lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }
      id = R.id.ll_arm_stop;
      ScaleView llArmStop = ViewBindings.findChildViewById(rootView, id);
      if (llArmStop == null) {
        break missingId;
      }
      id = R.id.ll_body_height;
      LinearLayout llBodyHeight = ViewBindings.findChildViewById(rootView, id);
      if (llBodyHeight == null) {
        break missingId;
      }
      id = R.id.ll_control_types;
      LinearLayout llControlTypes = ViewBindings.findChildViewById(rootView, id);
      if (llControlTypes == null) {
        break missingId;
      }
      id = R.id.ll_nav_teach;
      LinearLayout llNavTeach = ViewBindings.findChildViewById(rootView, id);
      if (llNavTeach == null) {
        break missingId;
      }
      id = R.id.llPtzButtons;
      ConstraintLayout llPtzButtons = ViewBindings.findChildViewById(rootView, id);
      if (llPtzButtons == null) {
        break missingId;
      }
      id = R.id.ll_vmap_types;
      LinearLayout llVmapTypes = ViewBindings.findChildViewById(rootView, id);
      if (llVmapTypes == null) {
        break missingId;
      }
      id = R.id.ll_warns;
      LinearLayout llWarns = ViewBindings.findChildViewById(rootView, id);
      if (llWarns == null) {
        break missingId;
      }
      id = R.id.ll_yuntai;
      LinearLayout llYuntai = ViewBindings.findChildViewById(rootView, id);
      if (llYuntai == null) {
        break missingId;
      }
      id = R.id.right_obstacle_warn;
      TimeLimitVisiableView rightObstacleWarn = ViewBindings.findChildViewById(rootView, id);
      if (rightObstacleWarn == null) {
        break missingId;
      }
      id = R.id.rl_v_span;
      View rlVSpan = ViewBindings.findChildViewById(rootView, id);
      if (rlVSpan == null) {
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
      id = R.id.stop_icon;
      ImageView stopIcon = ViewBindings.findChildViewById(rootView, id);
      if (stopIcon == null) {
        break missingId;
      }
      id = R.id.surface;
      SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }
      id = R.id.surface_1;
      SurfaceView surface1 = ViewBindings.findChildViewById(rootView, id);
      if (surface1 == null) {
        break missingId;
      }
      id = R.id.surface_fl;
      FrameLayout surfaceFl = ViewBindings.findChildViewById(rootView, id);
      if (surfaceFl == null) {
        break missingId;
      }
      id = R.id.surface_fl_1;
      FrameLayout surfaceFl1 = ViewBindings.findChildViewById(rootView, id);
      if (surfaceFl1 == null) {
        break missingId;
      }
      // title_bar is fetched as a plain View because it is the root of a separately bound layout
      // rather than a view this class types directly.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs right away, before the lookups that follow. Anything it does with the
      // title views happens even if a later id, such as top_obstacle_warn, turns out to be absent.
      // Its result, not the View, is what goes to the constructor.
      ActivityControlX20TitleBinding titleBarBinding = ActivityControlX20TitleBinding.bind(titleBar);
      id = R.id.top_obstacle_warn;
      TimeLimitVisiableView topObstacleWarn = ViewBindings.findChildViewById(rootView, id);
      if (topObstacleWarn == null) {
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
      id = R.id.tv_yaw;
      TextView tvYaw = ViewBindings.findChildViewById(rootView, id);
      if (tvYaw == null) {
        break missingId;
      }
      id = R.id.up_down_parent;
      LinearLayout upDownParent = ViewBindings.findChildViewById(rootView, id);
      if (upDownParent == null) {
        break missingId;
      }
      id = R.id.up_menghui;
      ImageView upMenghui = ViewBindings.findChildViewById(rootView, id);
      if (upMenghui == null) {
        break missingId;
      }
      id = R.id.view_assist;
      View viewAssist = ViewBindings.findChildViewById(rootView, id);
      if (viewAssist == null) {
        break missingId;
      }
      // Last lookup. Adding a view means four matching changes: a new block before the return, a
      // new field, a new constructor parameter, and an argument in the same position in the call
      // below.
      id = R.id.view_start_list;
      RelativeLayout viewStartList = ViewBindings.findChildViewById(rootView, id);
      if (viewStartList == null) {
        break missingId;
      }
      // Reached only when every lookup has found its view. The cast of rootView to
      // ConstraintLayout happens here, after all lookups, so a root of another class throws
      // ClassCastException only once every child has been found.
      return new ActivityControlX30Binding((ConstraintLayout) rootView, bottomObstacleWarn, btnArmRotateLeft, btnArmRotateRight, btnCreateNavTeach, btnDelPointList, btnDeletePoint, btnEditPoint, btnEditPointList, btnExitAutoCharge, btnExitPathList, btnInsertPoint, btnNavTeachAddPoint, btnNavTeachClearPoint, btnPointListSave, btnRenamePointList, btnStartAutoCharge, btnStartNav, btnSwitchDogArm, btnSyncPointList, btnWatchNavTeach, btnYuntai, button45Stairs, buttonAIStart, buttonAuto, buttonClearErrors, buttonExitAI, buttonHalfAuto, buttonHeightDown, buttonHeightNor, buttonJ1, buttonJ2, buttonJ3, buttonJ4, buttonJ5, buttonJ6, buttonManual, buttonObstacles, buttonRLCrawl, buttonRLNoFeel, buttonRLObstacle, buttonRLSilence, buttonRLTrotRun, buttonRLWalk, buttonSlope, buttonStairs, buttonStandSit, buttonStartStopMoving, buttonTorqueControl, buttonTrotRun, buttonWalk, cameraCtrlLeft, clControlArm, clControlDog, clPointsInfos, clRL, exitCurrentNavTeach, ivPointCamera, ivPointEditQuit, ivPointImageEmptyTag, ivPointState, ivPtzLight, ivPtzScaleDown, ivPtzScaleUp, ivPtzZero, ivVmapAccu, ivVmapIndustry2Stairs, ivVmapIndustryStairs, ivVmapNormalStairs, ivVoice, leftObstacleWarn, lineV, llArmStop, llBodyHeight, llControlTypes, llNavTeach, llPtzButtons, llVmapTypes, llWarns, llYuntai, rightObstacleWarn, rlVSpan, rvPatrolPoints, rvStartList, stopIcon, surface, surface1, surfaceFl, surfaceFl1, titleBarBinding, topObstacleWarn, tvPointImageEmptyTag, tvPosX, tvPosY, tvPosZ, tvYaw, upDownParent, upMenghui, viewAssist, viewStartList);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing surface_1
    // produces "Missing required view with ID: com.zentebex.rentetro.app:id/surface_1". Since id is
    // always a value from R, the name lookup resolves against the app's own resources.
    String missingIdName = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it. A caller that
    // wants to handle a layout that doesn't match this class must catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
