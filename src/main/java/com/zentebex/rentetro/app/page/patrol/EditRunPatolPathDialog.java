/*
 * Shows a non-cancelable dialog for entering a whole number, prefilled with tmp, and passes the
 * accepted text to the IEditChoose callback. The upper limit is 100 / pointNum in integer
 * arithmetic and appears in both the hint and the over-limit warning. Confirm parses the text,
 * warns in tvHintText when the value exceeds the limit, and otherwise calls onChoose without
 * closing the dialog; cancel only dismisses, which also clears the callback.
 */
package com.zentebex.rentetro.app.page.patrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.databinding.CustomRunPathDialogBinding;

public class EditRunPatolPathDialog {

    private final CustomRunPathDialogBinding binding;
    private final Dialog dialog;
    private IEditChoose iEditChoose;


    /**
     * pointNum must be non-zero since it divides 100 here and on each confirm, tmp must be
     * non-null for setSelection, and context must be an Activity for the system UI copy below.
     */
    public EditRunPatolPathDialog(Context context, String tmp, int pointNum) {
        this.dialog = new Dialog(context, R.style.CustomProgressDialog);
        dialog.setCancelable(false);
        // 初始化布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_run_path_dialog, null);
        dialog.setContentView(inflate);
        binding = CustomRunPathDialogBinding.bind(inflate);
        binding.tvContent.setText(tmp);
        binding.tvContent.setSelection(tmp.length());
        String hintTip = context.getResources().getString(R.string.hint_nav_time);
        // Integer division: pointNum 7 gives 14 in the hint, and any pointNum above 100 gives 0.
        String hint_str = String.format(hintTip, 100 / pointNum);
        binding.tvContent.setHint(hint_str);

        binding.tvNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String tmp = binding.tvContent.getText().toString();
                if (!TextUtils.isEmpty(tmp)) {
                    if (iEditChoose != null) {
                        iEditChoose.onChoose(binding.tvContent.getText().toString());

                    }
                    dismiss();
                }
            }
        });
        // 设置window属性
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;

            }

            // Non-focusable until show() clears the flag after Dialog.show(); the system UI
            // visibility flags are copied from the host Activity's decor view.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.getDecorView().setSystemUiVisibility(((Activity) context).getWindow().getDecorView().getSystemUiVisibility());

        }


        checkButtonState();
        binding.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No implementation needed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No implementation needed
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Update button state whenever text changes
                checkButtonState();
            }
        });
        // The field text, not num, is forwarded, so "07" reaches onChoose as "07"; zero and
        // negative values pass the limit check.
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Text that does not parse, including an empty field, is ignored and does not
                // reach onChoose.
                int num = 1;
                String str = binding.tvContent.getText().toString();
                try {
                    // Integer.parseInt does not trim, so " 12" and "12.5" also return here,
                    // leaving the hint unchanged.
                    num = Integer.parseInt(str);
                } catch (Exception e) {
                    return;
                }
                // With pointNum 4 the limit is 25: 25 goes to the callback, while 26 shows
                // warn_loop_time_over formatted with 25.
                if (num > 100 / pointNum) {
                    binding.tvHintText.setTextColor(0xFFFF5050);
                    String warnTime = context.getResources().getString(R.string.warn_loop_time_over);

                    String warn_str = String.format(warnTime, 100 / pointNum);

                    binding.tvHintText.setText(warn_str);
                    return;
                }

                if (iEditChoose != null) {
                    iEditChoose.onChoose(binding.tvContent.getText().toString());
                }

            }
        });
    }

    /**
     * Skips when already showing; clearing FLAG_NOT_FOCUSABLE after showing lets the field take
     * keyboard input.
     */
    public void show() {
        if (this.dialog != null && !this.dialog.isShowing()) {
            this.dialog.show();
            Window win = this.dialog.getWindow();

            if (win != null) {
                win.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }

        }
    }


    /**
     * Always enables confirm whatever the text, including an empty field; unusable text is stopped
     * by the parse on click instead.
     */
    private void checkButtonState() {
        binding.tvOk.setEnabled(true);
        binding.tvOk.setBackgroundResource(R.drawable.bg_connect_ed);

        binding.tvOk.setTextColor(0xFFFFFFFF);

    }


    /**
     * 取消dialog
     */
    public void dismiss() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        // After this, a confirm notifies nobody until setiEditChoose is called again.
        setiEditChoose(null);
    }

    public boolean isShow() {
        if (this.dialog != null) {
            return this.dialog.isShowing();
        }
        return false;
    }


    public IEditChoose getiEditChoose() {
        return iEditChoose;
    }

    public void setiEditChoose(IEditChoose iEditChoose) {
        this.iEditChoose = iEditChoose;
    }

    public interface IEditChoose {
        void onChoose(String path);
    }
}
