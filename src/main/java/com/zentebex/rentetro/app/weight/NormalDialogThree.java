/*
 * Builds a dialog from a view-binding layout with a title, a text and three labelled buttons. Each
 * button routes its tap through click to the matching callback of one shared listener. The
 * listener is set after construction and can be swapped at any time. While a listener is set, a
 * tap does not close the dialog, so closing is up to the listener.
 */
package com.zentebex.rentetro.app.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.zentebex.rentetro.app.databinding.NormalDialogLayoutThreeBinding;

/** A title, a text and three buttons (no, ok, cancel), each told to the listener. */
public class NormalDialogThree extends Dialog {
    private OnConfirmClickListener listener;

    public NormalDialogThree(Context context, boolean cancelable, int style, String title, String content,
                             String noText, String okText, String cancelText) {
        super(context, style);
        NormalDialogLayoutThreeBinding binding = NormalDialogLayoutThreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(cancelable);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.tvNo.setText(noText);
        binding.tvOk.setText(okText);
        binding.tvCancel.setText(cancelText);
        binding.tvNo.setOnClickListener(v -> click(() -> listener.no()));
        binding.tvOk.setOnClickListener(v -> click(() -> listener.success()));
        binding.tvCancel.setOnClickListener(v -> click(() -> listener.cancel()));
    }

    /**
     * The listener field is read when a button is tapped, not when the lambdas are built, so one
     * set after construction is still used. With no listener, the tap just dismisses the dialog.
     */
    private void click(Runnable toListener) {
        if (listener == null) {
            dismiss();
        } else {
            toListener.run();
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmClickListener {
        void success();

        void no();

        void cancel();
    }
}
