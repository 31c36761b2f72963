/*
 * Binds normal_dialog_edit_layout to typed fields: a LinearLayout root, an EditText and three
 * TextViews. The one-argument inflate uses no parent, and the three-argument one attaches only on
 * request; both return bind's result. bind reuses the root as rlMainListItem1, then searches for
 * tv_content, tv_no, tv_ok and tv_title in that order, and throws on the first one that is absent.
 * A returned binding therefore has every field non-null, and rlMainListItem1 and getRoot() refer
 * to one view.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

public final class NormalDialogEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlMainListItem1;

  /**
   * An EditText, so its text can be read and edited; the other three tv fields are TextViews.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, called only from bind after every lookup has returned a view.
   */
  private NormalDialogEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlMainListItem1, @NonNull EditText tvContent, @NonNull TextView tvNo,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlMainListItem1 = rlMainListItem1;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalDialogEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is returned detached, without layout parameters
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalDialogEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below does so, and it throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.normal_dialog_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalDialogEditLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first: a root that is not a LinearLayout throws ClassCastException before any child
      // is searched. id is not yet assigned, which the compiler accepts because each break follows
      // an assignment.
      LinearLayout rlMainListItem1 = (LinearLayout) rootView;

      // Each search begins by storing its ID, so a break leaves id naming the missing view; if
      // tv_ok is missing, tv_title is never searched.
      id = R.id.tv_content;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NormalDialogEditLayoutBinding((LinearLayout) rootView, rlMainListItem1, tvContent,
          tvNo, tvOk, tvTitle);
    }
    // The ID of the missing view is turned into its resource name and thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
