/*
 * Gathers the views of the activity_pay_order layout into one object of typed, non-null
 * references. Both inflate overloads build the tree and pass its root to bind. bind looks up each
 * required child by id in a fixed order and throws with the resource name of the first one that is
 * absent; otherwise it passes all nineteen children and the root to the constructor. Unlike
 * ActivityOrderDetailBinding it holds no nested section bindings: every field is a direct view,
 * including a Google Pay PayButton and a VipLevelView.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.wallet.button.PayButton;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.weight.VipLevelView;
import com.hjq.bar.TitleBar;

public final class ActivityPayOrderBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final LinearLayout agreementLayout;

  /**
   * Declared as PayButton, so the view with this id must be of that class; any other class makes
   * bind fail with a ClassCastException rather than the missing-view exception.
   */
  @NonNull public final PayButton googlePayButton;

  @NonNull public final ImageView ivAgreement;

  @NonNull public final LinearLayout llGoldPay;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TitleBar titleBar;

  @NonNull public final TextView tvAgreement;

  @NonNull public final TextView tvFilter;

  @NonNull public final TextView tvGoldPay;

  @NonNull public final TextView tvGoldPayRule;

  @NonNull public final TextView tvGoodsName;

  @NonNull public final TextView tvOrderAmount;

  @NonNull public final TextView tvPay;

  @NonNull public final TextView tvQuantity;

  @NonNull public final TextView tvTotalAmount;

  @NonNull public final TextView tvTotalAmountUnit;

  @NonNull public final TextView tvUnit;

  @NonNull public final TextView tvUnitPrive;

  @NonNull public final VipLevelView vipView;

  /**
   * Stores the references as given with no checks; bind is the path that ensures they all come
   * from one inflated activity_pay_order tree.
   */
  public ActivityPayOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreementLayout, @NonNull PayButton googlePayButton,
      @NonNull ImageView ivAgreement, @NonNull LinearLayout llGoldPay,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar, @NonNull TextView tvAgreement,
      @NonNull TextView tvFilter, @NonNull TextView tvGoldPay, @NonNull TextView tvGoldPayRule,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOrderAmount, @NonNull TextView tvPay,
      @NonNull TextView tvQuantity, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountUnit, @NonNull TextView tvUnit,
      @NonNull TextView tvUnitPrive, @NonNull VipLevelView vipView) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.googlePayButton = googlePayButton;
    this.ivAgreement = ivAgreement;
    this.llGoldPay = llGoldPay;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvFilter = tvFilter;
    this.tvGoldPay = tvGoldPay;
    this.tvGoldPayRule = tvGoldPayRule;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderAmount = tvOrderAmount;
    this.tvPay = tvPay;
    this.tvQuantity = tvQuantity;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountUnit = tvTotalAmountUnit;
    this.tvUnit = tvUnit;
    this.tvUnitPrive = tvUnitPrive;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the layout root, which bind needs;
    // with true it would return parent. Attaching, when asked, is done on the next lines.
    View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view, so the code
    // after the block can report it. For example, if agreementLayout, googlePayButton and
    // ivAgreement are found but llGoldPay is not, id equals R.id.llGoldPay at the break and the
    // message names it; recycler_view and every later id are not searched.
    missingId: {
      id = R.id.agreementLayout;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.googlePayButton;
      PayButton googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }

      id = R.id.ivAgreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.llGoldPay;
      LinearLayout llGoldPay = ViewBindings.findChildViewById(rootView, id);
      if (llGoldPay == null) {
        break missingId;
      }

      // The id recycler_view and the field recyclerView differ in form, as do title_bar and
      // tv_filter with their fields, so lookups by id need the snake_case form while Java code
      // uses the camelCase field.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvGoldPay;
      TextView tvGoldPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldPay == null) {
        break missingId;
      }

      id = R.id.tvGoldPayRule;
      TextView tvGoldPayRule = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldPayRule == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountUnit;
      TextView tvTotalAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountUnit == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Field and id are both spelled tvUnitPrive, so the layout id and every use of this field
      // must keep that exact name.
      id = R.id.tvUnitPrive;
      TextView tvUnitPrive = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrive == null) {
        break missingId;
      }

      // Declared as VipLevelView, so the layout element with this id must be that class for the
      // inferred cast to succeed.
      id = R.id.vipView;
      VipLevelView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the layout root to be
      // a ConstraintLayout.
      return new ActivityPayOrderBinding((ConstraintLayout) rootView, agreementLayout,
          googlePayButton, ivAgreement, llGoldPay, recyclerView, titleBar, tvAgreement, tvFilter,
          tvGoldPay, tvGoldPayRule, tvGoodsName, tvOrderAmount, tvPay, tvQuantity, tvTotalAmount,
          tvTotalAmountUnit, tvUnit, tvUnitPrive, vipView);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full name shown in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
