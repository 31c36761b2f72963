/*
 * Builds its view in code: a vertical layout holding a spinner, the message and a hidden cancel
 * button. Whether back presses and outside taps close the dialog comes from the constructor
 * argument. The button is public so that a caller can make it visible and give it a listener; the
 * dialog sets no listener on it.
 */
package com.teldeza.armmodule.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zentebex.rentetro.app.R;

/** A spinner with a message; cancelBtn is hidden until a caller shows it and gives it a listener. */
public class CustomProgressDialog extends Dialog {
    public Button cancelBtn;
    private final TextView messageView;

    public CustomProgressDialog(Context context, String message, boolean cancelable) {
        super(context, R.style.CustomProgressDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp of padding, converted by screen density and truncated, e.g. 48 px at density 3.0.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setText(message);
        layout.addView(messageView);
        cancelBtn = new Button(context);
        cancelBtn.setText(android.R.string.cancel);
        // GONE rather than INVISIBLE, so the hidden button takes no room in the layout.
        cancelBtn.setVisibility(View.GONE);
        layout.addView(cancelBtn);
        setContentView(layout);
        setCancelable(cancelable);
    }

    public boolean isShow() {
        return isShowing();
    }
}
