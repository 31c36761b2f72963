/*
 * Builds a non-cancelable warning dialog whose title and text come from one of three warn methods.
 * Each passes a pair of string resources to the private show. warnType is only stored and
 * returned, so callers can tell dialogs apart.
 */
package com.zentebex.rentetro.app.weight;

import android.app.Dialog;
import android.content.Context;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.databinding.DialogX30WarnSoftStopBinding;

/**
 * The soft emergency stop warning. warnType 1 is the stop from the tail switch, 0 the stop from
 * the stop keys; the texts follow the warn* call.
 */
public class StopWarnDialog extends Dialog {
    private final DialogX30WarnSoftStopBinding binding;
    private final int warnType;

    public StopWarnDialog(Context context, int style, int warnType) {
        super(context, style);
        this.warnType = warnType;
        binding = DialogX30WarnSoftStopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
    }

    public int getWarnType() {
        return warnType;
    }

    public void warnTailStop() {
        show(R.string.stop_warn_tail_title, R.string.stop_warn_tail_content);
    }

    public void warnNormalStop() {
        show(R.string.stop_warn_normal_title, R.string.stop_warn_normal_content);
    }

    public void warnNotSuccessStop() {
        show(R.string.stop_warn_not_success_title, R.string.stop_warn_not_success_content);
    }

    /**
     * Puts the same title on both title views and sets the text. It does not display the dialog,
     * so callers still need Dialog's own show.
     */
    private void show(int title, int content) {
        binding.tvTitle.setText(title);
        binding.tvTitle2.setText(title);
        binding.tvContent.setText(content);
    }
}
