/*
 * Inflates the activity_welcome layout, or binds a view already made from it, into an object
 * holding its RelativeLayout root and eight typed children. These include a VideoView, a CheckBox,
 * a LinearLayout and the app's AgreementView and ScaleView. Both inflate methods finish in bind,
 * which looks up each ID in turn and builds the binding only if all are found. Otherwise it throws
 * with the first missing ID's resource name. The private constructor and final fields mean every
 * instance comes from bind with all views set.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.weight.AgreementView;
import com.zentebex.rentetro.app.weight.ScaleView;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * bind casts whatever view it gets to RelativeLayout for this field, so a differently rooted
   * layout throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AgreementView agreeView;

  @NonNull
  public final VideoView btnVideo;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout rlConnect;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout startBtn;

  /**
   * Declared as the app's ScaleView despite its tv prefix, so bind needs that class under
   * tv_connect.
   */
  @NonNull
  public final ScaleView tvConnect;

  @NonNull
  public final TextView tvTitle;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AgreementView agreeView, @NonNull VideoView btnVideo, @NonNull CheckBox checkbox,
      @NonNull RelativeLayout rlConnect, @NonNull RelativeLayout rlContent,
      @NonNull LinearLayout startBtn, @NonNull ScaleView tvConnect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agreeView = agreeView;
    this.btnVideo = btnVideo;
    this.checkbox = checkbox;
    this.rlConnect = rlConnect;
    this.rlContent = rlContent;
    this.startBtn = startBtn;
    this.tvConnect = tvConnect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root is left unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here to derive layout params, since false stops the inflater from
    // attaching. A null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id equal to the ID that was not
    // found. When several are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.agree_view;
      AgreementView agreeView = ViewBindings.findChildViewById(rootView, id);
      if (agreeView == null) {
        break missingId;
      }

      id = R.id.btn_video;
      VideoView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.rl_connect;
      RelativeLayout rlConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlConnect == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.start_btn;
      LinearLayout startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      ScaleView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only once all eight lookups have returned views. The argument order must track the
      // constructor's parameter order.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, agreeView, btnVideo, checkbox,
          rlConnect, rlContent, startBtn, tvConnect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
