/*
 * Gives typed access to the views of the act_console layout. inflate expands the layout, adds it
 * to a parent only when asked, and hands the root to bind, which looks up twenty-one descendant
 * views by id and stores them in final fields. bind stops at the first id it cannot find and
 * throws with that id's resource name, so a binding either holds every view or is never created.
 * The constructor is private, so instances come only from inflate or bind.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;

import org.connectbot.util.TerminalViewPager;

/**
 * Every field is assigned once in the constructor and never reassigned.
 */
public final class ActConsoleBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and exposed through getRoot; bind casts the given root
     * to this type, so the layout's outermost element has to be a RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * Each public field below is a view found by id beneath the root, and bind returns only after
     * checking that none is null; each view's class in the layout must match the declared type, or
     * the lookup in bind fails with a ClassCastException.
     */
    public final Button btnCheckDrivers;

    public final Button btnCheckRecoderPackageList;

    public final Button btnCloseSession;

    public final Button btnCtrlc;

    public final Button btnLs;

    public final ImageView btnReturn;

    public final Button btnRunSh;

    public final Button btnStartRecoder;

    public final Button btnStopRecoder;

    public final RelativeLayout consoleBooleanGroup;

    public final TerminalViewPager consoleFlip;

    public final EditText consolePassword;

    public final RelativeLayout consolePasswordGroup;

    public final TextView consolePasswordInstructions;

    public final TextView consolePrompt;

    public final Button consolePromptNo;

    public final Button consolePromptYes;

    public final TextView empty;

    public final RelativeLayout rlTop;

    public final Toolbar toolbar;

    public final TextView tvIp;

    /**
     * Takes views that bind has already found and checked, in field order; it does no lookup or
     * null check of its own.
     */
    private ActConsoleBinding(RelativeLayout rootView, Button btnCheckDrivers,
            Button btnCheckRecoderPackageList, Button btnCloseSession, Button btnCtrlc, Button btnLs,
            ImageView btnReturn, Button btnRunSh, Button btnStartRecoder, Button btnStopRecoder,
            RelativeLayout consoleBooleanGroup, TerminalViewPager consoleFlip, EditText consolePassword,
            RelativeLayout consolePasswordGroup, TextView consolePasswordInstructions,
            TextView consolePrompt, Button consolePromptNo, Button consolePromptYes, TextView empty,
            RelativeLayout rlTop, Toolbar toolbar, TextView tvIp) {
        this.rootView = rootView;
        this.btnCheckDrivers = btnCheckDrivers;
        this.btnCheckRecoderPackageList = btnCheckRecoderPackageList;
        this.btnCloseSession = btnCloseSession;
        this.btnCtrlc = btnCtrlc;
        this.btnLs = btnLs;
        this.btnReturn = btnReturn;
        this.btnRunSh = btnRunSh;
        this.btnStartRecoder = btnStartRecoder;
        this.btnStopRecoder = btnStopRecoder;
        this.consoleBooleanGroup = consoleBooleanGroup;
        this.consoleFlip = consoleFlip;
        this.consolePassword = consolePassword;
        this.consolePasswordGroup = consolePasswordGroup;
        this.consolePasswordInstructions = consolePasswordInstructions;
        this.consolePrompt = consolePrompt;
        this.consolePromptNo = consolePromptNo;
        this.consolePromptYes = consolePromptYes;
        this.empty = empty;
        this.rlTop = rlTop;
        this.toolbar = toolbar;
        this.tvIp = tvIp;
    }

    /**
     * Returns the very root view that was passed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater does not turn layout_width and similar attributes on the
     * layout's root element into LayoutParams.
     */
    @NonNull
    public static ActConsoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActConsoleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build the root's LayoutParams
        // from the parent without adding it; if it attached here, inflate would return the parent
        // and bind would get the wrong view, so the add is done separately below.
        View root = inflater.inflate(R.layout.act_console, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, as long as it holds every id looked up below.
     */
    @NonNull
    public static ActConsoleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block gives every failed check one exit: a break skips the return and falls
        // through to the throw after the block.
        missingId: {
            // id is assigned before each lookup so that at a break it still holds the id that
            // failed; with several views missing, only the first in this order is reported.
            id = R.id.btn_check_drivers;
            // findChildViewById searches the views beneath rootView, not rootView itself, so the
            // root's own id never satisfies a lookup.
            Button btnCheckDrivers = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckDrivers == null) {
                break missingId;
            }

            id = R.id.btn_check_recoder_package_list;
            Button btnCheckRecoderPackageList = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckRecoderPackageList == null) {
                break missingId;
            }

            id = R.id.btn_close_session;
            Button btnCloseSession = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseSession == null) {
                break missingId;
            }

            id = R.id.btn_ctrlc;
            Button btnCtrlc = ViewBindings.findChildViewById(rootView, id);
            if (btnCtrlc == null) {
                break missingId;
            }

            id = R.id.btn_ls;
            Button btnLs = ViewBindings.findChildViewById(rootView, id);
            if (btnLs == null) {
                break missingId;
            }

            id = R.id.btn_return;
            ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
            if (btnReturn == null) {
                break missingId;
            }

            id = R.id.btn_run_sh;
            Button btnRunSh = ViewBindings.findChildViewById(rootView, id);
            if (btnRunSh == null) {
                break missingId;
            }

            id = R.id.btn_start_recoder;
            Button btnStartRecoder = ViewBindings.findChildViewById(rootView, id);
            if (btnStartRecoder == null) {
                break missingId;
            }

            id = R.id.btn_stop_recoder;
            Button btnStopRecoder = ViewBindings.findChildViewById(rootView, id);
            if (btnStopRecoder == null) {
                break missingId;
            }

            id = R.id.console_boolean_group;
            RelativeLayout consoleBooleanGroup = ViewBindings.findChildViewById(rootView, id);
            if (consoleBooleanGroup == null) {
                break missingId;
            }

            id = R.id.console_flip;
            TerminalViewPager consoleFlip = ViewBindings.findChildViewById(rootView, id);
            if (consoleFlip == null) {
                break missingId;
            }

            id = R.id.console_password;
            EditText consolePassword = ViewBindings.findChildViewById(rootView, id);
            if (consolePassword == null) {
                break missingId;
            }

            id = R.id.console_password_group;
            RelativeLayout consolePasswordGroup = ViewBindings.findChildViewById(rootView, id);
            if (consolePasswordGroup == null) {
                break missingId;
            }

            id = R.id.console_password_instructions;
            TextView consolePasswordInstructions = ViewBindings.findChildViewById(rootView, id);
            if (consolePasswordInstructions == null) {
                break missingId;
            }

            id = R.id.console_prompt;
            TextView consolePrompt = ViewBindings.findChildViewById(rootView, id);
            if (consolePrompt == null) {
                break missingId;
            }

            id = R.id.console_prompt_no;
            Button consolePromptNo = ViewBindings.findChildViewById(rootView, id);
            if (consolePromptNo == null) {
                break missingId;
            }

            id = R.id.console_prompt_yes;
            Button consolePromptYes = ViewBindings.findChildViewById(rootView, id);
            if (consolePromptYes == null) {
                break missingId;
            }

            // This id comes from the platform's android.R rather than the app's R, so the layout
            // has to give the view the framework's empty id.
            id = android.R.id.empty;
            TextView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvIp;
            TextView tvIp = ViewBindings.findChildViewById(rootView, id);
            if (tvIp == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a RelativeLayout; any other root type
            // throws ClassCastException here, after all twenty-one lookups have passed.
            return new ActConsoleBinding((RelativeLayout) rootView, btnCheckDrivers,
                    btnCheckRecoderPackageList, btnCloseSession, btnCtrlc, btnLs, btnReturn,
                    btnRunSh, btnStartRecoder, btnStopRecoder, consoleBooleanGroup, consoleFlip,
                    consolePassword, consolePasswordGroup, consolePasswordInstructions, consolePrompt,
                    consolePromptNo, consolePromptYes, empty, rlTop, toolbar, tvIp);
        }
        // Reached only through a break. The name comes back as package:type/entry, for example
        // com.zentebex.rentetro.app:id/btn_ls, which points straight at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName itself throws Resources.NotFoundException if the id has no name, in
        // which case that exception escapes instead of this one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
