/*
 * Binds the activity_exception_rl3_layout1 layout: a LinearLayout root holding driver temperature
 * and voltage TextViews, their title TextViews, two ImageViews and a tv_line TextView. The inflate
 * overloads inflate the layout unattached, optionally add it to the parent, and hand the root to
 * bind. bind looks up seven children by id, in the alphabetical order of their field names. It
 * throws a NullPointerException carrying the resource name of the first missing child, so an
 * instance is built only when every lookup succeeds.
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

public final class ActivityExceptionRl3Layout1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDriverTemperature;

    @NonNull
    public final TextView tvDriverVoltage;

    @NonNull
    public final TextView tvLine;

    /**
     * Typed as ImageView; if the view with id tv_temperature_image is some other type, the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tvTemperatureImage;

    @NonNull
    public final TextView tvTemperatureTitle;

    @NonNull
    public final ImageView tvVoltageImage;

    @NonNull
    public final TextView tvVoltageTitle;

    private ActivityExceptionRl3Layout1Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDriverTemperature, @NonNull TextView tvDriverVoltage, @NonNull TextView tvLine,
            @NonNull ImageView tvTemperatureImage, @NonNull TextView tvTemperatureTitle,
            @NonNull ImageView tvVoltageImage, @NonNull TextView tvVoltageTitle) {
        this.rootView = rootView;
        this.tvDriverTemperature = tvDriverTemperature;
        this.tvDriverVoltage = tvDriverVoltage;
        this.tvLine = tvLine;
        this.tvTemperatureImage = tvTemperatureImage;
        this.tvTemperatureTitle = tvTemperatureTitle;
        this.tvVoltageImage = tvVoltageImage;
        this.tvVoltageTitle = tvVoltageTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExceptionRl3Layout1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExceptionRl3Layout1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false at inflation so the returned view is the layout root, not the
        // parent; the parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_exception_rl3_layout1, parent, false);
        // addView is called on parent directly, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExceptionRl3Layout1Binding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, and a break leaves it at the failed id. For
        // example, if tv_line is absent, the first two lookups pass, the third breaks, and the
        // message names tv_line.
        missingId: {
            id = R.id.tv_driver_temperature;
            TextView tvDriverTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverTemperature == null) {
                break missingId;
            }

            id = R.id.tv_driver_voltage;
            TextView tvDriverVoltage = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverVoltage == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_temperature_image;
            ImageView tvTemperatureImage = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperatureImage == null) {
                break missingId;
            }

            id = R.id.tv_temperature_title;
            TextView tvTemperatureTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperatureTitle == null) {
                break missingId;
            }

            id = R.id.tv_voltage_image;
            ImageView tvVoltageImage = ViewBindings.findChildViewById(rootView, id);
            if (tvVoltageImage == null) {
                break missingId;
            }

            id = R.id.tv_voltage_title;
            TextView tvVoltageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVoltageTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all seven lookups, so a missing
            // child is reported before any mismatch in the root's type.
            return new ActivityExceptionRl3Layout1Binding((LinearLayout) rootView, tvDriverTemperature,
                    tvDriverVoltage, tvLine, tvTemperatureImage, tvTemperatureTitle, tvVoltageImage, tvVoltageTitle);
        }
        // Converts the int id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
