/*
 * Binds the activity_exception_rl3_layout2 layout, a LinearLayout root with motor temperature and
 * voltage TextViews, their title TextViews, two ImageViews and a tv_line TextView. Both inflate
 * overloads inflate the layout without attaching, add it to the parent only when asked, and pass
 * the root to bind. bind resolves the seven children in a fixed order and builds the instance only
 * if all are present. Otherwise it throws a NullPointerException whose message names the first id
 * it could not find.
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

public final class ActivityExceptionRl3Layout2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvMotorTemperature;

    @NonNull
    public final TextView tvMotorVoltage;

    /**
     * Typed as ImageView; bind assigns the tv_temperature_image lookup to this type, so a view of
     * another type under that id throws ClassCastException there.
     */
    @NonNull
    public final ImageView tvTemperatureImage;

    @NonNull
    public final TextView tvTemperatureTitle;

    @NonNull
    public final ImageView tvVoltageImage;

    @NonNull
    public final TextView tvVoltageTitle;

    private ActivityExceptionRl3Layout2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvLine,
            @NonNull TextView tvMotorTemperature, @NonNull TextView tvMotorVoltage,
            @NonNull ImageView tvTemperatureImage, @NonNull TextView tvTemperatureTitle,
            @NonNull ImageView tvVoltageImage, @NonNull TextView tvVoltageTitle) {
        this.rootView = rootView;
        this.tvLine = tvLine;
        this.tvMotorTemperature = tvMotorTemperature;
        this.tvMotorVoltage = tvMotorVoltage;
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
    public static ActivityExceptionRl3Layout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExceptionRl3Layout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from returning the parent, so bind always gets the
        // layout root; the parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_exception_rl3_layout2, parent, false);
        // Requires a non-null parent, because addView is invoked on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExceptionRl3Layout2Binding bind(@NonNull View rootView) {
        int id;
        // Every step stores the id before looking it up, so a break carries the failing id out of
        // the block. For example, if tv_motor_voltage is missing, tv_line and tv_motor_temperature
        // pass, the third check breaks, and the error names tv_motor_voltage.
        missingId: {
            id = R.id.tv_line;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_motor_temperature;
            TextView tvMotorTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvMotorTemperature == null) {
                break missingId;
            }

            id = R.id.tv_motor_voltage;
            TextView tvMotorVoltage = ViewBindings.findChildViewById(rootView, id);
            if (tvMotorVoltage == null) {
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

            // Only reached after all seven children were found; the root cast happens here, after
            // the child lookups, and throws ClassCastException if the root is not a LinearLayout.
            return new ActivityExceptionRl3Layout2Binding((LinearLayout) rootView, tvLine, tvMotorTemperature,
                    tvMotorVoltage, tvTemperatureImage, tvTemperatureTitle, tvVoltageImage, tvVoltageTitle);
        }
        // Maps the failing numeric id to its readable resource name before building the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
