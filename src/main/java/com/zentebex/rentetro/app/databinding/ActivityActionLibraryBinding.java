/*
 * Gives typed access to the views of the activity_action_library layout: inflate expands it, adds
 * it to a parent only on request, and passes the root to bind, which finds four views by id and
 * throws on the first one missing.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

public final class ActivityActionLibraryBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView btnReturn;

    public final RelativeLayout rlTop;

    public final TextView tvRunHighJump;

    public final TextView tvRunLongJump;

    private ActivityActionLibraryBinding(RelativeLayout rootView, ImageView btnReturn,
            RelativeLayout rlTop, TextView tvRunHighJump, TextView tvRunLongJump) {
        this.rootView = rootView;
        this.btnReturn = btnReturn;
        this.rlTop = rlTop;
        this.tvRunHighJump = tvRunHighJump;
        this.tvRunLongJump = tvRunLongJump;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityActionLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActionLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here, so bind receives the layout root; the add
        // happens only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_action_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityActionLibraryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup records its id first and breaks on null, so the code after the block knows
        // which of the four views was absent; a break skips the return.
        missingId: {
            id = R.id.btn_return;
            ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
            if (btnReturn == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_run_high_jump;
            TextView tvRunHighJump = ViewBindings.findChildViewById(rootView, id);
            if (tvRunHighJump == null) {
                break missingId;
            }

            id = R.id.tv_run_long_jump;
            TextView tvRunLongJump = ViewBindings.findChildViewById(rootView, id);
            if (tvRunLongJump == null) {
                break missingId;
            }

            // The cast requires the layout's outermost element to be a RelativeLayout; otherwise a
            // ClassCastException is thrown here.
            return new ActivityActionLibraryBinding((RelativeLayout) rootView, btnReturn, rlTop,
                    tvRunHighJump, tvRunLongJump);
        }
        // Turns the failing id into its package:type/entry name, so the message names the layout
        // entry, for example ending in id/tv_run_long_jump when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
