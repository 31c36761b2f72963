/*
 * Connects NavigationMapListActivity to its layout: the constructor looks up each view by id,
 * casts it and stores it in the matching activity field, and gives the return, stop, delete and
 * rename views click listeners that all call onViewClicked. unbind reverses this by nulling the
 * fields and removing the listeners, and may run only once per binding.
 */
package com.zentebex.rentetro.app.page.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.weight.ScaleView;

public class NavigationMapListActivity_ViewBinding implements Unbinder {
  private NavigationMapListActivity target;

  private View viewBtnReturn;
  private View viewLlStop;
  private View viewIvDelete;
  private View viewIvRename;

  public NavigationMapListActivity_ViewBinding(NavigationMapListActivity target) {
    // With no view given, lookups run against the window's decor view, so the activity's content
    // view must already be set, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public NavigationMapListActivity_ViewBinding(final NavigationMapListActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is absent from the layout or the view has another
    // type, naming the quoted field in the message, so a layout that drops a bound id fails here
    // rather than at first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_user_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onViewClicked'");
    target.btnReturn = Utils.castView(view, R.id.btn_return, "field 'btnReturn'", ImageView.class);
    // The view is kept so unbind can detach its listener after the activity field has been
    // cleared.
    viewBtnReturn = view;
    // DebouncingOnClickListener ignores clicks that follow an accepted one too closely, so a fast
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.logo1 = Utils.findRequiredViewAsType(source, R.id.logo_1, "field 'logo1'", TextView.class);
    target.btnStop = Utils.findRequiredViewAsType(source, R.id.btn_stop, "field 'btnStop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stop, "field 'llStop' and method 'onViewClicked'");
    target.llStop = Utils.castView(view, R.id.ll_stop, "field 'llStop'", ScaleView.class);
    viewLlStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", TextView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rename, "field 'ivRename' and method 'onViewClicked'");
    target.ivRename = Utils.castView(view, R.id.iv_rename, "field 'ivRename'", TextView.class);
    viewIvRename = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDirectionChose = Utils.findRequiredViewAsType(source, R.id.tv_direction_chose, "field 'tvDirectionChose'", TextView.class);
    target.btnExitLocation = Utils.findRequiredViewAsType(source, R.id.btn_exit_location, "field 'btnExitLocation'", TextView.class);
    target.btnExitNavigation = Utils.findRequiredViewAsType(source, R.id.btn_exit_navigation, "field 'btnExitNavigation'", TextView.class);
    target.btnPauseNavigation = Utils.findRequiredViewAsType(source, R.id.btn_pause_navigation, "field 'btnPauseNavigation'", TextView.class);
  }

  @Override
  public void unbind() {
    NavigationMapListActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnReturn = null;
    target.spinner = null;
    target.logo1 = null;
    target.btnStop = null;
    target.llStop = null;
    target.rlTop = null;
    target.btnSave = null;
    target.ivDelete = null;
    target.ivRename = null;
    target.tvDirectionChose = null;
    target.btnExitLocation = null;
    target.btnExitNavigation = null;
    target.btnPauseNavigation = null;

    // The four clickable views are held separately because their fields on target were nulled
    // above; removing the listeners drops the references to target that each listener captured.
    viewBtnReturn.setOnClickListener(null);
    viewBtnReturn = null;
    viewLlStop.setOnClickListener(null);
    viewLlStop = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewIvRename.setOnClickListener(null);
    viewIvRename = null;
  }
}
