/*
 * Binds name_dialog_layout, a LinearLayout root with an EditText and three TextViews. inflate
 * hands the inflated root to bind. bind first takes rlMainListItem1 from the root itself, then
 * searches for tv_content, tv_no, tv_ok and tv_title in that order. It throws on the first ID that
 * is missing, so a returned binding has every field non-null, and rlMainListItem1 is the same
 * object getRoot returns.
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

public final class NameDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlMainListItem1;

  /**
   * The only editable field; the other tv fields are plain TextViews.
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
   * Private; bind is the only caller and passes the root twice, as rootView and rlMainListItem1.
   */
  private NameDialogLayoutBinding(@NonNull LinearLayout rootView,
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
  public static NameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree whose root's layout attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching is done by addView below, which throws when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.name_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any search, so a root that is not a LinearLayout fails with
      // ClassCastException at once; id is still unassigned here, which compiles because id is read
      // only after a break, and every break follows an assignment.
      LinearLayout rlMainListItem1 = (LinearLayout) rootView;

      // If tv_content is missing, the exception names it and the remaining three IDs are never
      // searched.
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

      return new NameDialogLayoutBinding((LinearLayout) rootView, rlMainListItem1, tvContent, tvNo,
          tvOk, tvTitle);
    }
    // The exception names the last ID assigned before the break, turned from its number into a
    // resource name by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
