/*
 * Holds final, typed references to the views of one inflated layout: two relative layouts, seven
 * radio buttons, three radio groups, a title bar and five text views. Buttons and groups are bound
 * as separate fields, so code can check or read a single button directly as well as through a
 * group. inflate produces the view tree, optionally attaches it, and then calls bind. bind
 * searches the tree for all eighteen ids in a fixed order and builds the binding only when each
 * one was found. The binding reads no state and sets no listeners; it only hands out the
 * references.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityPromotionFilterBinding implements ViewBinding {
  /**
   * Root view the lookups start from. bind casts to ConstraintLayout, so a differently rooted
   * layout throws ClassCastException before any field is set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout endLayout;

  @NonNull
  public final RadioButton rbActivated;

  @NonNull
  public final RadioButton rbCashReward;

  @NonNull
  public final RadioButton rbDurationReward;

  @NonNull
  public final RadioButton rbPendingActivation;

  @NonNull
  public final RadioButton rbRegistered;

  @NonNull
  public final RadioButton rbRewardReceived;

  @NonNull
  public final RadioButton rbUnderReview;

  /**
   * The three groups are separate fields from the buttons. Which buttons sit in which group is
   * decided by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup rgRewardStatus;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RelativeLayout startLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvStartTime;

  public ActivityPromotionFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout endLayout, @NonNull RadioButton rbActivated,
      @NonNull RadioButton rbCashReward, @NonNull RadioButton rbDurationReward,
      @NonNull RadioButton rbPendingActivation, @NonNull RadioButton rbRegistered,
      @NonNull RadioButton rbRewardReceived, @NonNull RadioButton rbUnderReview,
      @NonNull RadioGroup rgRewardStatus, @NonNull RadioGroup rgStatus, @NonNull RadioGroup rgType,
      @NonNull RelativeLayout startLayout, @NonNull TitleBar titleBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvEndTime, @NonNull TextView tvQuery,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.endLayout = endLayout;
    this.rbActivated = rbActivated;
    this.rbCashReward = rbCashReward;
    this.rbDurationReward = rbDurationReward;
    this.rbPendingActivation = rbPendingActivation;
    this.rbRegistered = rbRegistered;
    this.rbRewardReceived = rbRewardReceived;
    this.rbUnderReview = rbUnderReview;
    this.rgRewardStatus = rgRewardStatus;
    this.rgStatus = rgStatus;
    this.rgType = rgType;
    this.startLayout = startLayout;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvEndTime = tvEndTime;
    this.tvQuery = tvQuery;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Returns the same root that was passed to bind, not a copy or a fresh inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout params are not generated from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params. Attaching is
    // left to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_promotion_filter, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller asking to attach must pass a non-null parent.
      parent.addView(root);
    }
    // Lookup happens after the add, so when a view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return. Execution then falls
    // through to the error path with id still set to the id that failed.
    missingId: {
      // Order matters only for the message. If endLayout and tvQuery were both missing, endLayout
      // is reported because it is looked up first, and tvStartTime is checked last of the
      // eighteen.
      id = R.id.endLayout;
      RelativeLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.rbActivated;
      RadioButton rbActivated = ViewBindings.findChildViewById(rootView, id);
      if (rbActivated == null) {
        break missingId;
      }

      id = R.id.rbCashReward;
      RadioButton rbCashReward = ViewBindings.findChildViewById(rootView, id);
      if (rbCashReward == null) {
        break missingId;
      }

      id = R.id.rbDurationReward;
      RadioButton rbDurationReward = ViewBindings.findChildViewById(rootView, id);
      if (rbDurationReward == null) {
        break missingId;
      }

      id = R.id.rbPendingActivation;
      RadioButton rbPendingActivation = ViewBindings.findChildViewById(rootView, id);
      if (rbPendingActivation == null) {
        break missingId;
      }

      id = R.id.rbRegistered;
      RadioButton rbRegistered = ViewBindings.findChildViewById(rootView, id);
      if (rbRegistered == null) {
        break missingId;
      }

      id = R.id.rbRewardReceived;
      RadioButton rbRewardReceived = ViewBindings.findChildViewById(rootView, id);
      if (rbRewardReceived == null) {
        break missingId;
      }

      id = R.id.rbUnderReview;
      RadioButton rbUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (rbUnderReview == null) {
        break missingId;
      }

      id = R.id.rgRewardStatus;
      RadioGroup rgRewardStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgRewardStatus == null) {
        break missingId;
      }

      id = R.id.rgStatus;
      RadioGroup rgStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.startLayout;
      RelativeLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded. The argument order here must match the
      // constructor's parameter order, because several neighbouring parameters share a type and a
      // swap would still compile.
      return new ActivityPromotionFilterBinding((ConstraintLayout) rootView, endLayout, rbActivated,
          rbCashReward, rbDurationReward, rbPendingActivation, rbRegistered, rbRewardReceived,
          rbUnderReview, rgRewardStatus, rgStatus, rgType, startLayout, titleBar, tv1, tv2,
          tvEndTime, tvQuery, tvStartTime);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the message
    // identifies the view. An id with no name makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as NullPointerException, so no half-built binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
