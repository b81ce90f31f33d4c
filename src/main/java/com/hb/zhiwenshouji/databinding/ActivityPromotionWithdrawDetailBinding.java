/*
 * Binds the withdraw-detail screen's layout to typed references: a title bar and nine text views,
 * held in final fields under a ConstraintLayout root. Either inflate overload loads the layout,
 * attaches it to a parent if asked, and passes the root to bind. bind finds each child by id and
 * then builds the instance, or throws if a child is absent. Nothing changes after construction, so
 * callers read the fields directly and place getRoot() where the screen's content belongs.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityPromotionWithdrawDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view; getRoot returns this same object, and bind casts whatever root it
   * receives to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHandlingFee;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPaymentAccount;

  @NonNull
  public final TextView tvPaymentRemarks;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvWithdrawDate;

  @NonNull
  public final TextView tvWithdrawMethod;

  @NonNull
  public final TextView tvWithdrawStatus;

  /**
   * Stores each view exactly as passed, with no checks of its own; bind confirms every view exists
   * before calling this, so a direct caller must supply non-null views in the matching order.
   */
  public ActivityPromotionWithdrawDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAmount, @NonNull TextView tvHandlingFee,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPaymentAccount,
      @NonNull TextView tvPaymentRemarks, @NonNull TextView tvPaymentTime,
      @NonNull TextView tvWithdrawDate, @NonNull TextView tvWithdrawMethod,
      @NonNull TextView tvWithdrawStatus) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvHandlingFee = tvHandlingFee;
    this.tvOrderNum = tvOrderNum;
    this.tvPaymentAccount = tvPaymentAccount;
    this.tvPaymentRemarks = tvPaymentRemarks;
    this.tvPaymentTime = tvPaymentTime;
    this.tvWithdrawDate = tvWithdrawDate;
    this.tvWithdrawMethod = tvWithdrawMethod;
    this.tvWithdrawStatus = tvWithdrawStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root gets no layout params from a parent, and the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityPromotionWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static ActivityPromotionWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. It also makes the call return the inflated root rather than parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_promotion_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at construction throws ClassCastException,
   * and only after all ten lookups have passed.
   */
  @NonNull
  public static ActivityPromotionWithdrawDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break from this labelled block skips the constructor call and reaches the exception with
    // id still set to the lookup that failed. For example, if both tvAmount and tvOrderNum are
    // absent, the search stops at tvAmount and that is the id reported.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvHandlingFee;
      TextView tvHandlingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingFee == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvPaymentAccount;
      TextView tvPaymentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAccount == null) {
        break missingId;
      }

      id = R.id.tvPaymentRemarks;
      TextView tvPaymentRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentRemarks == null) {
        break missingId;
      }

      id = R.id.tvPaymentTime;
      TextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = R.id.tvWithdrawDate;
      TextView tvWithdrawDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDate == null) {
        break missingId;
      }

      id = R.id.tvWithdrawMethod;
      TextView tvWithdrawMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMethod == null) {
        break missingId;
      }

      id = R.id.tvWithdrawStatus;
      TextView tvWithdrawStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawStatus == null) {
        break missingId;
      }

      return new ActivityPromotionWithdrawDetailBinding((ConstraintLayout) rootView, titleBar,
          tvAmount, tvHandlingFee, tvOrderNum, tvPaymentAccount, tvPaymentRemarks, tvPaymentTime,
          tvWithdrawDate, tvWithdrawMethod, tvWithdrawStatus);
    }
    // getResourceName returns the full package:type/entry name, so the message names the view as
    // it is declared in resources; an id unknown to these resources would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
