/*
 * Wraps the activity_duijiang layout, whose root is a ConstraintLayout. No child views are bound
 * by id, so the binding only exposes the root through getRoot.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentebex.rentetro.app.R;

public final class ActivityDuijiangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDuijiangBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuijiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuijiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always gets the inflated root; a null parent with
    // attachToParent set makes addView throw.
    View root = inflater.inflate(R.layout.activity_duijiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuijiangBinding bind(@NonNull View rootView) {
    // The only check is on rootView itself, reported as a NullPointerException with the message
    // rootView. A root of any other class fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDuijiangBinding((ConstraintLayout) rootView);
  }
}
