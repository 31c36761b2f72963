/*
 * Binds the layout_camera_demo screen to typed fields. Its ConstraintLayout root holds six
 * Buttons, an ImageView, two SurfaceViews, one plain View and a FrameLayout. The one-argument
 * inflate delegates to the three-argument one, which inflates without attaching and hands the root
 * to bind. bind searches for the eleven child IDs in a fixed order and throws on the first one it
 * cannot find, so a returned binding always has every field set. The root is exposed twice,
 * through getRoot and as viewScale, and both refer to the same object.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

public final class LayoutCameraDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCameraBig;

  @NonNull
  public final Button btnCameraSmall;

  @NonNull
  public final Button btnLightOff;

  @NonNull
  public final Button btnLightOn;

  @NonNull
  public final Button btnSetZero;

  /**
   * Typed as ImageView, unlike the other btn fields, so only ImageView methods are available
   * through it.
   */
  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final Button btnZero;

  @NonNull
  public final SurfaceView surface0;

  @NonNull
  public final SurfaceView surface1;

  /**
   * Typed as plain View rather than SurfaceView, unlike surface0 and surface1, so SurfaceView
   * methods such as getHolder need a cast.
   */
  @NonNull
  public final View surface2;

  @NonNull
  public final FrameLayout surfaceFullFrame;

  /**
   * Not a child of the root: bind fills it from rootView itself.
   */
  @NonNull
  public final ConstraintLayout viewScale;

  /**
   * Private, so the only way to obtain an instance is through bind, after all eleven lookups have
   * succeeded.
   */
  private LayoutCameraDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCameraBig, @NonNull Button btnCameraSmall, @NonNull Button btnLightOff,
      @NonNull Button btnLightOn, @NonNull Button btnSetZero, @NonNull ImageView btnVoice,
      @NonNull Button btnZero, @NonNull SurfaceView surface0, @NonNull SurfaceView surface1,
      @NonNull View surface2, @NonNull FrameLayout surfaceFullFrame,
      @NonNull ConstraintLayout viewScale) {
    this.rootView = rootView;
    this.btnCameraBig = btnCameraBig;
    this.btnCameraSmall = btnCameraSmall;
    this.btnLightOff = btnLightOff;
    this.btnLightOn = btnLightOn;
    this.btnSetZero = btnSetZero;
    this.btnVoice = btnVoice;
    this.btnZero = btnZero;
    this.surface0 = surface0;
    this.surface1 = surface1;
    this.surface2 = surface2;
    this.surfaceFullFrame = surfaceFullFrame;
    this.viewScale = viewScale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to resolve the root's layout attributes against,
    // so the returned tree is detached and carries no parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by hand,
    // and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.layout_camera_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraDemoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so after a break it holds the ID that was not found;
    // if btn_light_on is missing, the search stops there and btn_set_zero onward is never tried.
    missingId: {
      id = R.id.btn_camera_big;
      // findChildViewById casts its result to the declared variable type, so a view that has this
      // ID but a different class throws ClassCastException instead of giving null.
      Button btnCameraBig = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraBig == null) {
        break missingId;
      }

      id = R.id.btn_camera_small;
      Button btnCameraSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraSmall == null) {
        break missingId;
      }

      id = R.id.btn_light_off;
      Button btnLightOff = ViewBindings.findChildViewById(rootView, id);
      if (btnLightOff == null) {
        break missingId;
      }

      id = R.id.btn_light_on;
      Button btnLightOn = ViewBindings.findChildViewById(rootView, id);
      if (btnLightOn == null) {
        break missingId;
      }

      id = R.id.btn_set_zero;
      Button btnSetZero = ViewBindings.findChildViewById(rootView, id);
      if (btnSetZero == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      ImageView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.btn_zero;
      Button btnZero = ViewBindings.findChildViewById(rootView, id);
      if (btnZero == null) {
        break missingId;
      }

      id = R.id.surface0;
      SurfaceView surface0 = ViewBindings.findChildViewById(rootView, id);
      if (surface0 == null) {
        break missingId;
      }

      id = R.id.surface1;
      SurfaceView surface1 = ViewBindings.findChildViewById(rootView, id);
      if (surface1 == null) {
        break missingId;
      }

      id = R.id.surface2;
      View surface2 = ViewBindings.findChildViewById(rootView, id);
      if (surface2 == null) {
        break missingId;
      }

      id = R.id.surface_full_frame;
      FrameLayout surfaceFullFrame = ViewBindings.findChildViewById(rootView, id);
      if (surfaceFullFrame == null) {
        break missingId;
      }

      // viewScale is not searched for: it is taken as the root itself, and the constructor call
      // below casts the same object, so viewScale and getRoot() return one instance.
      ConstraintLayout viewScale = (ConstraintLayout) rootView;

      return new LayoutCameraDemoBinding((ConstraintLayout) rootView, btnCameraBig, btnCameraSmall,
          btnLightOff, btnLightOn, btnSetZero, btnVoice, btnZero, surface0, surface1, surface2,
          surfaceFullFrame, viewScale);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, which is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
