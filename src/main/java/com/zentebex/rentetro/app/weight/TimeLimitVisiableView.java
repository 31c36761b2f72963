/*
 * Makes an image hide itself a fixed time after its last switch to visible, by posting a hide task
 * on each visible change.
 */
package com.zentebex.rentetro.app.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A warning image that hides itself a fixed time after it was last made visible. */
public class TimeLimitVisiableView extends AppCompatImageView {
    public static final long VISIBLE_TIME_MS = 1000;
    private final Runnable hide = () -> setVisibility(GONE);

    public TimeLimitVisiableView(Context context) {
        super(context);
    }

    public TimeLimitVisiableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Removing the pending hide first means each new visible call restarts the 1000 ms
        // countdown, and any other visibility cancels it.
        removeCallbacks(hide);
        if (visibility == VISIBLE) {
            postDelayed(hide, VISIBLE_TIME_MS);
        }
    }
}
