/*
 * Inflates the picture layout as the dialog's content and makes its return button dismiss the
 * dialog. The binding is public, so callers can reach its views, such as the image.
 */
package com.zentebex.rentetro.app.weight;

import android.app.Dialog;
import android.content.Context;

import com.zentebex.rentetro.app.databinding.PiutureDialogLayoutBinding;

/** A picture shown large, with a button that closes it. */
public class PictureDialog extends Dialog {
    public final PiutureDialogLayoutBinding binding;

    public PictureDialog(Context context, int style) {
        super(context, style);
        binding = PiutureDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnReturn.setOnClickListener(v -> dismiss());
    }
}
