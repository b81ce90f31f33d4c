/*
 * Holds final, typed references to one inflated layout's title bar and eight text views, so
 * callers can set text without searching the view tree again. Creation runs one way. inflate turns
 * the layout into a view tree, optionally adds it to a parent, and passes the root to bind. bind
 * finds each child by its id and calls the constructor only when every lookup succeeded. The
 * references never change after that, and getRoot returns the root view the lookups started from.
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

public final class ActivityPromotionCommissionDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so a layout
   * with any other root type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvPayingUser;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvPurchasePlan;

  @NonNull
  public final TextView tvQuantityPurchased;

  @NonNull
  public final TextView tvSettlementStatus;

  @NonNull
  public final TextView tvSourceType;

  public ActivityPromotionCommissionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAmount, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvPayingUser, @NonNull TextView tvPaymentTime,
      @NonNull TextView tvPurchasePlan, @NonNull TextView tvQuantityPurchased,
      @NonNull TextView tvSettlementStatus, @NonNull TextView tvSourceType) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvOrderAmount = tvOrderAmount;
    this.tvPayingUser = tvPayingUser;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPurchasePlan = tvPurchasePlan;
    this.tvQuantityPurchased = tvQuantityPurchased;
    this.tvSettlementStatus = tvSettlementStatus;
    this.tvSourceType = tvSourceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionCommissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionCommissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but false for attaching, so the inflater still builds the root's layout
    // params from parent while the add happens below, and only on request. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_promotion_commission_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionCommissionDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call, with id still
    // holding the id that was not found.
    missingId: {
      // Lookups run in this fixed order. If both tvAmount and tvSourceType are absent, the
      // exception names tvAmount because it is checked first.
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

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvPayingUser;
      TextView tvPayingUser = ViewBindings.findChildViewById(rootView, id);
      if (tvPayingUser == null) {
        break missingId;
      }

      id = R.id.tvPaymentTime;
      TextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = R.id.tvPurchasePlan;
      TextView tvPurchasePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePlan == null) {
        break missingId;
      }

      id = R.id.tvQuantityPurchased;
      TextView tvQuantityPurchased = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityPurchased == null) {
        break missingId;
      }

      id = R.id.tvSettlementStatus;
      TextView tvSettlementStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementStatus == null) {
        break missingId;
      }

      id = R.id.tvSourceType;
      TextView tvSourceType = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceType == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, and it relies on the root being a
      // ConstraintLayout.
      return new ActivityPromotionCommissionDetailBinding((ConstraintLayout) rootView, titleBar,
          tvAmount, tvOrderAmount, tvPayingUser, tvPaymentTime, tvPurchasePlan,
          tvQuantityPurchased, tvSettlementStatus, tvSourceType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception rather than as a null field, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
