/*
 * Connects a NavigationSinglePointActivity to the views in its layout using Butter Knife. The
 * constructor looks up each view by resource id, casts it to the field's type and assigns it to
 * the activity. For eleven clickable views it also installs a debouncing listener that forwards to
 * the activity's onViewClicked, and keeps the view in its own field. unbind later clears every
 * activity field and detaches those listeners, and it may run only once per binding.
 */
package com.zentebex.rentetro.app.page.navigation;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.map.MapViewCustom;
import com.zentebex.rentetro.app.weight.ScaleView;

/**
 * Implementing Unbinder lets the activity hold this object and call unbind when its views should
 * no longer be referenced.
 */
public class NavigationSinglePointActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, so a null value marks a binding that has
     * already been released.
     */
    private NavigationSinglePointActivity target;

    /**
     * Kept separately from the activity's fields because unbind nulls those first and still needs
     * these references to remove each listener.
     */
    private View btnReturnClickView;
    private View rlSpinnerClickView;
    private View btnStartNavigationClickView;
    private View btnPauseNavigationClickView;
    private View btnExitNavigationClickView;
    private View llStopClickView;
    private View btShowMapListClickView;
    private View btHideMapListClickView;
    private View tvUpdateClickView;
    private View tvDeleteClickView;
    private View tvRenameClickView;

    /**
     * Binds against the window's decor view, so the activity's content must already be set when
     * this runs, or every required lookup fails.
     */
    public NavigationSinglePointActivity_ViewBinding(NavigationSinglePointActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id throws IllegalStateException whose message includes
     * the description string, and a view of the wrong class fails in the cast, so the layout and
     * field types must stay in step.
     */
    public NavigationSinglePointActivity_ViewBinding(final NavigationSinglePointActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the click method so a failure message points at
        // what depends on this id.
        view = Utils.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onViewClicked'");
        // The same view object found above is cast and stored, so the field and the click view
        // below are one instance.
        target.btnReturn = Utils.castView(view, R.id.btn_return, "field 'btnReturn'", ImageView.class);
        btnReturnClickView = view;
        // Butter Knife's debouncing listener suppresses rapid repeated clicks, so a double tap
        // reaches the activity as one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All eleven listeners call the same onViewClicked, which must tell them apart by
                // the clicked view, for example by its id.
                target.onViewClicked(clickedView);
            }
        });
        // Views without click handling use findRequiredViewAsType, which does the lookup and cast
        // in one step.
        target.tvSpinner = Utils.findRequiredViewAsType(source, R.id.tv_spinner, "field 'tvSpinner'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_spinner, "field 'rlSpinner' and method 'onViewClicked'");
        target.rlSpinner = Utils.castView(view, R.id.rl_spinner, "field 'rlSpinner'", RelativeLayout.class);
        rlSpinnerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_start_navigation, "field 'btnStartNavigation' and method 'onViewClicked'");
        target.btnStartNavigation = Utils.castView(view, R.id.btn_start_navigation, "field 'btnStartNavigation'", TextView.class);
        btnStartNavigationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pause_navigation, "field 'btnPauseNavigation' and method 'onViewClicked'");
        target.btnPauseNavigation = Utils.castView(view, R.id.btn_pause_navigation, "field 'btnPauseNavigation'", TextView.class);
        btnPauseNavigationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_exit_navigation, "field 'btnExitNavigation' and method 'onViewClicked'");
        target.btnExitNavigation = Utils.castView(view, R.id.btn_exit_navigation, "field 'btnExitNavigation'", TextView.class);
        btnExitNavigationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.logo1 = Utils.findRequiredViewAsType(source, R.id.logo_1, "field 'logo1'", TextView.class);
        target.btnStop = Utils.findRequiredViewAsType(source, R.id.btn_stop, "field 'btnStop'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_stop, "field 'llStop' and method 'onViewClicked'");
        // The ll_stop id must hold a ScaleView in the layout, not a plain layout class.
        target.llStop = Utils.castView(view, R.id.ll_stop, "field 'llStop'", ScaleView.class);
        llStopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        // The field name and the id differ: the view with id image_view1 is bound to imageViewECG
        // and must be a MapViewCustom.
        target.imageViewECG = Utils.findRequiredViewAsType(source, R.id.image_view1, "field 'imageViewECG'", MapViewCustom.class);
        target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface, "field 'mSurfaceView'", SurfaceView.class);
        view = Utils.findRequiredView(source, R.id.bt_show_map_list, "field 'btShowMapList' and method 'onViewClicked'");
        target.btShowMapList = Utils.castView(view, R.id.bt_show_map_list, "field 'btShowMapList'", ImageView.class);
        btShowMapListClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvMapList = Utils.findRequiredViewAsType(source, R.id.rv_map_list, "field 'rvMapList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_hide_map_list, "field 'btHideMapList' and method 'onViewClicked'");
        target.btHideMapList = Utils.castView(view, R.id.bt_hide_map_list, "field 'btHideMapList'", ImageView.class);
        btHideMapListClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlListMap = Utils.findRequiredViewAsType(source, R.id.rl_list_map, "field 'rlListMap'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
        target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        tvUpdateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rename, "field 'tvRename' and method 'onViewClicked'");
        target.tvRename = Utils.castView(view, R.id.tv_rename, "field 'tvRename'", TextView.class);
        tvRenameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // rlModify gets no listener, so it has no click view field and unbind only clears its
        // activity field.
        target.rlModify = Utils.findRequiredViewAsType(source, R.id.rl_modify, "field 'rlModify'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy is taken because the field is cleared before the activity's fields are
        // reset.
        NavigationSinglePointActivity target = this.target;
        // Calling unbind twice throws here instead of failing later on a null click view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means a repeated call hits the guard above even though the
        // rest of the method has already run once.
        this.target = null;

        // After this block the activity's view fields are null, so activity code running after
        // unbind must not use them.
        target.btnReturn = null;
        target.tvSpinner = null;
        target.rlSpinner = null;
        target.btnStartNavigation = null;
        target.btnPauseNavigation = null;
        target.btnExitNavigation = null;
        target.logo1 = null;
        target.btnStop = null;
        target.llStop = null;
        target.rlTop = null;
        target.imageViewECG = null;
        target.mSurfaceView = null;
        target.btShowMapList = null;
        target.rvMapList = null;
        target.btHideMapList = null;
        target.rlListMap = null;
        target.tvUpdate = null;
        target.tvDelete = null;
        target.tvRename = null;
        target.rlModify = null;

        // Each anonymous listener captures the activity, so removing it from the view drops the
        // view's reference back to the activity.
        btnReturnClickView.setOnClickListener(null);
        btnReturnClickView = null;
        rlSpinnerClickView.setOnClickListener(null);
        rlSpinnerClickView = null;
        btnStartNavigationClickView.setOnClickListener(null);
        btnStartNavigationClickView = null;
        btnPauseNavigationClickView.setOnClickListener(null);
        btnPauseNavigationClickView = null;
        btnExitNavigationClickView.setOnClickListener(null);
        btnExitNavigationClickView = null;
        llStopClickView.setOnClickListener(null);
        llStopClickView = null;
        btShowMapListClickView.setOnClickListener(null);
        btShowMapListClickView = null;
        btHideMapListClickView.setOnClickListener(null);
        btHideMapListClickView = null;
        tvUpdateClickView.setOnClickListener(null);
        tvUpdateClickView = null;
        tvDeleteClickView.setOnClickListener(null);
        tvDeleteClickView = null;
        tvRenameClickView.setOnClickListener(null);
        // All eleven click views end up without listeners and unreferenced here, matching the
        // eleven set in the constructor.
        tvRenameClickView = null;
    }
}
