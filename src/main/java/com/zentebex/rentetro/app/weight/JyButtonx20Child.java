package com.zentebex.rentetro.app.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zentebex.rentetro.app.databinding.JyButtonX20ChildBinding;

/**
 * One entry of a JyButtonx20 menu: an image button with its label, the label taken from the
 * layout's android:text.
 */
public class JyButtonx20Child extends FrameLayout {
    public View button;
    public TextView text;

    public JyButtonx20Child(Context context, AttributeSet attrs) {
        super(context, attrs);
        JyButtonX20ChildBinding binding = JyButtonX20ChildBinding.inflate(LayoutInflater.from(context), this, true);
        button = binding.img;
        text = binding.text;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        text.setText(a.getText(0));
        a.recycle();
    }
}
