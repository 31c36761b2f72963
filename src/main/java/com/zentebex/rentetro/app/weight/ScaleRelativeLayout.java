/*
 * Hooks the pressed-state change so this RelativeLayout shrinks to ScaleView's pressed factor
 * while pressed and returns to full size on release, using the same helper as the other scaling
 * widgets.
 */
package com.zentebex.rentetro.app.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A RelativeLayout that shrinks a little while it is pressed. */
public class ScaleRelativeLayout extends RelativeLayout {

    public ScaleRelativeLayout(Context context) {
        super(context);
    }

    public ScaleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        ScaleView.scale(this, pressed);
    }
}
