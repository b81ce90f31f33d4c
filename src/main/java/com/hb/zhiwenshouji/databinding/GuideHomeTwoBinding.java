/*
 * Gives typed access to the views of the guide_home_two layout, the largest of these bindings,
 * with twenty-four required children including a RecyclerView and a VipLevelView. inflate builds
 * the tree and passes it to bind, which resolves every child by ID in a fixed order and throws on
 * the first one absent. Once all are found, bind casts the root and builds the binding through a
 * constructor that takes all twenty-five views by position. Fields are final, so a binding stays
 * tied to the tree it was built from.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.weight.VipLevelView;

/**
 * A view binding class for the layout guide_home_two.xml.
 *
 * It provides direct access to views in the layout by matching each view's ID to a field in this
 * class, so you do not need to call findViewById.
 */
public final class GuideHomeTwoBinding implements ViewBinding {
  /**
   * The ConstraintLayout bind was given, which is also the search root for every child lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout dialogBall;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final ConstraintLayout hintLayout;

  @NonNull
  public final View hintLine;

  @NonNull
  public final View hintRightTopLine;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivBulb;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivScreenSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout screenBall;

  @NonNull
  public final View screenCenterLine;

  /**
   * Bound from the ID tv_check_phone_parameters; IDs with underscores become camelCase fields, as
   * do tv_id, tv_name, tv_renew and tv_time below.
   */
  @NonNull
  public final TextView tvCheckPhoneParameters;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View verticalLine;

  /**
   * Typed as VipLevelView, so the view under this ID must be that class or a subclass; any other
   * class fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final VipLevelView vipView;

  /**
   * Takes its twenty-five views by position, and many share the type View or TextView, so swapped
   * arguments still compile; bind passes them in field order.
   */
  public GuideHomeTwoBinding(@NonNull ConstraintLayout root, @NonNull RelativeLayout dialogBall,
      @NonNull LinearLayout dialogLayout, @NonNull View dialogLine,
      @NonNull ConstraintLayout hintLayout, @NonNull View hintLine,
      @NonNull View hintRightTopLine, @NonNull View horizontalLine, @NonNull ImageView ivBulb,
      @NonNull ImageView ivScreen, @NonNull ImageView ivScreenSetting,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout screenBall,
      @NonNull View screenCenterLine, @NonNull TextView tvCheckPhoneParameters,
      @NonNull TextView tvHint, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvNext, @NonNull TextView tvRenew, @NonNull TextView tvSkip,
      @NonNull TextView tvStep, @NonNull TextView tvTime, @NonNull View verticalLine,
      @NonNull VipLevelView vipView) {
    this.root = root;
    this.dialogBall = dialogBall;
    this.dialogLayout = dialogLayout;
    this.dialogLine = dialogLine;
    this.hintLayout = hintLayout;
    this.hintLine = hintLine;
    this.hintRightTopLine = hintRightTopLine;
    this.horizontalLine = horizontalLine;
    this.ivBulb = ivBulb;
    this.ivScreen = ivScreen;
    this.ivScreenSetting = ivScreenSetting;
    this.recyclerView = recyclerView;
    this.screenBall = screenBall;
    this.screenCenterLine = screenCenterLine;
    this.tvCheckPhoneParameters = tvCheckPhoneParameters;
    this.tvHint = tvHint;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvRenew = tvRenew;
    this.tvSkip = tvSkip;
    this.tvStep = tvStep;
    this.tvTime = tvTime;
    this.verticalLine = verticalLine;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received as rootView.
    return root;
  }

  @NonNull
  public static GuideHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent with false only lets it create layout
    // params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.guide_home_two, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with null, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHomeTwoBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds the ID of the first view
    // found absent.
    int id;
    // Every failed check breaks out of this labeled block to the shared error path below; only a
    // complete set of views reaches the return inside.
    missingId: {
      // With twenty-four checks in this order, a layout missing both dialogBall and vipView
      // reports only dialogBall.
      id = R.id.dialogBall;
      RelativeLayout dialogBall = ViewBindings.findChildViewById(rootView, id);
      if (dialogBall == null) {
        break missingId;
      }

      id = R.id.dialogLayout;
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.dialogLine;
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      ConstraintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.hintLine;
      View hintLine = ViewBindings.findChildViewById(rootView, id);
      if (hintLine == null) {
        break missingId;
      }

      id = R.id.hintRightTopLine;
      View hintRightTopLine = ViewBindings.findChildViewById(rootView, id);
      if (hintRightTopLine == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.ivBulb;
      ImageView ivBulb = ViewBindings.findChildViewById(rootView, id);
      if (ivBulb == null) {
        break missingId;
      }

      id = R.id.ivScreen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.ivScreenSetting;
      ImageView ivScreenSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenSetting == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.screenBall;
      RelativeLayout screenBall = ViewBindings.findChildViewById(rootView, id);
      if (screenBall == null) {
        break missingId;
      }

      id = R.id.screenCenterLine;
      View screenCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (screenCenterLine == null) {
        break missingId;
      }

      id = R.id.tv_check_phone_parameters;
      // Each typed lookup relies on the unchecked generic return of findChildViewById, so a view
      // of a different class under the ID fails here with ClassCastException instead of returning
      // null.
      TextView tvCheckPhoneParameters = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPhoneParameters == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.vipView;
      VipLevelView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // The root is cast only after all twenty-four children are found, so a missing child is
      // reported ahead of a wrong root type.
      return new GuideHomeTwoBinding((ConstraintLayout) rootView, dialogBall, dialogLayout,
          dialogLine, hintLayout, hintLine, hintRightTopLine, horizontalLine, ivBulb, ivScreen,
          ivScreenSetting, recyclerView, screenBall, screenCenterLine, tvCheckPhoneParameters,
          tvHint, tvId, tvName, tvNext, tvRenew, tvSkip, tvStep, tvTime, verticalLine, vipView);
    }
    // Converts the failing ID to its full name, such as com.hb.zhiwenshouji:id/tv_renew, so the
    // message identifies the view by its XML ID rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind without a binding, so no partly filled instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
