/*
 * Binds SettingActivity's views by hand in ButterKnife's form. The constructor looks up each id
 * under the root view, casts it where the field's type needs it, stores it in the activity's
 * field, and routes clicks from fourteen views to the activity's single onViewClicked. unbind
 * reverses this: it clears the activity's fields and those fourteen listeners. The activity's
 * content view must be set before binding, and unbind can run only once per binding.
 */
package com.zentebex.rentetro.app.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentebex.rentetro.app.R;

/**
 * Finds the views of SettingActivity and attaches its click handlers, as ButterKnife would generate from
 * its @BindView fields and @OnClick method. A view missing from the layout makes binding throw.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and unbind uses that to refuse a second call.
   */
  private SettingActivity target;

  /**
   * The view_* fields keep every view that got a click listener, fourteen in all, so unbind can
   * remove those listeners. They are kept even for views that have no activity field.
   */
  private View view_btn_return;

  private View view_tv_view1;

  private View view_tv_view2;

  private View view_tv_view3;

  private View view_tv_english;

  private View view_tv_chinese;

  private View view_rl_content;

  private View view_tv_privacy;

  private View view_tv_save_data;

  private View view_tv_force_control;

  private View view_tv_around_obstacle;

  private View view_tv_stop_obstacle;

  private View view_tv_nav_open;

  private View view_tv_nav_close;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // This binds against the window's decor view, so it works only after setContentView; otherwise
    // each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not under source. The
    // description string is used only in that exception's message.
    view = Utils.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change of this view's
    // type shows up at bind time.
    target.btnReturn = Utils.castView(view, R.id.btn_return, "field 'btnReturn'", ImageView.class);
    view_btn_return = view;
    // ButterKnife's debouncing listener drops further clicks on any debounced view until a
    // re-enable posted to the main thread has run, so a fast double tap calls onViewClicked once.
    // The clicked view is passed on, so the activity can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlTop takes no clicks, so lookup and cast are combined and no view_ field is kept for it.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_view1, "field 'tvView1' and method 'onViewClicked'");
    target.tvView1 = Utils.castView(view, R.id.tv_view1, "field 'tvView1'", TextView.class);
    view_tv_view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view2, "field 'tvView2' and method 'onViewClicked'");
    target.tvView2 = Utils.castView(view, R.id.tv_view2, "field 'tvView2'", TextView.class);
    view_tv_view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view3, "field 'tvView3' and method 'onViewClicked'");
    target.tvView3 = Utils.castView(view, R.id.tv_view3, "field 'tvView3'", TextView.class);
    view_tv_view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This field is a plain View, so it needs no cast.
    target.rlCameraChange = Utils.findRequiredView(source, R.id.rl_camera_change, "field 'rlCameraChange'");
    view = Utils.findRequiredView(source, R.id.tv_english, "field 'tvEnglish' and method 'onViewClicked'");
    target.tvEnglish = Utils.castView(view, R.id.tv_english, "field 'tvEnglish'", TextView.class);
    view_tv_english = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chinese, "field 'tvChinese' and method 'onViewClicked'");
    target.tvChinese = Utils.castView(view, R.id.tv_chinese, "field 'tvChinese'", TextView.class);
    view_tv_chinese = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // The id tv_save_data feeds the field tvsavedate; only the message string names the field.
    view = Utils.findRequiredView(source, R.id.tv_save_data, "field 'tvsavedate' and method 'onViewClicked'");
    target.tvsavedate = Utils.castView(view, R.id.tv_save_data, "field 'tvsavedate'", TextView.class);
    view_tv_save_data = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_around_obstacle, "field 'aroundObstacle' and method 'onViewClicked'");
    // The obstacle and navigation fields are plain Views, so the found view is stored without
    // castView.
    target.aroundObstacle = view;
    view_tv_around_obstacle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop_obstacle, "field 'stopObstacle' and method 'onViewClicked'");
    target.stopObstacle = view;
    view_tv_stop_obstacle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nav_open, "field 'navOpen' and method 'onViewClicked'");
    target.navOpen = view;
    view_tv_nav_open = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nav_close, "field 'navClose' and method 'onViewClicked'");
    target.navClose = view;
    view_tv_nav_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id rl_content is stored in the field rlPrivace.
    view = Utils.findRequiredView(source, R.id.rl_content, "field 'rlPrivace' and method 'onViewClicked'");
    target.rlPrivace = view;
    view_rl_content = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ptzTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_ptz_type, "field 'ptzTypeTv'", TextView.class);
    target.ptzTypell = Utils.findRequiredView(source, R.id.ll_ptz_type, "field 'ptzTypell'");
    // tv_privacy and tv_force_control have a click handler but no activity field, so unbind only
    // removes their listeners.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    view_tv_privacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_force_control, "method 'onViewClicked'");
    view_tv_force_control = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws here. The target field is cleared before anything else, so even if a
    // later step fails, a further call still throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on the views. Code that uses them after unbind
    // gets a NullPointerException instead of a stale view.
    target.btnReturn = null;
    target.rlTop = null;
    target.tvView1 = null;
    target.tvView2 = null;
    target.tvView3 = null;
    target.rlCameraChange = null;
    target.tvEnglish = null;
    target.tvChinese = null;
    target.tvVersion = null;
    target.tvsavedate = null;
    target.aroundObstacle = null;
    target.stopObstacle = null;
    target.navOpen = null;
    target.navClose = null;
    target.rlPrivace = null;
    target.ptzTypeTv = null;
    target.ptzTypell = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    view_btn_return.setOnClickListener(null);
    view_btn_return = null;
    view_tv_view1.setOnClickListener(null);
    view_tv_view1 = null;
    view_tv_view2.setOnClickListener(null);
    view_tv_view2 = null;
    view_tv_view3.setOnClickListener(null);
    view_tv_view3 = null;
    view_tv_english.setOnClickListener(null);
    view_tv_english = null;
    view_tv_chinese.setOnClickListener(null);
    view_tv_chinese = null;
    view_rl_content.setOnClickListener(null);
    view_rl_content = null;
    view_tv_privacy.setOnClickListener(null);
    view_tv_privacy = null;
    view_tv_save_data.setOnClickListener(null);
    view_tv_save_data = null;
    view_tv_force_control.setOnClickListener(null);
    view_tv_force_control = null;
    view_tv_around_obstacle.setOnClickListener(null);
    view_tv_around_obstacle = null;
    view_tv_stop_obstacle.setOnClickListener(null);
    view_tv_stop_obstacle = null;
    view_tv_nav_open.setOnClickListener(null);
    view_tv_nav_open = null;
    view_tv_nav_close.setOnClickListener(null);
    view_tv_nav_close = null;
  }
}
