/*
 * The constructor inflates the layout, sets the texts and hands each button its text plus a
 * Runnable for the matching listener method. The listener field is read at click time, so it may
 * be set after construction. Once a listener is set, the dialog stays open unless the listener
 * closes it.
 */
package com.zentebex.rentetro.app.weight;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zentebex.rentetro.app.databinding.NormalDialogLayoutBinding;

/**
 * A title, a text and up to two buttons. A null or empty button text hides that button; without
 * a listener a button just closes the dialog.
 */
public class NormalDialog extends Dialog {
    private final NormalDialogLayoutBinding binding;
    private OnConfirmClickListener listener;

    public NormalDialog(Context context, boolean cancelable, int style, String title, String content,
                        String cancelText, String okText) {
        super(context, style);
        binding = NormalDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(cancelable);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        // The lambdas read the listener field only when clicked, so leaving it null here is fine.
        setButton(binding.tvNo, cancelText, () -> listener.cancel());
        setButton(binding.tvOk, okText, () -> listener.success());
    }

    private void setButton(TextView button, String text, Runnable toListener) {
        // TextUtils.isEmpty treats null and "" alike, and a hidden button gets no click listener.
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(v -> {
            // Without a listener the click just closes the dialog. With one, a success() that does
            // not call dismiss leaves the dialog showing.
            if (listener == null) {
                dismiss();
            } else {
                toListener.run();
            }
        });
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    public void hideContent2() {
        // Hides the second content view, which the constructor leaves unset.
        binding.tvContent2.setVisibility(View.GONE);
    }

    public interface OnConfirmClickListener {
        void success();

        void cancel();
    }
}
