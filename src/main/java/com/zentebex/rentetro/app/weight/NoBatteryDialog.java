/*
 * A warning dialog that cannot be cancelled. Its OK button calls success() on the listener, and
 * the dialog does not dismiss itself, so closing it is up to the listener.
 */
package com.zentebex.rentetro.app.weight;

import android.app.Dialog;
import android.content.Context;

import com.zentebex.rentetro.app.databinding.DialogX30WarnNoBatteryBinding;

/** The warning that the battery is empty; its button tells the listener. */
public class NoBatteryDialog extends Dialog {

    public NoBatteryDialog(Context context, int style, OnConfirmClickListener listener) {
        super(context, style);
        DialogX30WarnNoBatteryBinding binding = DialogX30WarnNoBatteryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        // The listener is captured here and used on click, so a null listener fails only when OK
        // is pressed.
        binding.tvOk.setOnClickListener(v -> listener.success());
    }

    public interface OnConfirmClickListener {
        void success();

        void cancel();
    }
}
