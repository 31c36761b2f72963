package com.zentebex.rentetro.app.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** An image button of the bottom navigation bar. */
public class JyButton extends AppCompatImageButton {

    public JyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
