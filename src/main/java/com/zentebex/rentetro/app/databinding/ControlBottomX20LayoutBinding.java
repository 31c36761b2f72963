/*
 * Gives typed access to the views of the control_bottom_x20_layout layout: a RelativeLayout root
 * holding nine Buttons, three TextViews, three JyButtonx20 and sixteen JyButtonx20Child widgets,
 * and a LinearLayout, a ConstraintLayout and an ImageView. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up every child by resource ID in a fixed order and
 * stops at the first one it cannot find. Only when all 34 are present does it call the private
 * constructor, so a binding object never holds a null field. Callers keep the returned object and
 * reach the views through its public final fields.
 */
package com.zentebex.rentetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.weight.JyButtonx20;
import com.zentebex.rentetro.app.weight.JyButtonx20Child;

/**
 * The binding class for the {@code control_bottom_x20_layout.xml} layout file. Provides type-safe access to views and resources.
 */
public final class ControlBottomX20LayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the incoming view to
   * RelativeLayout, so the layout's top element must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView to match its lookup in bind; each field type here must agree with the
   * view class in the layout XML, because the generic lookup casts unchecked and a mismatch throws
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView btnNavTeachAddPoint;

  @NonNull
  public final TextView btnNavTeachClearPoint;

  @NonNull
  public final Button btnPatrol;

  @NonNull
  public final Button buttonAutoOnly;

  @NonNull
  public final JyButtonx20Child buttonCrawl;

  @NonNull
  public final JyButtonx20Child buttonDance;

  /**
   * One of three JyButtonx20 fields, with imgbutton20 and imgbutton30; every other custom-widget
   * field in this class is a JyButtonx20Child.
   */
  @NonNull
  public final JyButtonx20 buttonGait;

  @NonNull
  public final Button buttonHalfAuto;

  @NonNull
  public final JyButtonx20Child buttonIndustryStairs2;

  @NonNull
  public final Button buttonManualNav;

  @NonNull
  public final Button buttonManualOnly;

  @NonNull
  public final Button buttonNormalCrawl;

  @NonNull
  public final JyButtonx20Child buttonQuietGait;

  @NonNull
  public final JyButtonx20Child buttonRun;

  @NonNull
  public final JyButtonx20Child buttonSlop;

  @NonNull
  public final JyButtonx20Child buttonStairs;

  @NonNull
  public final Button buttonStandSit;

  @NonNull
  public final Button buttonStartStopMoving;

  @NonNull
  public final Button buttonTorqueControl;

  @NonNull
  public final JyButtonx20Child buttonVSIndustry;

  @NonNull
  public final JyButtonx20Child buttonVStair;

  @NonNull
  public final JyButtonx20Child buttonWalk;

  /**
   * Bound to R.id.imgbutton2_0; the field name drops the underscore, just as button_stand_sit
   * becomes buttonStandSit, so renaming an ID in the layout means changing both the lookup in bind
   * and this field.
   */
  @NonNull
  public final JyButtonx20 imgbutton20;

  @NonNull
  public final JyButtonx20Child imgbutton21;

  @NonNull
  public final JyButtonx20Child imgbutton22;

  @NonNull
  public final JyButtonx20Child imgbutton23;

  @NonNull
  public final JyButtonx20 imgbutton30;

  @NonNull
  public final JyButtonx20Child imgbutton32;

  @NonNull
  public final JyButtonx20Child imgbutton33;

  @NonNull
  public final JyButtonx20Child imgbutton34;

  @NonNull
  public final LinearLayout llGaits;

  /**
   * whitchViewImg and whitchViewWord are found by their own IDs from the root, not through this
   * ConstraintLayout, so bind does not depend on where they sit in the tree.
   */
  @NonNull
  public final ConstraintLayout whitchView;

  @NonNull
  public final ImageView whitchViewImg;

  @NonNull
  public final TextView whitchViewWord;

  /**
   * Private, so bind is the only way to get an instance; it runs only after every lookup has
   * returned non-null, and all fields are final, so none of them can change or be null later.
   */
  private ControlBottomX20LayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNavTeachAddPoint, @NonNull TextView btnNavTeachClearPoint,
      @NonNull Button btnPatrol, @NonNull Button buttonAutoOnly,
      @NonNull JyButtonx20Child buttonCrawl, @NonNull JyButtonx20Child buttonDance,
      @NonNull JyButtonx20 buttonGait, @NonNull Button buttonHalfAuto,
      @NonNull JyButtonx20Child buttonIndustryStairs2, @NonNull Button buttonManualNav,
      @NonNull Button buttonManualOnly, @NonNull Button buttonNormalCrawl,
      @NonNull JyButtonx20Child buttonQuietGait, @NonNull JyButtonx20Child buttonRun,
      @NonNull JyButtonx20Child buttonSlop, @NonNull JyButtonx20Child buttonStairs,
      @NonNull Button buttonStandSit, @NonNull Button buttonStartStopMoving,
      @NonNull Button buttonTorqueControl, @NonNull JyButtonx20Child buttonVSIndustry,
      @NonNull JyButtonx20Child buttonVStair, @NonNull JyButtonx20Child buttonWalk,
      @NonNull JyButtonx20 imgbutton20, @NonNull JyButtonx20Child imgbutton21,
      @NonNull JyButtonx20Child imgbutton22, @NonNull JyButtonx20Child imgbutton23,
      @NonNull JyButtonx20 imgbutton30, @NonNull JyButtonx20Child imgbutton32,
      @NonNull JyButtonx20Child imgbutton33, @NonNull JyButtonx20Child imgbutton34,
      @NonNull LinearLayout llGaits, @NonNull ConstraintLayout whitchView,
      @NonNull ImageView whitchViewImg, @NonNull TextView whitchViewWord) {
    // Arguments are matched by position, so the constructor call in bind must list them in exactly
    // this order; swapping two of the same type, such as the two teach-point TextViews, still
    // compiles but binds the wrong views.
    this.rootView = rootView;
    this.btnNavTeachAddPoint = btnNavTeachAddPoint;
    this.btnNavTeachClearPoint = btnNavTeachClearPoint;
    this.btnPatrol = btnPatrol;
    this.buttonAutoOnly = buttonAutoOnly;
    this.buttonCrawl = buttonCrawl;
    this.buttonDance = buttonDance;
    this.buttonGait = buttonGait;
    this.buttonHalfAuto = buttonHalfAuto;
    this.buttonIndustryStairs2 = buttonIndustryStairs2;
    this.buttonManualNav = buttonManualNav;
    this.buttonManualOnly = buttonManualOnly;
    this.buttonNormalCrawl = buttonNormalCrawl;
    this.buttonQuietGait = buttonQuietGait;
    this.buttonRun = buttonRun;
    this.buttonSlop = buttonSlop;
    this.buttonStairs = buttonStairs;
    this.buttonStandSit = buttonStandSit;
    this.buttonStartStopMoving = buttonStartStopMoving;
    this.buttonTorqueControl = buttonTorqueControl;
    this.buttonVSIndustry = buttonVSIndustry;
    this.buttonVStair = buttonVStair;
    this.buttonWalk = buttonWalk;
    this.imgbutton20 = imgbutton20;
    this.imgbutton21 = imgbutton21;
    this.imgbutton22 = imgbutton22;
    this.imgbutton23 = imgbutton23;
    this.imgbutton30 = imgbutton30;
    this.imgbutton32 = imgbutton32;
    this.imgbutton33 = imgbutton33;
    this.imgbutton34 = imgbutton34;
    this.llGaits = llGaits;
    this.whitchView = whitchView;
    this.whitchViewImg = whitchViewImg;
    this.whitchViewWord = whitchViewWord;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ControlBottomX20LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ControlBottomX20LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the inflater build layout params for
    // the parent's type from the root's layout attributes. The inflater then returns the layout
    // root itself, not the parent, and that root is what bind needs; attaching happens separately
    // just below.
    View root = inflater.inflate(R.layout.control_bottom_x20_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view that has already been inflated. rootView must be a RelativeLayout, and every ID
   * below must be found among its descendants, because the lookup helper searches the children's
   * subtrees and does not match the root itself.
   */
  @NonNull
  public static ControlBottomX20LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports that view's ID.
    int id;
    // Example: if btnPatrol is absent, the two TextView lookups succeed, id is set to
    // R.id.btnPatrol, the null check breaks out of the block, and the code after it throws naming
    // btnPatrol. Later views such as llGaits are never checked, so only the first missing ID is
    // reported.
    missingId: {
      // id is updated before each lookup so that, at any break, it holds the ID of the view that
      // just failed.
      id = R.id.btn_nav_teach_add_point;
      TextView btnNavTeachAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnNavTeachAddPoint == null) {
        break missingId;
      }

      id = R.id.btn_nav_teach_clear_point;
      TextView btnNavTeachClearPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnNavTeachClearPoint == null) {
        break missingId;
      }

      id = R.id.btnPatrol;
      Button btnPatrol = ViewBindings.findChildViewById(rootView, id);
      if (btnPatrol == null) {
        break missingId;
      }

      id = R.id.buttonAutoOnly;
      Button buttonAutoOnly = ViewBindings.findChildViewById(rootView, id);
      if (buttonAutoOnly == null) {
        break missingId;
      }

      id = R.id.buttonCrawl;
      JyButtonx20Child buttonCrawl = ViewBindings.findChildViewById(rootView, id);
      if (buttonCrawl == null) {
        break missingId;
      }

      id = R.id.buttonDance;
      JyButtonx20Child buttonDance = ViewBindings.findChildViewById(rootView, id);
      if (buttonDance == null) {
        break missingId;
      }

      id = R.id.buttonGait;
      JyButtonx20 buttonGait = ViewBindings.findChildViewById(rootView, id);
      if (buttonGait == null) {
        break missingId;
      }

      id = R.id.buttonHalfAuto;
      Button buttonHalfAuto = ViewBindings.findChildViewById(rootView, id);
      if (buttonHalfAuto == null) {
        break missingId;
      }

      id = R.id.buttonIndustryStairs2;
      JyButtonx20Child buttonIndustryStairs2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonIndustryStairs2 == null) {
        break missingId;
      }

      id = R.id.buttonManualNav;
      Button buttonManualNav = ViewBindings.findChildViewById(rootView, id);
      if (buttonManualNav == null) {
        break missingId;
      }

      id = R.id.buttonManualOnly;
      Button buttonManualOnly = ViewBindings.findChildViewById(rootView, id);
      if (buttonManualOnly == null) {
        break missingId;
      }

      id = R.id.buttonNormalCrawl;
      Button buttonNormalCrawl = ViewBindings.findChildViewById(rootView, id);
      if (buttonNormalCrawl == null) {
        break missingId;
      }

      id = R.id.buttonQuietGait;
      JyButtonx20Child buttonQuietGait = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuietGait == null) {
        break missingId;
      }

      id = R.id.buttonRun;
      JyButtonx20Child buttonRun = ViewBindings.findChildViewById(rootView, id);
      if (buttonRun == null) {
        break missingId;
      }

      id = R.id.buttonSlop;
      JyButtonx20Child buttonSlop = ViewBindings.findChildViewById(rootView, id);
      if (buttonSlop == null) {
        break missingId;
      }

      id = R.id.buttonStairs;
      JyButtonx20Child buttonStairs = ViewBindings.findChildViewById(rootView, id);
      if (buttonStairs == null) {
        break missingId;
      }

      id = R.id.button_stand_sit;
      Button buttonStandSit = ViewBindings.findChildViewById(rootView, id);
      if (buttonStandSit == null) {
        break missingId;
      }

      id = R.id.buttonStartStopMoving;
      Button buttonStartStopMoving = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartStopMoving == null) {
        break missingId;
      }

      id = R.id.buttonTorqueControl;
      Button buttonTorqueControl = ViewBindings.findChildViewById(rootView, id);
      if (buttonTorqueControl == null) {
        break missingId;
      }

      id = R.id.buttonVSIndustry;
      JyButtonx20Child buttonVSIndustry = ViewBindings.findChildViewById(rootView, id);
      if (buttonVSIndustry == null) {
        break missingId;
      }

      id = R.id.buttonVStair;
      JyButtonx20Child buttonVStair = ViewBindings.findChildViewById(rootView, id);
      if (buttonVStair == null) {
        break missingId;
      }

      id = R.id.buttonWalk;
      JyButtonx20Child buttonWalk = ViewBindings.findChildViewById(rootView, id);
      if (buttonWalk == null) {
        break missingId;
      }

      id = R.id.imgbutton2_0;
      JyButtonx20 imgbutton20 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton20 == null) {
        break missingId;
      }

      id = R.id.imgbutton2_1;
      JyButtonx20Child imgbutton21 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton21 == null) {
        break missingId;
      }

      id = R.id.imgbutton2_2;
      JyButtonx20Child imgbutton22 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton22 == null) {
        break missingId;
      }

      id = R.id.imgbutton2_3;
      JyButtonx20Child imgbutton23 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton23 == null) {
        break missingId;
      }

      id = R.id.imgbutton3_0;
      JyButtonx20 imgbutton30 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton30 == null) {
        break missingId;
      }

      id = R.id.imgbutton3_2;
      JyButtonx20Child imgbutton32 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton32 == null) {
        break missingId;
      }

      id = R.id.imgbutton3_3;
      JyButtonx20Child imgbutton33 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton33 == null) {
        break missingId;
      }

      id = R.id.imgbutton3_4;
      JyButtonx20Child imgbutton34 = ViewBindings.findChildViewById(rootView, id);
      if (imgbutton34 == null) {
        break missingId;
      }

      id = R.id.llGaits;
      LinearLayout llGaits = ViewBindings.findChildViewById(rootView, id);
      if (llGaits == null) {
        break missingId;
      }

      id = R.id.whitch_view;
      ConstraintLayout whitchView = ViewBindings.findChildViewById(rootView, id);
      if (whitchView == null) {
        break missingId;
      }

      id = R.id.whitch_view_img;
      ImageView whitchViewImg = ViewBindings.findChildViewById(rootView, id);
      if (whitchViewImg == null) {
        break missingId;
      }

      id = R.id.whitch_view_word;
      TextView whitchViewWord = ViewBindings.findChildViewById(rootView, id);
      if (whitchViewWord == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups, so a root of another ViewGroup type
      // that contains every child passes the checks and fails here with ClassCastException.
      return new ControlBottomX20LayoutBinding((RelativeLayout) rootView, btnNavTeachAddPoint,
          btnNavTeachClearPoint, btnPatrol, buttonAutoOnly, buttonCrawl, buttonDance, buttonGait,
          buttonHalfAuto, buttonIndustryStairs2, buttonManualNav, buttonManualOnly,
          buttonNormalCrawl, buttonQuietGait, buttonRun, buttonSlop, buttonStairs, buttonStandSit,
          buttonStartStopMoving, buttonTorqueControl, buttonVSIndustry, buttonVStair, buttonWalk,
          imgbutton20, imgbutton21, imgbutton22, imgbutton23, imgbutton30, imgbutton32, imgbutton33,
          imgbutton34, llGaits, whitchView, whitchViewImg, whitchViewWord);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry, which makes the
    // message readable; it throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not a checked exception, so code that
    // wants to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
