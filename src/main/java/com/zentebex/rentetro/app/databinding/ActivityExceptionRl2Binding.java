/*
 * Holds typed references to the views of the activity_exception_rl2 layout: a LinearLayout root,
 * twelve ImageViews and one TextView. Callers get an instance in one of two ways: through one of
 * the two inflate methods, which both end in bind, or by calling bind directly on a view that is
 * already inflated. bind looks up every required child by resource id and throws a
 * NullPointerException naming the first id it cannot find. A constructed instance therefore has
 * all fields set, and the final fields are never reassigned after construction.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

public final class ActivityExceptionRl2Binding implements ViewBinding {
    /**
     * Refers to the same object as rl2, because bind passes the cast root for both; it stays
     * private and is reached through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivException1;

    @NonNull
    public final ImageView ivException10;

    @NonNull
    public final ImageView ivException11;

    @NonNull
    public final ImageView ivException12;

    @NonNull
    public final ImageView ivException2;

    @NonNull
    public final ImageView ivException3;

    @NonNull
    public final ImageView ivException4;

    @NonNull
    public final ImageView ivException5;

    @NonNull
    public final ImageView ivException6;

    @NonNull
    public final ImageView ivException7;

    @NonNull
    public final ImageView ivException8;

    @NonNull
    public final ImageView ivException9;

    /**
     * Refers to the root view itself rather than a child, because bind casts the root instead of
     * looking up an id for it.
     */
    @NonNull
    public final LinearLayout rl2;

    @NonNull
    public final TextView tvExceptionDetail;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; arguments are stored as given.
     */
    private ActivityExceptionRl2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivException1,
            @NonNull ImageView ivException10, @NonNull ImageView ivException11, @NonNull ImageView ivException12,
            @NonNull ImageView ivException2, @NonNull ImageView ivException3, @NonNull ImageView ivException4,
            @NonNull ImageView ivException5, @NonNull ImageView ivException6, @NonNull ImageView ivException7,
            @NonNull ImageView ivException8, @NonNull ImageView ivException9, @NonNull LinearLayout rl2,
            @NonNull TextView tvExceptionDetail) {
        this.rootView = rootView;
        this.ivException1 = ivException1;
        this.ivException10 = ivException10;
        this.ivException11 = ivException11;
        this.ivException12 = ivException12;
        this.ivException2 = ivException2;
        this.ivException3 = ivException3;
        this.ivException4 = ivException4;
        this.ivException5 = ivException5;
        this.ivException6 = ivException6;
        this.ivException7 = ivException7;
        this.ivException8 = ivException8;
        this.ivException9 = ivException9;
        this.rl2 = rl2;
        this.tvExceptionDetail = tvExceptionDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExceptionRl2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExceptionRl2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root rather than the
        // parent, and bind runs on that root. The parent is still passed so the root receives
        // layout params suited to it.
        View root = inflater.inflate(R.layout.activity_exception_rl2, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExceptionRl2Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the resource
        // id whose lookup failed.
        int id;
        // Each lookup below sets id first and breaks out on null, so the first missing view in
        // this order is the one reported. For example, if iv_exception_1 exists but
        // iv_exception_10 does not, the break happens at the second check and the error names
        // iv_exception_10.
        missingId: {
            id = R.id.iv_exception_1;
            ImageView ivException1 = ViewBindings.findChildViewById(rootView, id);
            if (ivException1 == null) {
                break missingId;
            }

            id = R.id.iv_exception_10;
            ImageView ivException10 = ViewBindings.findChildViewById(rootView, id);
            if (ivException10 == null) {
                break missingId;
            }

            id = R.id.iv_exception_11;
            ImageView ivException11 = ViewBindings.findChildViewById(rootView, id);
            if (ivException11 == null) {
                break missingId;
            }

            id = R.id.iv_exception_12;
            ImageView ivException12 = ViewBindings.findChildViewById(rootView, id);
            if (ivException12 == null) {
                break missingId;
            }

            id = R.id.iv_exception_2;
            ImageView ivException2 = ViewBindings.findChildViewById(rootView, id);
            if (ivException2 == null) {
                break missingId;
            }

            id = R.id.iv_exception_3;
            ImageView ivException3 = ViewBindings.findChildViewById(rootView, id);
            if (ivException3 == null) {
                break missingId;
            }

            id = R.id.iv_exception_4;
            ImageView ivException4 = ViewBindings.findChildViewById(rootView, id);
            if (ivException4 == null) {
                break missingId;
            }

            id = R.id.iv_exception_5;
            ImageView ivException5 = ViewBindings.findChildViewById(rootView, id);
            if (ivException5 == null) {
                break missingId;
            }

            id = R.id.iv_exception_6;
            ImageView ivException6 = ViewBindings.findChildViewById(rootView, id);
            if (ivException6 == null) {
                break missingId;
            }

            id = R.id.iv_exception_7;
            ImageView ivException7 = ViewBindings.findChildViewById(rootView, id);
            if (ivException7 == null) {
                break missingId;
            }

            id = R.id.iv_exception_8;
            ImageView ivException8 = ViewBindings.findChildViewById(rootView, id);
            if (ivException8 == null) {
                break missingId;
            }

            id = R.id.iv_exception_9;
            ImageView ivException9 = ViewBindings.findChildViewById(rootView, id);
            if (ivException9 == null) {
                break missingId;
            }

            // The root itself serves as rl2; the cast throws ClassCastException if the root is not
            // a LinearLayout, and that happens before the tv_exception_detail check.
            LinearLayout rl2 = (LinearLayout) rootView;

            id = R.id.tv_exception_detail;
            TextView tvExceptionDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvExceptionDetail == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the argument order matches the
            // constructor's parameter order, 1, 10, 11, 12, then 2 through 9.
            return new ActivityExceptionRl2Binding((LinearLayout) rootView, ivException1, ivException10, ivException11,
                    ivException12, ivException2, ivException3, ivException4, ivException5, ivException6, ivException7,
                    ivException8, ivException9, rl2, tvExceptionDetail);
        }
        // getResourceName turns the numeric id into its full resource name so the message is
        // readable; it throws Resources.NotFoundException if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
