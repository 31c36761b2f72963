/*
 * Wraps the ssh_connect_dialog_layout layout in an object with typed references to three input
 * fields, two ScaleTextView controls, a title and the LinearLayout root. Both inflate overloads
 * end in bind. bind finds the children in a fixed order: the three EditText fields, then tv_no,
 * tv_ok and tv_title. It either builds the holder or throws naming the first id it could not find.
 * The fields are final, so a binding keeps pointing at the views it was built from.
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
import com.zentebex.rentetro.app.weight.ScaleTextView;

/**
 * A view binding class for the layout file {@code R.layout.ssh_connect_dialog_layout}.
 */
public final class SshConnectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSSHIp;

  @NonNull
  public final EditText etSSHPwd;

  @NonNull
  public final EditText etSSHUser;

  @NonNull
  public final LinearLayout rlMainListItem1;

  @NonNull
  public final ScaleTextView tvNo;

  @NonNull
  public final ScaleTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private SshConnectDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSSHIp, @NonNull EditText etSSHPwd, @NonNull EditText etSSHUser,
      @NonNull LinearLayout rlMainListItem1, @NonNull ScaleTextView tvNo,
      @NonNull ScaleTextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSSHIp = etSSHIp;
    this.etSSHPwd = etSSHPwd;
    this.etSSHUser = etSSHUser;
    // rlMainListItem1 is the same object as rootView, taken from the root in bind.
    this.rlMainListItem1 = rlMainListItem1;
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
  public static SshConnectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SshConnectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.ssh_connect_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SshConnectDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.etSSHIp;
      // Lookups go through the root's children, so a root that is not a ViewGroup finds nothing,
      // and this first lookup already ends in the missing-view exception.
      EditText etSSHIp = ViewBindings.findChildViewById(rootView, id);
      if (etSSHIp == null) {
        break missingId;
      }

      id = R.id.etSSHPwd;
      EditText etSSHPwd = ViewBindings.findChildViewById(rootView, id);
      if (etSSHPwd == null) {
        break missingId;
      }

      id = R.id.etSSHUser;
      // With the three fields found in the order ip, pwd, user, a missing etSSHUser is reported
      // only after both earlier fields have been found.
      EditText etSSHUser = ViewBindings.findChildViewById(rootView, id);
      if (etSSHUser == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a ViewGroup root that is not a LinearLayout throws
      // ClassCastException only after the three EditText fields are found.
      LinearLayout rlMainListItem1 = (LinearLayout) rootView;

      id = R.id.tv_no;
      // The result is assigned as ScaleTextView, so a tv_no view of another class throws
      // ClassCastException here instead of returning null.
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

      return new SshConnectDialogLayoutBinding((LinearLayout) rootView, etSSHIp, etSSHPwd,
          etSSHUser, rlMainListItem1, tvNo, tvOk, tvTitle);
    }
    // id holds the lookup that failed, and its resource name ends the message; for example, a
    // missing tv_ok is reported only after tv_no was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
