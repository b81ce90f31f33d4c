/*
 * Binds the views of the adapter_buy_proxy_plan layout to typed final fields, so a list row can
 * reach them without repeated lookups. Both inflate methods end in bind, and bind can also be
 * called on a root that was inflated elsewhere. bind looks up six children by ID in a fixed order.
 * It then either returns an instance with every field set or throws, naming the first view it
 * could not find.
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

/**
 * One instance holds one inflated row, and its fields never change after construction. Reusing a
 * row's views means keeping this object, not calling bind again.
 */
public final class AdapterBuyProxyPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cLayout;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelected;

  /**
   * Stores the views exactly as given, with no checks of its own. The non-null guarantee comes
   * from bind, which only reaches this constructor once every lookup has succeeded.
   */
  public AdapterBuyProxyPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLayout, @NonNull TextView tvDiscount, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.cLayout = cLayout;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBuyProxyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBuyProxyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. This makes inflate return the layout's
    // own root rather than the parent, and bind needs that root. The parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.adapter_buy_proxy_plan, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBuyProxyPlanBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. A break leaves it at the failing ID, so the code
    // after the block can name that ID.
    int id;
    // Lookups run in the order cLayout, tvDiscount, tvName, tvOriginalPrice, tvPrice, tvSelected.
    // If several views are absent, only the first one in this order is reported.
    missingId: {
      id = R.id.cLayout;
      ConstraintLayout cLayout = ViewBindings.findChildViewById(rootView, id);
      if (cLayout == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point. A root of another type therefore
      // throws ClassCastException, and only after all six children were found.
      return new AdapterBuyProxyPlanBinding((ConstraintLayout) rootView, cLayout, tvDiscount,
          tvName, tvOriginalPrice, tvPrice, tvSelected);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if
    // tvName was missing, the message ends with id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
