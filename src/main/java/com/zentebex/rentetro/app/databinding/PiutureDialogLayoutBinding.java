/*
 * Wraps the piuture_dialog_layout layout, a RelativeLayout root with two image views, in an object
 * holding typed references to them. Both inflate overloads end in bind. bind finds btn_return and
 * then iv_picture by id, and throws naming the first one it cannot find.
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

/**
 * A view binding class for the layout file {@code R.layout.piuture_dialog_layout}.
 */
public final class PiutureDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final ImageView ivPicture;

  private PiutureDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnReturn, @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiutureDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is left unattached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiutureDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters, and addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.piuture_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiutureDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_return;
      // The generic lookup casts to the declared type, so a view with this id that is not an
      // ImageView raises ClassCastException at this assignment.
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found.
      return new PiutureDialogLayoutBinding((RelativeLayout) rootView, btnReturn, ivPicture);
    }
    // The resource name of the failed id goes into the exception; for example, a missing
    // iv_picture with btn_return present is reported as iv_picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
