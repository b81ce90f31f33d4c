/*
 * Binds the adapter_promotion_commission_expandable_fa layout to eleven final fields. The root
 * ConstraintLayout holds ten required children: an ImageView, two LinearLayout containers, a
 * nested ConstraintLayout, five TextViews and a GradientColorTextView. inflate produces the view
 * tree and bind resolves every child by id in a fixed sequence. The binding is built only when all
 * ten are found, and the first absent one aborts with its resource name. Several field names
 * differ from their ids, for example points from ivPoints and vip from tvVip, so searches in the
 * layout must use the ids.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.weight.GradientColorTextView;

public final class AdapterPromotionCommissionExpandableFaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView points;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * A nested ConstraintLayout that is separate from rootView. Both share a type, so using the
   * wrong one compiles without warning.
   */
  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView skuPrice;

  @NonNull
  public final TextView unit;

  @NonNull
  public final GradientColorTextView vip;

  @NonNull
  public final LinearLayout vipLayout;

  /**
   * The parameters are positional, and five of them are plain TextView. Passing price, priceUnit,
   * skuName, skuPrice or unit out of order compiles but binds the wrong views. Keep this order in
   * step with the assignments and with the call in bind.
   */
  public AdapterPromotionCommissionExpandableFaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView points, @NonNull LinearLayout priceLayout,
      @NonNull ConstraintLayout rightLayout, @NonNull TextView price, @NonNull TextView priceUnit,
      @NonNull TextView skuName, @NonNull TextView skuPrice, @NonNull TextView unit,
      @NonNull GradientColorTextView vip, @NonNull LinearLayout vipLayout) {
    this.rootView = rootView;
    this.points = points;
    this.priceLayout = priceLayout;
    this.rightLayout = rightLayout;
    this.price = price;
    this.priceUnit = priceUnit;
    this.skuName = skuName;
    this.skuPrice = skuPrice;
    this.unit = unit;
    this.vip = vip;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPromotionCommissionExpandableFaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPromotionCommissionExpandableFaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. Attaching follows only on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_promotion_commission_expandable_fa, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPromotionCommissionExpandableFaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // All ten lookups must succeed. Adding a required view to this block means adding a lookup
    // here, a constructor parameter and a field, all in the same relative order.
    missingId: {
      id = R.id.ivPoints;
      ImageView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.tvSkuName;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.tvSkuPrice;
      TextView skuPrice = ViewBindings.findChildViewById(rootView, id);
      if (skuPrice == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.tvVip;
      // The target type comes from the variable. A view with id tvVip that is not a
      // GradientColorTextView raises ClassCastException here, not the missing-view error.
      GradientColorTextView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // The argument order matches the constructor exactly. The root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new AdapterPromotionCommissionExpandableFaBinding((ConstraintLayout) rootView, points,
          priceLayout, rightLayout, price, priceUnit, skuName, skuPrice, unit, vip, vipLayout);
    }
    // Reached only through a break, so id names the first child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
