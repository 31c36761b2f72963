/*
 * Builds one non-cancelable dialog from the loading layout, with a spinner that shows only in the
 * LOADING state. The state is fixed when the object is built, so showing another state needs a new
 * instance. show, dismiss and isShow all act on that one Dialog, and getText returns the text it
 * was built with.
 */
package com.teldeza.armmodule.weight;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.databinding.LayoutLoadingBinding;

/**
 * The loading dialog of BaseActivity.showLoading: a text with a spinner while loading, the text
 * alone once the state is SUCCESS or FAIL.
 */
public class AppStateLoading {

    public enum AppState {
        LOADING, SUCCESS, FAIL
    }

    private final Dialog dialog;
    private final String text;

    public AppStateLoading(Activity activity, String text, AppState appState) {
        this.text = text;
        dialog = new Dialog(activity, R.style.CustomProgressDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutLoadingBinding binding = LayoutLoadingBinding.inflate(activity.getLayoutInflater());
        binding.textView.setText(text);
        // SUCCESS and FAIL use GONE rather than INVISIBLE, so the text alone fills the dialog.
        binding.progressBar.setVisibility(appState == AppState.LOADING ? View.VISIBLE : View.GONE);
        dialog.setContentView(binding.getRoot());
        // Back presses and outside taps do not close it; only dismiss() does.
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShow() {
        return dialog.isShowing();
    }

    public String getText() {
        return text;
    }
}
