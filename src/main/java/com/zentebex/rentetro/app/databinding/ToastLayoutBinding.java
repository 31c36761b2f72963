/*
 * Wraps the toast_layout layout, a RelativeLayout root, in an object holding typed references to
 * ten descendants: two warning images, three container rows and four text views. Both inflate
 * overloads end in bind. bind finds the ten ids in a fixed order and stops at the first miss, so
 * only that id is named in the exception and later ids are never searched for. Each reference is
 * final and points into the tree that was bound, so changing one view changes what that tree
 * displays.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A view binding class for the layout file {@code R.layout.toast_layout}.
 */
public final class ToastLayoutBinding implements ViewBinding {
  /**
   * The root is held privately and reached through getRoot; the ten public fields are its
   * descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final ImageView ivWarn2;

  /**
   * Although named like a LinearLayout, this row is typed as a RelativeLayout, and bind requires
   * the view with this id to be one.
   */
  @NonNull
  public final RelativeLayout llDirectionChose;

  @NonNull
  public final LinearLayout llSeeException;

  @NonNull
  public final LinearLayout llSeeException2;

  /**
   * Also a RelativeLayout, while the two see-exception rows are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout llTakePicture;

  @NonNull
  public final TextView tvDirectionChose;

  @NonNull
  public final TextView tvSeeException;

  @NonNull
  public final TextView tvSeeException2;

  @NonNull
  public final TextView tvTakePicture;

  private ToastLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWarn,
      @NonNull ImageView ivWarn2, @NonNull RelativeLayout llDirectionChose,
      @NonNull LinearLayout llSeeException, @NonNull LinearLayout llSeeException2,
      @NonNull RelativeLayout llTakePicture, @NonNull TextView tvDirectionChose,
      @NonNull TextView tvSeeException, @NonNull TextView tvSeeException2,
      @NonNull TextView tvTakePicture) {
    this.rootView = rootView;
    this.ivWarn = ivWarn;
    this.ivWarn2 = ivWarn2;
    this.llDirectionChose = llDirectionChose;
    this.llSeeException = llSeeException;
    this.llSeeException2 = llSeeException2;
    this.llTakePicture = llTakePicture;
    this.tvDirectionChose = tvDirectionChose;
    this.tvSeeException = tvSeeException;
    this.tvSeeException2 = tvSeeException2;
    this.tvTakePicture = tvTakePicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it carries no container layout parameters until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters, and attaching happens
    // below; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_warn;
      // Each lookup searches below the root, so an id set on the root itself is not found.
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.iv_warn2;
      ImageView ivWarn2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn2 == null) {
        break missingId;
      }

      id = R.id.ll_direction_chose;
      // The lookup's generic return is cast to RelativeLayout on assignment, so if the layout uses
      // another container class for this id, a ClassCastException is thrown rather than the
      // missing-view exception.
      RelativeLayout llDirectionChose = ViewBindings.findChildViewById(rootView, id);
      if (llDirectionChose == null) {
        break missingId;
      }

      id = R.id.ll_see_exception;
      LinearLayout llSeeException = ViewBindings.findChildViewById(rootView, id);
      if (llSeeException == null) {
        break missingId;
      }

      id = R.id.ll_see_exception2;
      LinearLayout llSeeException2 = ViewBindings.findChildViewById(rootView, id);
      if (llSeeException2 == null) {
        break missingId;
      }

      id = R.id.ll_take_picture;
      // Like llDirectionChose, this must be a RelativeLayout, unlike the two see-exception rows,
      // which are LinearLayouts.
      RelativeLayout llTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (llTakePicture == null) {
        break missingId;
      }

      id = R.id.tv_direction_chose;
      TextView tvDirectionChose = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionChose == null) {
        break missingId;
      }

      id = R.id.tv_see_exception;
      TextView tvSeeException = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeException == null) {
        break missingId;
      }

      id = R.id.tv_see_exception2;
      TextView tvSeeException2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeException2 == null) {
        break missingId;
      }

      id = R.id.tv_take_picture;
      // Reaching this line means the nine earlier lookups all succeeded.
      TextView tvTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePicture == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all ten lookups succeed.
      return new ToastLayoutBinding((RelativeLayout) rootView, ivWarn, ivWarn2, llDirectionChose,
          llSeeException, llSeeException2, llTakePicture, tvDirectionChose, tvSeeException,
          tvSeeException2, tvTakePicture);
    }
    // id holds the lookup that failed. For example, if iv_warn and iv_warn2 are found but
    // ll_direction_chose is not, the message names ll_direction_chose, and the seven later ids are
    // left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
