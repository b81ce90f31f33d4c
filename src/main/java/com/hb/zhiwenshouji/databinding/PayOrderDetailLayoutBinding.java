/*
 * Binds the pay-order-detail layout. bind looks up a VipLevelView and five TextViews by id and
 * builds a holder whose payContent field is the root itself rather than a child. Lookups run in
 * the order the fields are declared, and the first missing view ends bind with an exception naming
 * it. inflate is a thin wrapper that inflates the layout and forwards the root to bind.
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
import com.hb.zhiwenshouji.weight.VipLevelView;

/**
 * Holds typed references to the views of R.layout.pay_order_detail_layout.
 */
public final class PayOrderDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VipLevelView levelView;

  /**
   * Same object as rootView: bind assigns the cast root here, with no child lookup.
   */
  @NonNull
  public final ConstraintLayout payContent;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSkuName;

  public PayOrderDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull VipLevelView levelView, @NonNull ConstraintLayout payContent,
      @NonNull TextView tvCurrency, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvSkuName) {
    this.rootView = rootView;
    this.levelView = levelView;
    this.payContent = payContent;
    this.tvCurrency = tvCurrency;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSkuName = tvSkuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the next line adds the root to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.pay_order_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOrderDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.levelView;
      VipLevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      // payContent is taken from the root, not searched for, so it can never be the missing view;
      // the cast throws ClassCastException if the root is not a ConstraintLayout, after levelView
      // is found but before any TextView is looked up.
      ConstraintLayout payContent = (ConstraintLayout) rootView;

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSkuName;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      return new PayOrderDetailLayoutBinding((ConstraintLayout) rootView, levelView, payContent,
          tvCurrency, tvNum, tvPrice, tvProductName, tvSkuName);
    }
    // Example: if tvPrice is absent, levelView, tvCurrency and tvNum are found and id stays
    // R.id.tvPrice, so its resource name ends the message; tvProductName and tvSkuName are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
