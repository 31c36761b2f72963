/*
 * Binds the views of the activity_patrol_teach layout to typed final fields, following the same
 * inflate-then-bind path as the other binding. bind looks up 15 child views by id in a fixed
 * order, throws a NullPointerException naming the first absent id, and only otherwise builds an
 * instance, so no field of a returned binding is null. The root must be a LinearLayout.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

/**
 * Only bind creates instances, because the constructor is private; each field is final and set
 * once.
 */
public final class ActivityPatrolTeachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final RelativeLayout llAppVersion;

  @NonNull
  public final TextView locationPrompt;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDogLocation;

  /**
   * Typed EditText despite the tv prefix, so the layout must declare an EditText or subclass under
   * tv_map_id; tvPointId below follows the same rule.
   */
  @NonNull
  public final EditText tvMapId;

  @NonNull
  public final TextView tvMoveDirection;

  @NonNull
  public final TextView tvObstacles;

  @NonNull
  public final EditText tvPointId;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStepType;

  /**
   * A Button, not a plain TextView, under the id tv_sync_data; a TextView there would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final Button tvSyncData;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvViewing;

  /**
   * Parameters follow the field order, and bind passes them only after every lookup returned
   * non-null.
   */
  private ActivityPatrolTeachBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnReturn,
      @NonNull RelativeLayout llAppVersion, @NonNull TextView locationPrompt,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvDogLocation, @NonNull EditText tvMapId,
      @NonNull TextView tvMoveDirection, @NonNull TextView tvObstacles,
      @NonNull EditText tvPointId, @NonNull TextView tvSave, @NonNull TextView tvSpeed,
      @NonNull TextView tvStepType, @NonNull Button tvSyncData, @NonNull TextView tvTaskType,
      @NonNull TextView tvViewing) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.llAppVersion = llAppVersion;
    this.locationPrompt = locationPrompt;
    this.rlTop = rlTop;
    this.tvDogLocation = tvDogLocation;
    this.tvMapId = tvMapId;
    this.tvMoveDirection = tvMoveDirection;
    this.tvObstacles = tvObstacles;
    this.tvPointId = tvPointId;
    this.tvSave = tvSave;
    this.tvSpeed = tvSpeed;
    this.tvStepType = tvStepType;
    this.tvSyncData = tvSyncData;
    this.tvTaskType = tvTaskType;
    this.tvViewing = tvViewing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the inflater returns this layout's root, not the parent, and bind
    // casts and searches the right view; a true attachToParent with a null parent throws
    // NullPointerException on the next step.
    View root = inflater.inflate(R.layout.activity_patrol_teach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolTeachBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This layout uses the snake_case id btn_return, a different id from btnReturn in
      // ActivityPatrolPointBinding, though both bind to a field named btnReturn.
      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.ll_app_version;
      RelativeLayout llAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (llAppVersion == null) {
        break missingId;
      }

      id = R.id.location_prompt;
      TextView locationPrompt = ViewBindings.findChildViewById(rootView, id);
      if (locationPrompt == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_dog_location;
      TextView tvDogLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDogLocation == null) {
        break missingId;
      }

      id = R.id.tv_map_id;
      EditText tvMapId = ViewBindings.findChildViewById(rootView, id);
      if (tvMapId == null) {
        break missingId;
      }

      id = R.id.tv_move_direction;
      TextView tvMoveDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveDirection == null) {
        break missingId;
      }

      id = R.id.tv_obstacles;
      TextView tvObstacles = ViewBindings.findChildViewById(rootView, id);
      if (tvObstacles == null) {
        break missingId;
      }

      id = R.id.tv_point_id;
      EditText tvPointId = ViewBindings.findChildViewById(rootView, id);
      if (tvPointId == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_step_type;
      TextView tvStepType = ViewBindings.findChildViewById(rootView, id);
      if (tvStepType == null) {
        break missingId;
      }

      id = R.id.tv_sync_data;
      Button tvSyncData = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncData == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskType == null) {
        break missingId;
      }

      id = R.id.tv_viewing;
      TextView tvViewing = ViewBindings.findChildViewById(rootView, id);
      if (tvViewing == null) {
        break missingId;
      }

      // The root is cast only after all 15 lookups succeed, so a non-LinearLayout root fails here
      // with ClassCastException.
      return new ActivityPatrolTeachBinding((LinearLayout) rootView, btnReturn, llAppVersion,
          locationPrompt, rlTop, tvDogLocation, tvMapId, tvMoveDirection, tvObstacles, tvPointId,
          tvSave, tvSpeed, tvStepType, tvSyncData, tvTaskType, tvViewing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break above, with id naming the first missing view; no instance has
    // been built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
