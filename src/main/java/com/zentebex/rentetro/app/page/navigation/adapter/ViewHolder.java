package com.zentebex.rentetro.app.page.navigation.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

/** Fills the views of a list row, found by id in the row. */
public class ViewHolder {
    private static final ViewHolder instance = new ViewHolder();

    public static ViewHolder getInstance() {
        return instance;
    }

    public void setText(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text);
    }

    public void setImage(View row, int id, Drawable drawable) {
        ((ImageView) row.findViewById(id)).setImageDrawable(drawable);
    }

    /** Selects the spinner's entry at position state, when it has one. */
    public void setSpinner(View row, int id, int state) {
        Spinner spinner = row.findViewById(id);
        if (spinner.getAdapter() != null && state >= 0 && state < spinner.getAdapter().getCount()) {
            spinner.setSelection(state);
        }
    }
}
