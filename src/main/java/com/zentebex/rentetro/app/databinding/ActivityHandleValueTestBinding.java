/*
 * Binds the activity_handle_value_test layout, a RelativeLayout root with one required TextView,
 * tv_content; inflate hands the inflated root to bind, which builds the instance only when that
 * TextView is found.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

public final class ActivityHandleValueTestBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvContent;

    private ActivityHandleValueTestBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHandleValueTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHandleValueTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so bind gets the layout root; when attachToParent is
        // true the root is added afterwards, and parent must be non-null.
        View root = inflater.inflate(R.layout.activity_handle_value_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHandleValueTestBinding bind(@NonNull View rootView) {
        int id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        // A missing tv_content stops binding with a NullPointerException that names the id by its
        // resource name.
        if (tvContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to RelativeLayout after the lookup, so a root of another type throws
        // ClassCastException only once tv_content has been found.
        return new ActivityHandleValueTestBinding((RelativeLayout) rootView, tvContent);
    }
}
