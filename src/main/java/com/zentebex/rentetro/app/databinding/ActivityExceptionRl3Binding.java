/*
 * Wraps the activity_exception_rl3 layout, whose LinearLayout root is exposed both through getRoot
 * and as rl3, together with one TextView, tv_line; inflate ends in bind, and bind checks that
 * tv_line exists before building the instance.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

public final class ActivityExceptionRl3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rl3;

    @NonNull
    public final TextView tvLine;

    private ActivityExceptionRl3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout rl3,
            @NonNull TextView tvLine) {
        this.rootView = rootView;
        this.rl3 = rl3;
        this.tvLine = tvLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExceptionRl3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExceptionRl3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so bind receives the layout root; the root is attached only
        // when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_exception_rl3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExceptionRl3Binding bind(@NonNull View rootView) {
        // rl3 is the root cast to LinearLayout; a root of another type fails here with
        // ClassCastException before tv_line is looked up.
        LinearLayout rl3 = (LinearLayout) rootView;

        int id = R.id.tv_line;
        TextView tvLine = ViewBindings.findChildViewById(rootView, id);
        // With only one required child there is no labeled block: the missing-view error is thrown
        // inline, naming tv_line by its resource name.
        if (tvLine == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityExceptionRl3Binding((LinearLayout) rootView, rl3, tvLine);
    }
}
