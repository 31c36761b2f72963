/*
 * Binds the dog roll-over warning dialog layout, rooted at a ConstraintLayout, to a background
 * image and two ScaleView controls. inflate produces the root view and passes it to bind, which
 * requires bg_dog_roll, buttonRollLeft and buttonRollRight to exist under it. The root is
 * reachable only through getRoot, not through a second public field.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.weight.ScaleView;

public final class DialogX30WarnDogRollOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgDogRoll;

  @NonNull
  public final ScaleView buttonRollLeft;

  @NonNull
  public final ScaleView buttonRollRight;

  private DialogX30WarnDogRollOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgDogRoll, @NonNull ScaleView buttonRollLeft,
      @NonNull ScaleView buttonRollRight) {
    this.rootView = rootView;
    this.bgDogRoll = bgDogRoll;
    this.buttonRollLeft = buttonRollLeft;
    this.buttonRollRight = buttonRollRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogX30WarnDogRollOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogX30WarnDogRollOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; the addView below is what attaches
    // it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_x30_warn_dog_roll_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogX30WarnDogRollOverBinding bind(@NonNull View rootView) {
    int id;
    // The root is not cast until the return, so a root that is not a ConstraintLayout passes all
    // lookups and only then throws ClassCastException.
    missingId: {
      // Lookup order decides the report: if both bg_dog_roll and buttonRollLeft are absent, only
      // bg_dog_roll is named.
      id = R.id.bg_dog_roll;
      ImageView bgDogRoll = ViewBindings.findChildViewById(rootView, id);
      if (bgDogRoll == null) {
        break missingId;
      }

      id = R.id.buttonRollLeft;
      ScaleView buttonRollLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonRollLeft == null) {
        break missingId;
      }

      id = R.id.buttonRollRight;
      ScaleView buttonRollRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRollRight == null) {
        break missingId;
      }

      return new DialogX30WarnDogRollOverBinding((ConstraintLayout) rootView, bgDogRoll,
          buttonRollLeft, buttonRollRight);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
