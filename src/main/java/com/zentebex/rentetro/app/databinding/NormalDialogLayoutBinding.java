/*
 * Binds normal_dialog_layout: a LinearLayout root with three TextViews and two ScaleTextViews.
 * inflate delegates to bind. bind takes rlMainListItem1 from the root, then searches for five
 * child IDs in order: tv_content, tv_content2, tv_no, tv_ok, tv_title. Any ID not found stops bind
 * with an exception naming it. A binding is constructed only after all five are found, so every
 * public field is non-null, and rlMainListItem1 is the object getRoot returns.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.weight.ScaleTextView;

public final class NormalDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlMainListItem1;

  /**
   * Plain TextView here, where the edit dialog bindings use an EditText for tvContent.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  /**
   * tvNo and tvOk are typed as ScaleTextView; the views with IDs tv_no and tv_ok must be of that
   * class or bind throws ClassCastException.
   */
  @NonNull
  public final ScaleTextView tvNo;

  @NonNull
  public final ScaleTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private NormalDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlMainListItem1, @NonNull TextView tvContent,
      @NonNull TextView tvContent2, @NonNull ScaleTextView tvNo, @NonNull ScaleTextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlMainListItem1 = rlMainListItem1;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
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
  public static NormalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, returning a detached tree whose root layout
    // attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done by addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.normal_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused rather than searched for; the cast throws ClassCastException for a root
      // of any other type, before id is ever assigned.
      LinearLayout rlMainListItem1 = (LinearLayout) rootView;

      // id is updated before each search, so it names the first missing view; with tv_content2
      // absent, for example, the search stops there and tv_no, tv_ok and tv_title are never tried.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_no;
      ScaleTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ScaleTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups have found a view; the root is cast again here as
      // rootView and is the same object as rlMainListItem1.
      return new NormalDialogLayoutBinding((LinearLayout) rootView, rlMainListItem1, tvContent,
          tvContent2, tvNo, tvOk, tvTitle);
    }
    // getResourceName resolves the missing ID into a readable resource name, and the exception is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
