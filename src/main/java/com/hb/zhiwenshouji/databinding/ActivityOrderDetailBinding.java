/*
 * Gathers the views of the activity_order_detail layout into one object of typed, non-null
 * references, so callers need no lookups of their own. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each required child by id, wraps the three included
 * sections payLayout, renewLayout and upgradeLayout in their own binding objects, and hands
 * everything to the constructor. An instance exists only when every listed view was found;
 * otherwise bind throws before the constructor runs. getRoot returns the top ConstraintLayout of
 * that tree.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout btmLayout;

  @NonNull public final ConstraintLayout dataInfoLayout;

  @NonNull public final LinearLayout deviceLayout;

  @NonNull public final View orderLine;

  /**
   * Typed as a nested binding rather than a View: bind finds the included section's root by id and
   * wraps it, so the section's children are reached through this object; renewLayout and
   * upgradeLayout work the same way.
   */
  @NonNull public final PayOrderDetailLayoutBinding payLayout;

  @NonNull public final LinearLayout presaleLayout;

  @NonNull public final RenewOrderDetailLayoutBinding renewLayout;

  @NonNull public final TitleBar titleBar;

  @NonNull public final TextView tvAgain;

  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvCoupon;

  @NonNull public final TextView tvCouponTitle;

  @NonNull public final TextView tvNeedTitle;

  @NonNull public final TextView tvOrderCopy;

  @NonNull public final TextView tvOrderNum;

  @NonNull public final TextView tvOrderNumTitle;

  @NonNull public final TextView tvOrderType;

  @NonNull public final TextView tvPay;

  @NonNull public final TextView tvPayChannel;

  @NonNull public final TextView tvPayChannelTitle;

  @NonNull public final TextView tvPaymentRequired;

  @NonNull public final TextView tvTime;

  @NonNull public final TextView tvTimeTitle;

  @NonNull public final TextView tvTotalPrice;

  @NonNull public final TextView tvTotalTitle;

  @NonNull public final TextView tvTypeTitle;

  @NonNull public final UpgradeOrderDetailLayoutBinding upgradeLayout;

  @NonNull public final ConstraintLayout waitPaymentLayout;

  /**
   * Stores the references exactly as given, with no lookups or checks; only bind guarantees that
   * all of them come from one inflated tree.
   */
  public ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btmLayout, @NonNull ConstraintLayout dataInfoLayout,
      @NonNull LinearLayout deviceLayout, @NonNull View orderLine,
      @NonNull PayOrderDetailLayoutBinding payLayout, @NonNull LinearLayout presaleLayout,
      @NonNull RenewOrderDetailLayoutBinding renewLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvAgain, @NonNull TextView tvCancel, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvNeedTitle,
      @NonNull TextView tvOrderCopy, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderNumTitle, @NonNull TextView tvOrderType, @NonNull TextView tvPay,
      @NonNull TextView tvPayChannel, @NonNull TextView tvPayChannelTitle,
      @NonNull TextView tvPaymentRequired, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalTitle,
      @NonNull TextView tvTypeTitle, @NonNull UpgradeOrderDetailLayoutBinding upgradeLayout,
      @NonNull ConstraintLayout waitPaymentLayout) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.dataInfoLayout = dataInfoLayout;
    this.deviceLayout = deviceLayout;
    this.orderLine = orderLine;
    this.payLayout = payLayout;
    this.presaleLayout = presaleLayout;
    this.renewLayout = renewLayout;
    this.titleBar = titleBar;
    this.tvAgain = tvAgain;
    this.tvCancel = tvCancel;
    this.tvCoupon = tvCoupon;
    this.tvCouponTitle = tvCouponTitle;
    this.tvNeedTitle = tvNeedTitle;
    this.tvOrderCopy = tvOrderCopy;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumTitle = tvOrderNumTitle;
    this.tvOrderType = tvOrderType;
    this.tvPay = tvPay;
    this.tvPayChannel = tvPayChannel;
    this.tvPayChannelTitle = tvPayChannelTitle;
    this.tvPaymentRequired = tvPaymentRequired;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTypeTitle = tvTypeTitle;
    this.upgradeLayout = upgradeLayout;
    this.waitPaymentLayout = waitPaymentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is attached nowhere and the inflater gives it no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here even when the caller wants attaching, because with
    // true inflate would return parent instead of the layout root, and bind needs the root. The
    // parent still supplies layout params, and the attach is done on the next lines.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case or this
      // call throws.
      parent.addView(root);
    }
    // bind runs after the optional attach, so if it throws, root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The labeled block is the jump target for failures: a failed lookup breaks out with id still
    // holding that view's id, skipping the return and reaching the exception code after the block.
    // For example, if btmLayout and dataInfoLayout are found but deviceLayout is not, id equals
    // R.id.deviceLayout at the break and the message names it, and payLayout and every later view
    // are never searched.
    missingId: {
      // id is set before each lookup instead of being passed inline, because its value must
      // survive the break for the error message.
      id = R.id.btmLayout;
      // findChildViewById returns a type inferred from the local variable, so a view with this id
      // but a different class fails here with a ClassCastException, not with the missing-view
      // exception.
      ConstraintLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.dataInfoLayout;
      ConstraintLayout dataInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataInfoLayout == null) {
        break missingId;
      }

      id = R.id.deviceLayout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.orderLine;
      View orderLine = ViewBindings.findChildViewById(rootView, id);
      if (orderLine == null) {
        break missingId;
      }

      id = R.id.payLayout;
      View payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind never receives null.
      PayOrderDetailLayoutBinding binding_payLayout = PayOrderDetailLayoutBinding.bind(payLayout);

      id = R.id.presaleLayout;
      LinearLayout presaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (presaleLayout == null) {
        break missingId;
      }

      id = R.id.renewLayout;
      View renewLayout = ViewBindings.findChildViewById(rootView, id);
      if (renewLayout == null) {
        break missingId;
      }
      RenewOrderDetailLayoutBinding binding_renewLayout = RenewOrderDetailLayoutBinding.bind(renewLayout);

      id = R.id.titleBar;
      // This layout uses the id titleBar, whereas ActivityPayOrderBinding and
      // ActivityPermissionManageBinding look up title_bar; in all three the field is named
      // titleBar.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAgain;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvNeedTitle;
      TextView tvNeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderCopy;
      TextView tvOrderCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCopy == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderNumTitle;
      TextView tvOrderNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayChannel;
      TextView tvPayChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayChannel == null) {
        break missingId;
      }

      id = R.id.tvPayChannelTitle;
      TextView tvPayChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayChannelTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentRequired;
      TextView tvPaymentRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentRequired == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.upgradeLayout;
      View upgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLayout == null) {
        break missingId;
      }
      UpgradeOrderDetailLayoutBinding binding_upgradeLayout = UpgradeOrderDetailLayoutBinding.bind(upgradeLayout);

      id = R.id.waitPaymentLayout;
      // This is the last lookup, so it is searched only after all 27 earlier children were found.
      ConstraintLayout waitPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitPaymentLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown even though all children were
      // found.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, btmLayout, dataInfoLayout,
          deviceLayout, orderLine, binding_payLayout, presaleLayout, binding_renewLayout, titleBar,
          tvAgain, tvCancel, tvCoupon, tvCouponTitle, tvNeedTitle, tvOrderCopy, tvOrderNum,
          tvOrderNumTitle, tvOrderType, tvPay, tvPayChannel, tvPayChannelTitle, tvPaymentRequired,
          tvTime, tvTimeTitle, tvTotalPrice, tvTotalTitle, tvTypeTitle, binding_upgradeLayout,
          waitPaymentLayout);
    }
    // getResourceName turns the numeric id left by the break into its full resource name, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that want to catch a missing
    // view must catch that type; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
