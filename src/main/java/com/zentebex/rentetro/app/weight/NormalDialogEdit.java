package com.zentebex.rentetro.app.weight;

import android.app.Dialog;
import android.content.Context;

import com.zentebex.rentetro.app.databinding.NormalDialogEditLayoutBinding;

/**
 * A title, a text field filled with content, and two buttons: ok hands the typed text to the
 * listener (the dialog stays open), cancel tells the listener. Without a listener both close it.
 */
public class NormalDialogEdit extends Dialog {
    private final NormalDialogEditLayoutBinding binding;
    private OnConfirmClickListener listener;

    public NormalDialogEdit(Context context, boolean cancelable, int style, String title, String content,
                            String cancelText, String okText) {
        super(context, style);
        binding = NormalDialogEditLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(cancelable);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.tvNo.setText(cancelText);
        binding.tvOk.setText(okText);
        binding.tvNo.setOnClickListener(v -> {
            if (listener == null) {
                dismiss();
            } else {
                listener.cancel();
            }
        });
        binding.tvOk.setOnClickListener(v -> {
            if (listener == null) {
                dismiss();
            } else {
                listener.success(binding.tvContent.getText().toString());
            }
        });
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmClickListener {
        void success(String text);

        void cancel();
    }
}
