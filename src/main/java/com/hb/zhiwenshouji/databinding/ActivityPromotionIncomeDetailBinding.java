/*
 * Keeps final, typed references to one inflated layout's title bar and seven text views, so
 * callers can fill them in without repeated view searches. inflate creates the tree and optionally
 * attaches it to a parent. bind then looks up each child by id and constructs the binding only if
 * every lookup succeeded, otherwise throwing with the first missing id's name. getRoot hands back
 * the same root view bind was given.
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

public final class ActivityPromotionIncomeDetailBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts its argument to ConstraintLayout, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCommissionRate;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPostingDate;

  @NonNull
  public final TextView tvPurchasedAccount;

  /**
   * Plain assignment of each argument with no checks. Only bind guarantees that every field is
   * non-null.
   */
  public ActivityPromotionIncomeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAmount, @NonNull TextView tvCommissionRate,
      @NonNull TextView tvIncome, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderType,
      @NonNull TextView tvPostingDate, @NonNull TextView tvPurchasedAccount) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvCommissionRate = tvCommissionRate;
    this.tvIncome = tvIncome;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderType = tvOrderType;
    this.tvPostingDate = tvPostingDate;
    this.tvPurchasedAccount = tvPurchasedAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false lets the inflater size the root using parent's layout params
    // without adding it. Adding happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_promotion_income_detail, parent, false);
    if (attachToParent) {
      // A non-null parent is required here when attachToParent is true.
      parent.addView(root);
    }
    // If a view is missing, the root has already been attached by this point when attaching was
    // requested.
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionIncomeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break from any lookup skips the return, leaving id at the first id not found.
    missingId: {
      // Fixed order decides the report. With tvIncome and tvOrderType both missing, tvIncome is
      // named because it is searched for first.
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

      id = R.id.tvCommissionRate;
      TextView tvCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionRate == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvPostingDate;
      TextView tvPostingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPostingDate == null) {
        break missingId;
      }

      id = R.id.tvPurchasedAccount;
      TextView tvPurchasedAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedAccount == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned non-null views. The cast depends on the root
      // being a ConstraintLayout.
      return new ActivityPromotionIncomeDetailBinding((ConstraintLayout) rootView, titleBar,
          tvAmount, tvCommissionRate, tvIncome, tvOrderNum, tvOrderType, tvPostingDate,
          tvPurchasedAccount);
    }
    // The numeric id becomes its package:type/entry name for the message.
    // Resources.NotFoundException is thrown instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned half-filled; a missing view ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
