/*
 * Hooks the pressed-state change so this TextView shrinks to ScaleView's pressed factor while
 * pressed and returns to full size on release, using the same helper as the other scaling widgets.
 */
package com.zentebex.rentetro.app.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView that shrinks a little while it is pressed. */
public class ScaleTextView extends AppCompatTextView {

    public ScaleTextView(Context context) {
        super(context);
    }

    public ScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        ScaleView.scale(this, pressed);
    }
}
