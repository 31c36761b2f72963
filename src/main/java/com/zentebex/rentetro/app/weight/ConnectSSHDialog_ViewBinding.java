/*
 * Connects ConnectSSHDialog's three text fields and two button views to its layout, and routes
 * both buttons' clicks to the dialog's onClick. The constructor looks every view up by id and
 * fails if one is missing. It also keeps its own references to the two buttons, so unbind can
 * remove their click listeners after clearing the dialog's fields. unbind may run only once; a
 * second call throws.
 */
package com.zentebex.rentetro.app.weight;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentebex.rentetro.app.R;

public class ConnectSSHDialog_ViewBinding implements Unbinder {
  private ConnectSSHDialog target;

  private View tvOKView;
  private View tvNoView;

  @UiThread
  public ConnectSSHDialog_ViewBinding(ConnectSSHDialog target) {
    // Searches the dialog's decor view, which holds these ids only after the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectSSHDialog_ViewBinding(final ConnectSSHDialog target, View source) {
    this.target = target;

    target.etSSHIp = Utils.findRequiredViewAsType(source, R.id.etSSHIp, "field 'etSSHIp'", EditText.class);
    target.etSSHUser = Utils.findRequiredViewAsType(source, R.id.etSSHUser, "field 'etSSHUser'", EditText.class);
    target.etSSHPwd = Utils.findRequiredViewAsType(source, R.id.etSSHPwd, "field 'etSSHPwd'", EditText.class);
    View view;
    // The quoted text names both the field and the method, so a missing tv_ok view reports both in
    // its error.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOK' and method 'onClick'");
    target.tvOK = view;
    tvOKView = view;
    // DebouncingOnClickListener ignores clicks that arrive while a previous one is still being
    // handled, so a quick double tap on OK runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onClick'");
    target.tvNo = view;
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectSSHDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the check above.
    this.target = null;

    target.etSSHIp = null;
    target.etSSHUser = null;
    target.etSSHPwd = null;
    target.tvOK = null;
    target.tvNo = null;

    // These local button references are still set after the target's fields are nulled above.
    // Removing the listeners stops the buttons from calling into the dialog.
    tvOKView.setOnClickListener(null);
    tvOKView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
  }
}
