/*
 * Shows a non-cancelable name-entry dialog prefilled with tmp and reports the accepted name
 * through the IEditChoose callback. Confirm checks the name against a character pattern and then
 * checkHasFile, writing an error to tvHintText on the first failure; on success it calls onChoose
 * and leaves the dialog showing, so closing it is up to the caller. A TextWatcher keeps confirm
 * disabled while the field is empty. dismiss clears the callback, so set it with setiEditChoose
 * before each showing.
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
import com.zentebex.rentetro.app.databinding.CustomSavePathDialogBinding;
import com.zentebex.rentetro.app.page.MyApplication;

public class EditPatorlPathDialog {

    private final CustomSavePathDialogBinding binding;
    private final Dialog dialog;
    private IEditChoose iEditChoose;


    /**
     * tmp must be non-null because its length places the cursor, and context must be an Activity
     * or the system UI copy below throws ClassCastException; sytpe 1 picks the rename title and
     * makes cancel report an empty name.
     */
    public EditPatorlPathDialog(Context context,String tmp,int sytpe) {
        this.dialog = new Dialog(context, R.style.CustomProgressDialog);
        dialog.setCancelable(false);
        // 初始化布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_save_path_dialog, null);
        dialog.setContentView(inflate);
        binding = CustomSavePathDialogBinding.bind(inflate);
        binding.tvContent.setText(tmp);
        binding.tvContent.setSelection(tmp.length());
        if(sytpe==1){
            binding.tvTitle.setText(R.string.ReName);
        }else{
            binding.tvTitle.setText(R.string.Route_Name);
        }

        binding.tvNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // onChoose must run before dismiss, because dismiss sets the callback to null.
                if (sytpe == 1) {
                    if (iEditChoose != null) {
                        iEditChoose.onChoose("");
                    }
                }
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

            // The window stays non-focusable until show() clears the flag after Dialog.show(), and
            // it copies the system UI visibility flags of the host Activity's decor view.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.getDecorView().setSystemUiVisibility(((Activity) context).getWindow().getDecorView().getSystemUiVisibility());

        }


        // Sets the button for the prefilled text, since the watcher only reacts to later edits.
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
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One or more CJK ideographs, underscores, ASCII letters or digits: "route_2"
                // passes, "route 2" fails on the space, and an empty field fails on the plus.
                String regex = "^[\\u4e00-\\u9fa5_a-zA-Z0-9]+$";
                String str = binding.tvContent.getText().toString();
                if (!str.matches(regex)) {
                    binding.tvHintText.setTextColor(0xFFFF5050);
                    binding.tvHintText.setText(R.string.Invalid_name);
                    return;
                }
                // A new PatrolPointFileManager is built from the application context on each
                // click; a true result for the entered name blocks the callback.
                if (new PatrolPointFileManager(MyApplication.context).checkHasFile(binding.tvContent.getText().toString())) {
                    binding.tvHintText.setTextColor(0xFFFF5050);
                    binding.tvHintText.setText(R.string.Duplicate_name);
                    return;
                }
                // With no callback set, a valid name is accepted silently, and any earlier error
                // text stays in the hint.
                if (iEditChoose != null) {
                    iEditChoose.onChoose(binding.tvContent.getText().toString());
                }

            }
        });
    }

    /**
     * Does nothing while already showing; clearing FLAG_NOT_FOCUSABLE afterwards lets the text
     * field take keyboard input.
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
     * Length 0 disables confirm and greys it; one or more characters enable it with the
     * bg_connect_ed background.
     */
    private void checkButtonState() {
        if (binding.tvContent.getText().length() < 1) {
            binding.tvOk.setEnabled(false);
            binding.tvOk.setBackgroundColor(0xFF949494);

            binding.tvOk.setTextColor(0xFFB3B3B3);
        } else {
            binding.tvOk.setEnabled(true);
            binding.tvOk.setBackgroundResource(R.drawable.bg_connect_ed);

            binding.tvOk.setTextColor(0xFFFFFFFF);
        }

    }


    /**
     * 取消dialog
     */
    public void dismiss() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        // Runs even if the dialog was not showing, so a cancel or dismiss always leaves the
        // callback null.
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
