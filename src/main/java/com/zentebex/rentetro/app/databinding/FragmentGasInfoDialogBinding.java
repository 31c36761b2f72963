/*
 * Binds the gas-info dialog layout, a ConstraintLayout root holding an inner ConstraintLayout
 * panel and a RecyclerView. bind casts the root first, storing it as both rootView and clcikBg,
 * then requires the pannel and rv_gas_info children, throwing NullPointerException with the name
 * of the first one missing.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

public final class FragmentGasInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, shared with rootView.
   */
  @NonNull
  public final ConstraintLayout clcikBg;

  @NonNull
  public final ConstraintLayout pannel;

  /**
   * bind sets no adapter on it; the caller supplies one.
   */
  @NonNull
  public final RecyclerView rvGasInfo;

  private FragmentGasInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clcikBg, @NonNull ConstraintLayout pannel,
      @NonNull RecyclerView rvGasInfo) {
    this.rootView = rootView;
    this.clcikBg = clcikBg;
    this.pannel = pannel;
    this.rvGasInfo = rvGasInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGasInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGasInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; parent, if non-null, only shapes its layout params until
    // addView below.
    View root = inflater.inflate(R.layout.fragment_gas_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGasInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first cast: a root that is not a ConstraintLayout throws ClassCastException before any
      // lookup.
      ConstraintLayout clcikBg = (ConstraintLayout) rootView;

      id = R.id.pannel;
      ConstraintLayout pannel = ViewBindings.findChildViewById(rootView, id);
      if (pannel == null) {
        break missingId;
      }

      // Reached only if pannel was found; otherwise id would still name pannel in the thrown
      // message.
      id = R.id.rv_gas_info;
      RecyclerView rvGasInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvGasInfo == null) {
        break missingId;
      }

      return new FragmentGasInfoDialogBinding((ConstraintLayout) rootView, clcikBg, pannel,
          rvGasInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
