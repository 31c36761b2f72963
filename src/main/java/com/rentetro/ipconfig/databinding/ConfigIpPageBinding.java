/*
 * Wraps the views of the config_ip_page layout in one object that holds a final field per view, so
 * callers reach each widget without repeated lookups. Creation starts at inflate, which inflates
 * R.layout.config_ip_page and, if asked, adds it to a parent, then hands the root to bind. bind
 * looks up every required child id in a fixed order and either builds the binding through the
 * private constructor or throws a NullPointerException naming the first id it could not find. The
 * binding only keeps references, so the text, checked state and visibility of the widgets stay in
 * the views themselves.
 */
package com.rentetro.ipconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentetro.ipconfig.R;

/**
 * Implements ViewBinding so that getRoot hands back the inflated LinearLayout; every other field
 * is a public final reference set once in the constructor and never reassigned.
 */
public final class ConfigIpPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from R.id.etGasPath, while its surrounding row rletGasPath comes from
     * R.id.rletGasPath; field names follow the ids, so a view is found in the layout under the id
     * shown in bind, not under this field name.
     */
    @NonNull
    public final EditText etGasPath;

    /**
     * First of eleven host path text fields; each is looked up from a snake_case id such as
     * R.id.et_host_path_camera_dahua and exposed here in camel case.
     */
    @NonNull
    public final EditText etHostPathCameraDahua;

    @NonNull
    public final EditText etHostPathCameraGewuIr;

    @NonNull
    public final EditText etHostPathCameraGewuVis;

    @NonNull
    public final EditText etHostPathDogCameraBack;

    @NonNull
    public final EditText etHostPathDogCameraDown;

    @NonNull
    public final EditText etHostPathDogCameraUp;

    @NonNull
    public final EditText etHostPathDogMqtt;

    @NonNull
    public final EditText etHostPathDogUdp;

    @NonNull
    public final EditText etHostPathNxCamera;

    @NonNull
    public final EditText etHostPathNxUdp;

    @NonNull
    public final EditText etHostPathRuiermanArm;

    /**
     * Looked up from R.id.et_ip_segment, which bind checks after the eleven host path fields and
     * before etNavLoopTime.
     */
    @NonNull
    public final EditText etIpSegment;

    @NonNull
    public final EditText etNavLoopTime;

    @NonNull
    public final EditText etSpeedLimit;

    /**
     * The four radio buttons and radioGroup are each looked up directly under the root, so the
     * binding does not itself check that the buttons sit inside the group.
     */
    @NonNull
    public final RadioButton radio0;

    @NonNull
    public final RadioButton radio180;

    @NonNull
    public final RadioButton radio270;

    @NonNull
    public final RadioButton radio90;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RelativeLayout rlHostPathCameraDahua;

    @NonNull
    public final RelativeLayout rlHostPathCameraGewuIr;

    @NonNull
    public final RelativeLayout rlHostPathCameraGewuVis;

    @NonNull
    public final RelativeLayout rlHostPathDogCameraBack;

    @NonNull
    public final RelativeLayout rlHostPathDogCameraDown;

    @NonNull
    public final RelativeLayout rlHostPathDogCameraUp;

    @NonNull
    public final RelativeLayout rlHostPathDogMqtt;

    /**
     * Bound from R.id.rl_host_path_dog_nx_udp, whose name differs from the text field
     * etHostPathNxUdp, which comes from R.id.et_host_path_nx_udp.
     */
    @NonNull
    public final RelativeLayout rlHostPathDogNxUdp;

    @NonNull
    public final RelativeLayout rlHostPathDogUdp;

    @NonNull
    public final RelativeLayout rlHostPathNxCamera;

    @NonNull
    public final RelativeLayout rlHostPathRuiermanArm;

    @NonNull
    public final RelativeLayout rlIpSegment;

    @NonNull
    public final RelativeLayout rlLearningSetting;

    @NonNull
    public final RelativeLayout rlLite2Greeting;

    @NonNull
    public final RelativeLayout rlQuitGait;

    @NonNull
    public final RelativeLayout rlSpeed;

    @NonNull
    public final RelativeLayout rlUseNavTeach;

    @NonNull
    public final RelativeLayout rletGasPath;

    /**
     * The four switches are checked in the order swLite2Greeting, swNaVTeach, swQuitGait, swUserl,
     * so that order decides which id an error names when more than one is absent.
     */
    @NonNull
    public final SwitchCompat swLite2Greeting;

    @NonNull
    public final SwitchCompat swNaVTeach;

    @NonNull
    public final SwitchCompat swQuitGait;

    @NonNull
    public final SwitchCompat swUserl;

    /**
     * tvBack, tvSave and tvSync are the last three lookups in bind, so any missing earlier view is
     * reported before any of them is searched for.
     */
    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSync;

    /**
     * Private, and only bind calls it, after every lookup has returned non-null. Most parameters
     * share a type with their neighbours, so the argument list in bind must keep exactly this
     * order: swapping two EditText or RelativeLayout arguments would still compile but would wire
     * a field to the wrong widget.
     */
    private ConfigIpPageBinding(@NonNull LinearLayout rootView, @NonNull EditText etGasPath,
            @NonNull EditText etHostPathCameraDahua, @NonNull EditText etHostPathCameraGewuIr,
            @NonNull EditText etHostPathCameraGewuVis, @NonNull EditText etHostPathDogCameraBack,
            @NonNull EditText etHostPathDogCameraDown, @NonNull EditText etHostPathDogCameraUp,
            @NonNull EditText etHostPathDogMqtt, @NonNull EditText etHostPathDogUdp,
            @NonNull EditText etHostPathNxCamera, @NonNull EditText etHostPathNxUdp,
            @NonNull EditText etHostPathRuiermanArm, @NonNull EditText etIpSegment,
            @NonNull EditText etNavLoopTime, @NonNull EditText etSpeedLimit,
            @NonNull RadioButton radio0, @NonNull RadioButton radio180,
            @NonNull RadioButton radio270, @NonNull RadioButton radio90,
            @NonNull RadioGroup radioGroup, @NonNull RelativeLayout rlHostPathCameraDahua,
            @NonNull RelativeLayout rlHostPathCameraGewuIr,
            @NonNull RelativeLayout rlHostPathCameraGewuVis,
            @NonNull RelativeLayout rlHostPathDogCameraBack,
            @NonNull RelativeLayout rlHostPathDogCameraDown,
            @NonNull RelativeLayout rlHostPathDogCameraUp, @NonNull RelativeLayout rlHostPathDogMqtt,
            @NonNull RelativeLayout rlHostPathDogNxUdp, @NonNull RelativeLayout rlHostPathDogUdp,
            @NonNull RelativeLayout rlHostPathNxCamera,
            @NonNull RelativeLayout rlHostPathRuiermanArm, @NonNull RelativeLayout rlIpSegment,
            @NonNull RelativeLayout rlLearningSetting, @NonNull RelativeLayout rlLite2Greeting,
            @NonNull RelativeLayout rlQuitGait, @NonNull RelativeLayout rlSpeed,
            @NonNull RelativeLayout rlUseNavTeach, @NonNull RelativeLayout rletGasPath,
            @NonNull SwitchCompat swLite2Greeting, @NonNull SwitchCompat swNaVTeach,
            @NonNull SwitchCompat swQuitGait, @NonNull SwitchCompat swUserl,
            @NonNull TextView tvBack, @NonNull TextView tvSave, @NonNull TextView tvSync) {
        // Plain field assignment with no checks; the non-null guarantee comes entirely from bind
        // having rejected every null lookup first.
        this.rootView = rootView;
        this.etGasPath = etGasPath;
        this.etHostPathCameraDahua = etHostPathCameraDahua;
        this.etHostPathCameraGewuIr = etHostPathCameraGewuIr;
        this.etHostPathCameraGewuVis = etHostPathCameraGewuVis;
        this.etHostPathDogCameraBack = etHostPathDogCameraBack;
        this.etHostPathDogCameraDown = etHostPathDogCameraDown;
        this.etHostPathDogCameraUp = etHostPathDogCameraUp;
        this.etHostPathDogMqtt = etHostPathDogMqtt;
        this.etHostPathDogUdp = etHostPathDogUdp;
        this.etHostPathNxCamera = etHostPathNxCamera;
        this.etHostPathNxUdp = etHostPathNxUdp;
        this.etHostPathRuiermanArm = etHostPathRuiermanArm;
        this.etIpSegment = etIpSegment;
        this.etNavLoopTime = etNavLoopTime;
        this.etSpeedLimit = etSpeedLimit;
        this.radio0 = radio0;
        this.radio180 = radio180;
        this.radio270 = radio270;
        this.radio90 = radio90;
        this.radioGroup = radioGroup;
        this.rlHostPathCameraDahua = rlHostPathCameraDahua;
        this.rlHostPathCameraGewuIr = rlHostPathCameraGewuIr;
        this.rlHostPathCameraGewuVis = rlHostPathCameraGewuVis;
        this.rlHostPathDogCameraBack = rlHostPathDogCameraBack;
        this.rlHostPathDogCameraDown = rlHostPathDogCameraDown;
        this.rlHostPathDogCameraUp = rlHostPathDogCameraUp;
        this.rlHostPathDogMqtt = rlHostPathDogMqtt;
        this.rlHostPathDogNxUdp = rlHostPathDogNxUdp;
        this.rlHostPathDogUdp = rlHostPathDogUdp;
        this.rlHostPathNxCamera = rlHostPathNxCamera;
        this.rlHostPathRuiermanArm = rlHostPathRuiermanArm;
        this.rlIpSegment = rlIpSegment;
        this.rlLearningSetting = rlLearningSetting;
        this.rlLite2Greeting = rlLite2Greeting;
        this.rlQuitGait = rlQuitGait;
        this.rlSpeed = rlSpeed;
        this.rlUseNavTeach = rlUseNavTeach;
        this.rletGasPath = rletGasPath;
        this.swLite2Greeting = swLite2Greeting;
        this.swNaVTeach = swNaVTeach;
        this.swQuitGait = swQuitGait;
        this.swUserl = swUserl;
        this.tvBack = tvBack;
        this.tvSave = tvSave;
        this.tvSync = tvSync;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the very view passed to bind, so adding it to a window or parent, and removing
        // it again, stays the caller's job.
        return rootView;
    }

    @NonNull
    public static ConfigIpPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflater has no parent to build layout
        // params from, so the layout_ attributes on the XML root are not turned into layout params
        // for the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfigIpPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachRoot false so that the return value is the layout root
        // itself; a non-null parent is still used to create the root's layout params.
        View root = inflater.inflate(R.layout.config_ip_page, parent, false);
        // Precondition: attachToParent true needs a non-null parent, because parent.addView is
        // called directly and a null parent throws NullPointerException here.
        if (attachToParent) {
            // The root is added as the last child of parent, before bind runs, so a failed lookup
            // in bind leaves the view already attached.
            parent.addView(root);
        }
        // bind does all the lookups; if any required view is absent it throws, and no binding is
        // returned.
        return bind(root);
    }

    @NonNull
    public static ConfigIpPageBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Each step writes id before looking up the view, so when a lookup returns null and breaks
        // out, id still holds the failing resource id. For example, if only et_speed_limit were
        // missing, the first fourteen EditText lookups succeed, id becomes R.id.et_speed_limit,
        // the null result breaks out, and radio0 and every later view are never searched for.
        // Because findChildViewById is generic, a view that exists with the right id but a
        // different class fails at the assignment with a ClassCastException rather than reaching
        // the missing-view error.
        missingId: {
            id = R.id.etGasPath;
            EditText etGasPath = ViewBindings.findChildViewById(rootView, id);
            if (etGasPath == null) {
                break missingId;
            }

            id = R.id.et_host_path_camera_dahua;
            EditText etHostPathCameraDahua = ViewBindings.findChildViewById(rootView, id);
            if (etHostPathCameraDahua == null) {
                break missingId;
            }

            id = R.id.et_host_path_camera_gewu_ir;
            EditText etHostPathCameraGewuIr = ViewBindings.findChildViewById(rootView, id);
            if (etHostPathCameraGewuIr == null) {
                break missingId;
            }

            id = R.id.et_host_path_camera_gewu_vis;
            EditText etHostPathCameraGewuVis = ViewBindings.findChildViewById(rootView, id);
            if (etHostPathCameraGewuVis == null) {
                break missingId;
            }

            id = R.id.et_host_path_dog_camera_back;
            EditText etHostPathDogCameraBack = ViewBindings.findChildViewById(rootView, id);
            if (etHostPathDogCameraBack == null) {
                break missingId;
            }

            id = R.id.et_host_path_dog_camera_down;
            EditText etHostPathDogCameraDown = ViewBindings.findChildViewById(rootView, id);
            if (etHostPathDogCameraDown == null) {
                break missingId;
            }

            id = R.id.et_host_path_dog_camera_up;
            EditText etHostPathDogCameraUp = ViewBindings.findChildViewById(rootView, id);
            if (etHostPathDogCameraUp == null) {
                break missingId;
            }

            id = R.id.et_host_path_dog_mqtt;
            EditText etHostPathDogMqtt = ViewBindings.findChildViewById(rootView, id);
            if (etHostPathDogMqtt == null) {
                break missingId;
            }

            id = R.id.et_host_path_dog_udp;
            EditText etHostPathDogUdp = ViewBindings.findChildViewById(rootView, id);
            if (etHostPathDogUdp == null) {
                break missingId;
            }

            id = R.id.et_host_path_nx_camera;
            EditText etHostPathNxCamera = ViewBindings.findChildViewById(rootView, id);
            if (etHostPathNxCamera == null) {
                break missingId;
            }

            id = R.id.et_host_path_nx_udp;
            EditText etHostPathNxUdp = ViewBindings.findChildViewById(rootView, id);
            if (etHostPathNxUdp == null) {
                break missingId;
            }

            id = R.id.et_host_path_ruierman_arm;
            EditText etHostPathRuiermanArm = ViewBindings.findChildViewById(rootView, id);
            if (etHostPathRuiermanArm == null) {
                break missingId;
            }

            id = R.id.et_ip_segment;
            EditText etIpSegment = ViewBindings.findChildViewById(rootView, id);
            if (etIpSegment == null) {
                break missingId;
            }

            id = R.id.etNavLoopTime;
            EditText etNavLoopTime = ViewBindings.findChildViewById(rootView, id);
            if (etNavLoopTime == null) {
                break missingId;
            }

            id = R.id.et_speed_limit;
            EditText etSpeedLimit = ViewBindings.findChildViewById(rootView, id);
            if (etSpeedLimit == null) {
                break missingId;
            }

            // The four radio buttons are found by their own ids; their order here only affects
            // which id is named when several are absent.
            id = R.id.radio0;
            RadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
            if (radio0 == null) {
                break missingId;
            }

            id = R.id.radio180;
            RadioButton radio180 = ViewBindings.findChildViewById(rootView, id);
            if (radio180 == null) {
                break missingId;
            }

            id = R.id.radio270;
            RadioButton radio270 = ViewBindings.findChildViewById(rootView, id);
            if (radio270 == null) {
                break missingId;
            }

            id = R.id.radio90;
            RadioButton radio90 = ViewBindings.findChildViewById(rootView, id);
            if (radio90 == null) {
                break missingId;
            }

            // The group id uses snake_case, R.id.radio_group, unlike the radio button ids, which
            // have no separator.
            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // Start of the eighteen RelativeLayout lookups; every one of them is required, so a
            // layout variant that drops any row cannot be bound.
            id = R.id.rl_host_path_camera_dahua;
            RelativeLayout rlHostPathCameraDahua = ViewBindings.findChildViewById(rootView, id);
            if (rlHostPathCameraDahua == null) {
                break missingId;
            }

            id = R.id.rl_host_path_camera_gewu_ir;
            RelativeLayout rlHostPathCameraGewuIr = ViewBindings.findChildViewById(rootView, id);
            if (rlHostPathCameraGewuIr == null) {
                break missingId;
            }

            id = R.id.rl_host_path_camera_gewu_vis;
            RelativeLayout rlHostPathCameraGewuVis = ViewBindings.findChildViewById(rootView, id);
            if (rlHostPathCameraGewuVis == null) {
                break missingId;
            }

            id = R.id.rl_host_path_dog_camera_back;
            RelativeLayout rlHostPathDogCameraBack = ViewBindings.findChildViewById(rootView, id);
            if (rlHostPathDogCameraBack == null) {
                break missingId;
            }

            id = R.id.rl_host_path_dog_camera_down;
            RelativeLayout rlHostPathDogCameraDown = ViewBindings.findChildViewById(rootView, id);
            if (rlHostPathDogCameraDown == null) {
                break missingId;
            }

            id = R.id.rl_host_path_dog_camera_up;
            RelativeLayout rlHostPathDogCameraUp = ViewBindings.findChildViewById(rootView, id);
            if (rlHostPathDogCameraUp == null) {
                break missingId;
            }

            id = R.id.rl_host_path_dog_mqtt;
            RelativeLayout rlHostPathDogMqtt = ViewBindings.findChildViewById(rootView, id);
            if (rlHostPathDogMqtt == null) {
                break missingId;
            }

            id = R.id.rl_host_path_dog_nx_udp;
            RelativeLayout rlHostPathDogNxUdp = ViewBindings.findChildViewById(rootView, id);
            if (rlHostPathDogNxUdp == null) {
                break missingId;
            }

            id = R.id.rl_host_path_dog_udp;
            RelativeLayout rlHostPathDogUdp = ViewBindings.findChildViewById(rootView, id);
            if (rlHostPathDogUdp == null) {
                break missingId;
            }

            id = R.id.rl_host_path_nx_camera;
            RelativeLayout rlHostPathNxCamera = ViewBindings.findChildViewById(rootView, id);
            if (rlHostPathNxCamera == null) {
                break missingId;
            }

            id = R.id.rl_host_path_ruierman_arm;
            RelativeLayout rlHostPathRuiermanArm = ViewBindings.findChildViewById(rootView, id);
            if (rlHostPathRuiermanArm == null) {
                break missingId;
            }

            id = R.id.rl_ip_segment;
            RelativeLayout rlIpSegment = ViewBindings.findChildViewById(rootView, id);
            if (rlIpSegment == null) {
                break missingId;
            }

            // R.id.rlLearningSetting is camel case, while its neighbours rl_ip_segment and
            // rl_speed are snake_case; the id has to be written exactly as shown to match the
            // layout.
            id = R.id.rlLearningSetting;
            RelativeLayout rlLearningSetting = ViewBindings.findChildViewById(rootView, id);
            if (rlLearningSetting == null) {
                break missingId;
            }

            id = R.id.rlLite2Greeting;
            RelativeLayout rlLite2Greeting = ViewBindings.findChildViewById(rootView, id);
            if (rlLite2Greeting == null) {
                break missingId;
            }

            id = R.id.rlQuitGait;
            RelativeLayout rlQuitGait = ViewBindings.findChildViewById(rootView, id);
            if (rlQuitGait == null) {
                break missingId;
            }

            id = R.id.rl_speed;
            RelativeLayout rlSpeed = ViewBindings.findChildViewById(rootView, id);
            if (rlSpeed == null) {
                break missingId;
            }

            id = R.id.rlUseNavTeach;
            RelativeLayout rlUseNavTeach = ViewBindings.findChildViewById(rootView, id);
            if (rlUseNavTeach == null) {
                break missingId;
            }

            // Last RelativeLayout lookup; its id R.id.rletGasPath differs from the EditText id
            // R.id.etGasPath, so the row and the field inside it are found separately.
            id = R.id.rletGasPath;
            RelativeLayout rletGasPath = ViewBindings.findChildViewById(rootView, id);
            if (rletGasPath == null) {
                break missingId;
            }

            // Switch lookups use SwitchCompat as the expected type, so a layout that declares a
            // plain Switch with one of these ids fails the cast at the assignment.
            id = R.id.swLite2Greeting;
            SwitchCompat swLite2Greeting = ViewBindings.findChildViewById(rootView, id);
            if (swLite2Greeting == null) {
                break missingId;
            }

            id = R.id.swNaVTeach;
            SwitchCompat swNaVTeach = ViewBindings.findChildViewById(rootView, id);
            if (swNaVTeach == null) {
                break missingId;
            }

            id = R.id.swQuitGait;
            SwitchCompat swQuitGait = ViewBindings.findChildViewById(rootView, id);
            if (swQuitGait == null) {
                break missingId;
            }

            id = R.id.swUserl;
            SwitchCompat swUserl = ViewBindings.findChildViewById(rootView, id);
            if (swUserl == null) {
                break missingId;
            }

            id = R.id.tvBack;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // Last required view; reaching past this check means all forty-five child views were
            // found.
            id = R.id.tvSync;
            TextView tvSync = ViewBindings.findChildViewById(rootView, id);
            if (tvSync == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout happens only after every child lookup, so a
            // root of another type throws ClassCastException even when all children are present.
            return new ConfigIpPageBinding((LinearLayout) rootView, etGasPath,
                    etHostPathCameraDahua, etHostPathCameraGewuIr, etHostPathCameraGewuVis,
                    etHostPathDogCameraBack, etHostPathDogCameraDown, etHostPathDogCameraUp,
                    etHostPathDogMqtt, etHostPathDogUdp, etHostPathNxCamera, etHostPathNxUdp,
                    etHostPathRuiermanArm, etIpSegment, etNavLoopTime, etSpeedLimit, radio0,
                    radio180, radio270, radio90, radioGroup, rlHostPathCameraDahua,
                    rlHostPathCameraGewuIr, rlHostPathCameraGewuVis, rlHostPathDogCameraBack,
                    rlHostPathDogCameraDown, rlHostPathDogCameraUp, rlHostPathDogMqtt,
                    rlHostPathDogNxUdp, rlHostPathDogUdp, rlHostPathNxCamera, rlHostPathRuiermanArm,
                    rlIpSegment, rlLearningSetting, rlLite2Greeting, rlQuitGait, rlSpeed,
                    rlUseNavTeach, rletGasPath, swLite2Greeting, swNaVTeach, swQuitGait, swUserl,
                    tvBack, tvSave, tvSync);
        }
        // Reached only through a break, with id left at the first lookup that returned null;
        // getResourceName turns that integer into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name in the form package:id/entry, for example
        // "Missing required view with ID: com.rentetro.ipconfig:id/tvSync" when only the last
        // lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
