/*
 * Binds normal_dialog_compass_layout, a RelativeLayout root holding a CompassView and two
 * ImageViews. inflate passes the inflated root to bind. bind searches for iv_compass, then takes
 * rlCompass from the root, then searches for tv_no and tv_ok. Any missing child stops bind with an
 * exception naming that ID, so a returned binding has all four fields set, and rlCompass equals
 * getRoot().
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.map.CompassView;

public final class NormalDialogCompassLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID like the other children; if the view with iv_compass is not a CompassView, bind
   * throws ClassCastException.
   */
  @NonNull
  public final CompassView ivCompass;

  @NonNull
  public final RelativeLayout rlCompass;

  /**
   * Both tvNo and tvOk are typed as ImageView, so only ImageView methods are available on them.
   */
  @NonNull
  public final ImageView tvNo;

  @NonNull
  public final ImageView tvOk;

  /**
   * Private, reached only from bind once the three lookups have succeeded.
   */
  private NormalDialogCompassLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CompassView ivCompass, @NonNull RelativeLayout rlCompass, @NonNull ImageView tvNo,
      @NonNull ImageView tvOk) {
    this.rootView = rootView;
    this.ivCompass = ivCompass;
    this.rlCompass = rlCompass;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalDialogCompassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalDialogCompassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; a true attachToParent adds the root through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.normal_dialog_compass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalDialogCompassLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set to each ID just before its search, so after a break it holds the one that was
    // missing; with tv_no absent, tv_ok is not searched.
    missingId: {
      id = R.id.iv_compass;
      CompassView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      // Taken from the root, not searched for; id still holds R.id.iv_compass at this point, but
      // no break can happen between here and the next assignment.
      RelativeLayout rlCompass = (RelativeLayout) rootView;

      id = R.id.tv_no;
      ImageView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ImageView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new NormalDialogCompassLayoutBinding((RelativeLayout) rootView, ivCompass, rlCompass,
          tvNo, tvOk);
    }
    // getResourceName gives the full resource name of id for the message, which is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
