/*
 * Binds the activity_instructions layout: a LinearLayout root with three ImageViews, a
 * RelativeLayout rl_top and two TextViews, title and view_ll. inflate builds the view tree
 * unattached, attaches it on request, and passes the root to bind. bind looks up the six children
 * by id and throws a NullPointerException naming the first missing id, so every field of a built
 * instance refers to a view that was found.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

public final class ActivityInstructionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnReturn;

    @NonNull
    public final ImageView chinese2;

    @NonNull
    public final ImageView english2;

    /**
     * Found by id like the other children, not taken from the root; its type comes from the
     * assignment in bind, so a view with id rl_top that is not a RelativeLayout fails with
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView viewLl;

    private ActivityInstructionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnReturn,
            @NonNull ImageView chinese2, @NonNull ImageView english2, @NonNull RelativeLayout rlTop,
            @NonNull TextView title, @NonNull TextView viewLl) {
        this.rootView = rootView;
        this.btnReturn = btnReturn;
        this.chinese2 = chinese2;
        this.english2 = english2;
        this.rlTop = rlTop;
        this.title = title;
        this.viewLl = viewLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInstructionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so bind works on the layout root rather than the parent;
        // the parent is used only for layout params and for addView when attachToParent is true,
        // in which case it must be non-null.
        View root = inflater.inflate(R.layout.activity_instructions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInstructionsBinding bind(@NonNull View rootView) {
        int id;
        // Children are checked in the order btn_return, chinese_2, english_2, rl_top, title,
        // view_ll. If both english_2 and title are missing, the break at english_2 comes first and
        // only english_2 is reported.
        missingId: {
            id = R.id.btn_return;
            ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
            if (btnReturn == null) {
                break missingId;
            }

            id = R.id.chinese_2;
            ImageView chinese2 = ViewBindings.findChildViewById(rootView, id);
            if (chinese2 == null) {
                break missingId;
            }

            id = R.id.english_2;
            ImageView english2 = ViewBindings.findChildViewById(rootView, id);
            if (english2 == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_ll;
            TextView viewLl = ViewBindings.findChildViewById(rootView, id);
            if (viewLl == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root is cast to LinearLayout here,
            // after the children are checked.
            return new ActivityInstructionsBinding((LinearLayout) rootView, btnReturn, chinese2, english2, rlTop,
                    title, viewLl);
        }
        // Builds the message from the resource name of the id left in id by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
