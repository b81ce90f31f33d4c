/*
 * Binds the activity_phone_renew layout, exposing its ConstraintLayout root, an ImageView, a
 * RecyclerView, three TextViews and a nested ViewBuyRecyclerNoDataBinding for the sub-tree found
 * under R.id.layoutError. bind resolves the children by id in a fixed order, delegating that
 * sub-tree to ViewBuyRecyclerNoDataBinding.bind once its top view has been found, and constructs
 * the binding only after every step succeeds.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.activity_phone_renew.
 */
public final class ActivityPhoneRenewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the nested binding rather than the raw view; it is built from the view found under
   * R.id.layoutError.
   */
  @NonNull
  public final ViewBuyRecyclerNoDataBinding layoutError;

  @NonNull
  public final RecyclerView rvRenew;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  public ActivityPhoneRenewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ViewBuyRecyclerNoDataBinding layoutError, @NonNull RecyclerView rvRenew,
      @NonNull TextView tvPay, @NonNull TextView tvPrice, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutError = layoutError;
    this.rvRenew = rvRenew;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view; when requested, the root is
    // added to parent afterwards.
    View root = inflater.inflate(R.layout.activity_phone_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneRenewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutError;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind on the next step.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Runs before rvRenew and the later lookups, so any failure inside
      // ViewBuyRecyclerNoDataBinding.bind surfaces before those ids are checked.
      ViewBuyRecyclerNoDataBinding binding_layoutError = ViewBuyRecyclerNoDataBinding.bind(layoutError);

      id = R.id.rvRenew;
      RecyclerView rvRenew = ViewBindings.findChildViewById(rootView, id);
      if (rvRenew == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Passes the nested binding object, not the layoutError view, into the constructor.
      return new ActivityPhoneRenewBinding((ConstraintLayout) rootView, ivBack, binding_layoutError,
          rvRenew, tvPay, tvPrice, tvSymbol);
    }
    // If ivBack is found but layoutError is not, id is R.id.layoutError and the nested bind never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
