/*
 * Holds typed references to the root ConstraintLayout of the activity_renew_proxy layout and
 * nineteen of its descendant views, letting callers read fields instead of calling findViewById.
 * Both inflate overloads end in bind, which resolves every field in a fixed order and builds the
 * instance only when all of them exist. Once built, an instance does not change: each field is
 * final and set once in the constructor, and getRoot returns the same root that bind received. A
 * layout that lacks any listed id fails in bind rather than leaving a null field for later code.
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

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityRenewProxyBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is the layout's top-level view and the
   * one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final ConstraintLayout btmLayout;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final RecyclerView skuRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBelonging;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIP;

  @NonNull
  public final TextView tvIPAgreement;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvTotalUnit;

  /**
   * Stores each view as given without checking it; bind is the path that guarantees every argument
   * is a found, non-null view, so code calling this constructor directly must ensure that itself.
   */
  public ActivityRenewProxyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreementLayout, @NonNull LinearLayout amountLayout,
      @NonNull ConstraintLayout btmLayout, @NonNull LinearLayout dataLayout,
      @NonNull ImageView ivAgreement, @NonNull RecyclerView skuRecyclerView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAgreement, @NonNull TextView tvBelonging,
      @NonNull TextView tvBuy, @NonNull TextView tvEndTime, @NonNull TextView tvIP,
      @NonNull TextView tvIPAgreement, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSource, @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalTitle,
      @NonNull TextView tvTotalUnit) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.amountLayout = amountLayout;
    this.btmLayout = btmLayout;
    this.dataLayout = dataLayout;
    this.ivAgreement = ivAgreement;
    this.skuRecyclerView = skuRecyclerView;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvBelonging = tvBelonging;
    this.tvBuy = tvBuy;
    this.tvEndTime = tvEndTime;
    this.tvIP = tvIP;
    this.tvIPAgreement = tvIPAgreement;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSource = tvSource;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalUnit = tvTotalUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent the inflater has no container to
   * build layout params from, and nothing is attached.
   */
  @NonNull
  public static ActivityRenewProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent still lets it create layout params that
    // suit the container, and any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_renew_proxy, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in the order listed below and returns the binding
   * only when all nineteen are found; the first lookup that yields null ends the search.
   */
  @NonNull
  public static ActivityRenewProxyBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The labelled block works as a forward jump: each break skips the remaining lookups and the
    // return, landing on the throw with id still naming the missing view. Example: if tvIP is
    // absent, the checks for the first eleven views pass, id is R.id.tvIP, and tvIPAgreement
    // onward are never searched.
    missingId: {
      id = R.id.agreementLayout;
      // findChildViewById searches rootView's descendants, not the whole window, so a view with
      // the same id elsewhere cannot satisfy the lookup.
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.btmLayout;
      ConstraintLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.ivAgreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.skuRecyclerView;
      RecyclerView skuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (skuRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvBelonging;
      TextView tvBelonging = ViewBindings.findChildViewById(rootView, id);
      if (tvBelonging == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvIP;
      TextView tvIP = ViewBindings.findChildViewById(rootView, id);
      if (tvIP == null) {
        break missingId;
      }

      id = R.id.tvIPAgreement;
      TextView tvIPAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvIPAgreement == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalUnit;
      TextView tvTotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUnit == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ConstraintLayout; any other root type
      // fails here with ClassCastException even when every child was found.
      return new ActivityRenewProxyBinding((ConstraintLayout) rootView, agreementLayout,
          amountLayout, btmLayout, dataLayout, ivAgreement, skuRecyclerView, titleBar, tvAgreement,
          tvBelonging, tvBuy, tvEndTime, tvIP, tvIPAgreement, tvName, tvPhone, tvSource,
          tvTotalAmount, tvTotalTitle, tvTotalUnit);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The views found so far are discarded and no binding is returned; the caller receives this
    // NullPointerException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
