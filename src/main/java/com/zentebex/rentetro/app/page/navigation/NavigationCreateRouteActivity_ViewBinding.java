/*
 * Binds the views of NavigationCreateRouteActivity's layout to the activity's fields by id and
 * type. Thirteen of them get a click listener that forwards to the activity's single
 * onViewClicked(View) method. Each clickable view is also remembered in a field of this object, so
 * unbind() can later remove its listener without going through the activity. Construction must
 * happen once the layout exists. unbind() may then be called once; it clears the activity's fields
 * and detaches the listeners, and a second call throws.
 */
package com.zentebex.rentetro.app.page.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.map.MapViewCustom;
import com.zentebex.rentetro.app.weight.ScaleTextView;
import com.zentebex.rentetro.app.weight.ScaleView;

public class NavigationCreateRouteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null and treats an existing null
   * as a repeated call.
   */
  private NavigationCreateRouteActivity target;

  /**
   * One field per clickable view, thirteen in all. Each is paired with a listener in the
   * constructor and cleared in unbind(). Adding a clickable view means adding a field here and
   * both of those steps.
   */
  private View view7f09009d;

  private View view7f0900a1;

  private View view7f090253;

  private View view7f0903ce;

  private View view7f0903d0;

  private View view7f0903d2;

  private View view7f0903cf;

  private View view7f0903d1;

  private View view7f0903d3;

  private View view7f0903d5;

  private View view7f090411;

  private View view7f090072;

  private View view7f09006d;

  /**
   * Searches the whole window through its decor view. The content view must already be set, or the
   * required lookups throw.
   */
  public NavigationCreateRouteActivity_ViewBinding(NavigationCreateRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener captures it. Any missing id or view of the
   * wrong class makes the lookup throw IllegalStateException with the field name in the message.
   * The activity is then left partly bound and no listener is set after that point.
   */
  public NavigationCreateRouteActivity_ViewBinding(final NavigationCreateRouteActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are fetched once without a type, cast into the activity field, then stored
    // here. The stored reference and the field are the same instance.
    view = Utils.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onViewClicked'");
    target.btnReturn = Utils.castView(view, R.id.btn_return, "field 'btnReturn'", ImageView.class);
    view7f09009d = view;
    // The debouncing listener ignores a click that arrives right after one just handled, so fast
    // repeated taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_route, "field 'btnSaveRoute' and method 'onViewClicked'");
    target.btnSaveRoute = Utils.castView(view, R.id.btn_save_route, "field 'btnSaveRoute'", ScaleTextView.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.logo1 = Utils.findRequiredViewAsType(source, R.id.logo_1, "field 'logo1'", TextView.class);
    target.btnStop = Utils.findRequiredViewAsType(source, R.id.btn_stop, "field 'btnStop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stop, "field 'llStop' and method 'onViewClicked'");
    target.llStop = Utils.castView(view, R.id.ll_stop, "field 'llStop'", ScaleView.class);
    view7f090253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.imageViewECG = Utils.findRequiredViewAsType(source, R.id.image_view1, "field 'imageViewECG'", MapViewCustom.class);
    target.tvDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_detail1, "field 'tvDetail1'", TextView.class);
    // The three detail1 text views and the four detail3 text views each get their own listener,
    // but all of them land in the same onViewClicked. The activity must work out from v which one
    // was pressed.
    view = Utils.findRequiredView(source, R.id.tv1_detail1, "field 'tv1Detail1' and method 'onViewClicked'");
    target.tv1Detail1 = Utils.castView(view, R.id.tv1_detail1, "field 'tv1Detail1'", TextView.class);
    view7f0903ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2_detail1, "field 'tv2Detail1' and method 'onViewClicked'");
    target.tv2Detail1 = Utils.castView(view, R.id.tv2_detail1, "field 'tv2Detail1'", TextView.class);
    view7f0903d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3_detail1, "field 'tv3Detail1' and method 'onViewClicked'");
    target.tv3Detail1 = Utils.castView(view, R.id.tv3_detail1, "field 'tv3Detail1'", TextView.class);
    view7f0903d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetail3 = Utils.findRequiredViewAsType(source, R.id.tv_detail3, "field 'tvDetail3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv1_detail3, "field 'tv1Detail3' and method 'onViewClicked'");
    target.tv1Detail3 = Utils.castView(view, R.id.tv1_detail3, "field 'tv1Detail3'", TextView.class);
    view7f0903cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2_detail3, "field 'tv2Detail3' and method 'onViewClicked'");
    target.tv2Detail3 = Utils.castView(view, R.id.tv2_detail3, "field 'tv2Detail3'", TextView.class);
    view7f0903d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3_detail3, "field 'tv3Detail3' and method 'onViewClicked'");
    target.tv3Detail3 = Utils.castView(view, R.id.tv3_detail3, "field 'tv3Detail3'", TextView.class);
    view7f0903d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4_detail3, "field 'tv4Detail3' and method 'onViewClicked'");
    target.tv4Detail3 = Utils.castView(view, R.id.tv4_detail3, "field 'tv4Detail3'", TextView.class);
    view7f0903d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f090411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlDetail and rlListMap are only stored, not made clickable, so unbind() just clears their
    // fields.
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    target.rlListMap = Utils.findRequiredViewAsType(source, R.id.rl_list_map, "field 'rlListMap'", RelativeLayout.class);
    // The show and hide list buttons are separate views, each with its own listener and stored
    // reference, though both call the same handler.
    view = Utils.findRequiredView(source, R.id.bt_show_map_list, "field 'btShowMapList' and method 'onViewClicked'");
    target.btShowMapList = Utils.castView(view, R.id.bt_show_map_list, "field 'btShowMapList'", ImageView.class);
    view7f090072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_hide_map_list, "field 'btHideMapList' and method 'onViewClicked'");
    target.btHideMapList = Utils.castView(view, R.id.bt_hide_map_list, "field 'btHideMapList'", ImageView.class);
    view7f09006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NavigationCreateRouteActivity target = this.target;
    // A second call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field assigned in the constructor; after this the activity's
    // references to these views read as null.
    target.btnReturn = null;
    target.btnSaveRoute = null;
    target.logo1 = null;
    target.btnStop = null;
    target.llStop = null;
    target.rlTop = null;
    target.imageViewECG = null;
    target.tvDetail1 = null;
    target.tv1Detail1 = null;
    target.tv2Detail1 = null;
    target.tv3Detail1 = null;
    target.tvDetail3 = null;
    target.tv1Detail3 = null;
    target.tv2Detail3 = null;
    target.tv3Detail3 = null;
    target.tv4Detail3 = null;
    target.tvDelete = null;
    target.rlDetail = null;
    target.rlListMap = null;
    target.btShowMapList = null;
    target.btHideMapList = null;

    // Listeners are detached in field declaration order, which differs from binding order. The
    // order does not matter, because each step touches only its own stored view.
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
    view7f0903ce.setOnClickListener(null);
    view7f0903ce = null;
    view7f0903d0.setOnClickListener(null);
    view7f0903d0 = null;
    view7f0903d2.setOnClickListener(null);
    view7f0903d2 = null;
    view7f0903cf.setOnClickListener(null);
    view7f0903cf = null;
    view7f0903d1.setOnClickListener(null);
    view7f0903d1 = null;
    view7f0903d3.setOnClickListener(null);
    view7f0903d3 = null;
    view7f0903d5.setOnClickListener(null);
    view7f0903d5 = null;
    view7f090411.setOnClickListener(null);
    view7f090411 = null;
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
    view7f09006d.setOnClickListener(null);
    view7f09006d = null;
  }
}
