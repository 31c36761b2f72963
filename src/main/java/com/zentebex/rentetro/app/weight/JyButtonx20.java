package com.zentebex.rentetro.app.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zentebex.rentetro.app.R;

/**
 * The button that opens and closes a menu of JyButtonx20Child: state 1 open, 0 closed; the
 * button's image follows the state, with its word on it.
 */
public class JyButtonx20 extends FrameLayout {
    public View button;
    public int state = 0;

    public JyButtonx20(Context context, AttributeSet attrs) {
        super(context, attrs);
        LabelImageView imageButton = new LabelImageView(context, null);
        imageButton.setScaleType(ImageView.ScaleType.FIT_XY);
        imageButton.setContentDescription(context.getString(R.string.jy_button_menu));
        button = imageButton;
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setState(0);
    }

    public void setState(int state) {
        this.state = state;
        ((ImageView) button).setImageResource(state == 1 ? R.drawable.jy_button_open : R.drawable.jy_button_closed);
    }

    /** Closes the menu button. */
    public void setDown() {
        setState(0);
    }
}
