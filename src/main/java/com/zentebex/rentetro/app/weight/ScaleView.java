/*
 * Shrinks a LinearLayout to 92% on both axes while pressed and restores 100% on release. Its
 * static scale helper is shared with ScaleRelativeLayout and ScaleTextView.
 */
package com.zentebex.rentetro.app.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout that shrinks a little while it is pressed. */
public class ScaleView extends LinearLayout {
    static final float PRESSED_SCALE = 0.92f;

    public ScaleView(Context context) {
        super(context);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        scale(this, pressed);
    }

    /**
     * Both axes get the same factor, so the view shrinks evenly around its pivot, which by default
     * is its center.
     */
    static void scale(android.view.View view, boolean pressed) {
        float scale = pressed ? PRESSED_SCALE : 1f;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
