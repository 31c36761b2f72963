/*
 * Collects an SSH host address, user name and password, prefilled from SSHSPUtil storage and saved
 * back to it, and reports confirm or cancel to a registered listener. onCreate inflates the
 * layout, binds the views, makes the dialog non-cancelable and calls initButtonState. That method
 * attaches identical watchers to the three fields and then loads the stored values. show toggles
 * window flags around super.show to keep the navigation bar hidden, then pins the dialog near the
 * top. OK saves the three values and calls success without closing; No calls cancel and dismisses.
 */
package com.zentebex.rentetro.app.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentebex.rentetro.app.R;

import terminal.SSHSPUtil;

public class ConnectSSHDialog extends Dialog {
    private ConnectSSHDialog instance;

    @BindView(R.id.etSSHIp)
    EditText etSSHIp;
    @BindView(R.id.etSSHUser)
    EditText etSSHUser;
    @BindView(R.id.etSSHPwd)
    EditText etSSHPwd;

    public ConnectSSHDialog(Context context) {
        super(context);
    }

    public ConnectSSHDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ConnectSSHDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ssh_connect_dialog_layout);
        ButterKnife.bind(this);
        instance = this;
        // Back presses and outside touches will not close the dialog, so the No button is its own
        // way to close.
        setCancelable(false);

        //监听输入框
        initButtonState();

    }

    /**
     * Anchors the window at top centre and moves it yy pixels down from the top edge; show passes
     * 20.
     */
    public void setPosition(int yy) {

        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        lp.y = yy;/*新位置Y坐标*/
        w.setAttributes(lp);
    }

    private void initButtonState() {
        etSSHIp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // OK is enabled at full opacity only when all three fields are non-empty;
                // otherwise it is disabled and dimmed to half opacity. Every watcher checks all
                // three fields, so editing any one re-evaluates the whole form.
                if (TextUtils.isEmpty(etSSHUser.getText()) ||
                        TextUtils.isEmpty(etSSHPwd.getText()) ||
                        TextUtils.isEmpty(etSSHIp.getText())
                ) {
                    tvOK.setEnabled(false);
                    tvOK.setAlpha(0.5f);
                } else {
                    tvOK.setEnabled(true);
                    tvOK.setAlpha(1f);
                }
            }
        });

        etSSHPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etSSHUser.getText()) ||
                        TextUtils.isEmpty(etSSHPwd.getText()) ||
                        TextUtils.isEmpty(etSSHIp.getText())
                ) {
                    tvOK.setEnabled(false);
                    tvOK.setAlpha(0.5f);
                } else {
                    tvOK.setEnabled(true);
                    tvOK.setAlpha(1f);
                }
            }
        });

        etSSHUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etSSHUser.getText()) ||
                        TextUtils.isEmpty(etSSHPwd.getText()) ||
                        TextUtils.isEmpty(etSSHIp.getText())
                ) {
                    tvOK.setEnabled(false);
                    tvOK.setAlpha(0.5f);
                } else {
                    tvOK.setEnabled(true);
                    tvOK.setAlpha(1f);
                }
            }
        });

        // Runs after the watchers are attached, so setting these texts lets the watchers set the
        // OK button's starting state. The second argument is the default handed to SSHSPUtil.get
        // when nothing is stored.
        etSSHUser.setText(SSHSPUtil.get("user","").toString());
        etSSHPwd.setText(SSHSPUtil.get("pwd","").toString());
        etSSHIp.setText(SSHSPUtil.get("ip","").toString());

    }

    @Override
    public void show() {
        //设置Dialog不可获取焦点，隐藏后原处于全屏状态的界面依然全屏，达到屏蔽虚拟导航栏的目的
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        // Applied while the window is still non-focusable, just before focus handling is restored.
        hideNavigationBar(getWindow());
        //恢复focus特性
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Re-anchors the dialog 20 pixels below the top each time it is shown, then sets the
        // window background from a colour resource.
        setPosition(20);
        getWindow().setBackgroundDrawableResource(R.color.color_transparent_2);
    }

    public void hideNavigationBar(Window window) {
        // Hides the bar once now, then reapplies the full set of fullscreen flags whenever the
        // system reports a visibility change, such as after a swipe reveals the bars.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN; // hide status bar
                // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from API 19, so older versions fall
                // back to SYSTEM_UI_FLAG_LOW_PROFILE.
                if (Build.VERSION.SDK_INT >= 19) {
                    uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                } else {
                    uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                window.getDecorView().setSystemUiVisibility(uiOptions);
            }
        });
    }

    @BindView(R.id.tv_ok)
    View tvOK;
    @BindView(R.id.tv_no)
    View tvNo;

    /**
     * Both buttons reach this method through the debounced click listeners set up in
     * ConnectSSHDialog_ViewBinding.
     */
    @OnClick({R.id.tv_ok, R.id.tv_no})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // All three values are saved before success is called. The dialog stays open, so
                // closing it is left to the listener.
                SSHSPUtil.put("user",etSSHUser.getText().toString());
                SSHSPUtil.put("pwd",etSSHPwd.getText().toString());
                SSHSPUtil.put("ip",etSSHIp.getText().toString());
                onConfirmClickListener.success();
                break;
            case R.id.tv_no:
                // The listener is told about the cancel before the dialog is dismissed.
                onConfirmClickListener.cancel();
                dismiss();
                break;
        }
    }


    /**
     * onClick calls this listener directly, so it must be set before either button can be pressed.
     */
    private OnConfirmClickListener onConfirmClickListener;

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void success();

        void cancel();
    }

}
