/*
 * Wraps the textview_patrol_teach layout, whose root is a single TextView, in an object that
 * exposes that view twice: as the root and as text1. bind checks for null, casts the root and
 * returns; it does no child lookups, so it cannot throw the missing-view exception the other
 * bindings use.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentebex.rentetro.app.R;

/**
 * A view binding class for the layout file {@code R.layout.textview_patrol_teach}.
 */
public final class TextviewPatrolTeachBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private TextviewPatrolTeachBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    // text1 and rootView always refer to the same view.
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewPatrolTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewPatrolTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.textview_patrol_teach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewPatrolTeachBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    TextView text1 = (TextView) rootView;

    return new TextviewPatrolTeachBinding((TextView) rootView, text1);
  }
}
