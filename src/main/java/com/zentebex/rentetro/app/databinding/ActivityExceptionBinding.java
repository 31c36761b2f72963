/*
 * Binds the activity_exception layout: a RelativeLayout root with three required children,
 * btn_right, rl_top and title_tv. inflate builds the view tree and passes its root to bind. bind
 * looks up each id in that order and either returns a binding of all three or throws, naming the
 * first missing id.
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

public final class ActivityExceptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView titleTv;

  private ActivityExceptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnRight,
      @NonNull RelativeLayout rlTop, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.rlTop = rlTop;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means inflate returns the root, not the parent, and that
    // root goes to bind. addView then attaches it when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExceptionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break keeps id at the failed lookup. For example, if rl_top is missing,
    // the message names rl_top and title_tv is never checked.
    missingId: {
      id = R.id.btn_right;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another class fails here with a
      // ClassCastException even after all three children were found.
      return new ActivityExceptionBinding((RelativeLayout) rootView, btnRight, rlTop, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
