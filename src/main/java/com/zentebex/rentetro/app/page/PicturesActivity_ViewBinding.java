/*
 * Wires PicturesActivity's annotated fields to views in its layout and routes btn_return and
 * btn_close clicks to onViewClicked; unbind undoes both. Each lookup is required, so a layout
 * without one of these ids fails during binding instead of leaving a null field.
 */
package com.zentebex.rentetro.app.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentebex.rentetro.app.R;

public class PicturesActivity_ViewBinding implements Unbinder {
  private PicturesActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View view7f09009d;

  private View view7f090080;

  public PicturesActivity_ViewBinding(PicturesActivity target) {
    // Used when binding an Activity: views are looked up from its window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PicturesActivity_ViewBinding(final PicturesActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click listener, while btn_close gets only a
    // listener and no field.
    view = Utils.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onViewClicked'");
    target.btnReturn = Utils.castView(view, R.id.btn_return, "field 'btnReturn'", ImageView.class);
    view7f09009d = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.rlUserHead = Utils.findRequiredViewAsType(source, R.id.rl_user_head, "field 'rlUserHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PicturesActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnReturn = null;
    target.rlTop = null;
    target.ivUserHead = null;
    target.rlUserHead = null;

    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
