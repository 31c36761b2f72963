/*
 * Assigns AIDialog's annotated view fields from views found by id, and clears them again on
 * unbind. The one-argument constructor searches the dialog window's decor view; the two-argument
 * one searches the given root. Each lookup fails if the id is missing or the view has the wrong
 * type. unbind nulls the target and every field, and a second call throws because the target is
 * already gone.
 */
package com.zentebex.rentetro.app.weight;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentebex.rentetro.app.R;

public class AIDialog_ViewBinding implements Unbinder {
  private AIDialog target;

  @UiThread
  public AIDialog_ViewBinding(AIDialog target) {
    // The decor view only holds these ids once the content view is set, so this form must be used
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AIDialog_ViewBinding(AIDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // name is used in that error message.
    target.rb0 = Utils.findRequiredViewAsType(source, R.id.rb_0, "field 'rb0'", RadioButton.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'rb4'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rlMainListItem1 = Utils.findRequiredViewAsType(source, R.id.rl_main_list_item1, "field 'rlMainListItem1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AIDialog target = this.target;
    // The first call clears target, so any later call ends here with an exception instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb0 = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.radioGroup = null;
    target.rlMainListItem1 = null;
  }
}
