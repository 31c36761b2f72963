/*
 * Wraps a Dialog instead of extending it. The constructor builds, prefills and wires the view.
 * show and dismiss check isShowing first, so repeated calls do nothing extra. The callback is set
 * afterwards and may stay null.
 */
package com.zentebex.rentetro.app.page.patrol;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.databinding.CustomChangeMapidDialogBinding;

/**
 * Modal dialog for editing a point's map ID, prefilled with the current one. OK hands a non-empty
 * number to IEditChoose and closes; cancel just closes.
 */
public class EditMapIdDialog {

    private final CustomChangeMapidDialogBinding binding;
    private final Dialog dialog;
    private IEditChoose iEditChoose;

    public EditMapIdDialog(Context context, String mapId) {
        this.dialog = new Dialog(context, R.style.CustomProgressDialog);
        // Not cancelable, so back presses and outside touches are ignored and only the two buttons
        // close the dialog.
        dialog.setCancelable(false);
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_change_mapid_dialog, null);
        dialog.setContentView(inflate);
        binding = CustomChangeMapidDialogBinding.bind(inflate);
        binding.tvContent.setText(mapId);
        // This puts the cursor after the prefilled id. A null mapId would fail at length().
        binding.tvContent.setSelection(mapId.length());
        binding.tvNo.setOnClickListener(v -> dismiss());
        binding.tvOk.setOnClickListener(v -> {
            String text = binding.tvContent.getText().toString().trim();
            // Input is trimmed first, so " 42 " passes as "42". Empty text or any non-digit, such
            // as "4a" or "-3", returns early and keeps the dialog open.
            if (TextUtils.isEmpty(text) || !TextUtils.isDigitsOnly(text)) {
                return;
            }
            if (iEditChoose != null) {
                iEditChoose.onChoose(text);
            }
            // The dialog closes after valid input even when no callback is set.
            dismiss();
        });
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setiEditChoose(IEditChoose iEditChoose) {
        this.iEditChoose = iEditChoose;
    }

    public interface IEditChoose {
        void onChoose(String mapId);
    }
}
