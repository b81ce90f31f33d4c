/*
 * Binds R.layout.activity_buy_one_click_device, exposing a buy-times input, a package RecyclerView
 * and eight text views for currency, prices, rate details, submit and unit price. inflate always
 * inflates detached, attaches the root itself on request, then calls bind. bind looks up all ten
 * IDs one after another in field order and builds the binding only if every lookup succeeded. The
 * first null ends the search, and the exception names that ID.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.activity_buy_one_click_device.
 */
public final class ActivityBuyOneClickDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only editable view here; every price field is a plain TextView, and nothing in this class
   * computes what they show.
   */
  @NonNull
  public final EditText etBuyTimes;

  /**
   * Only the view is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final TextView tvBuyTimes;

  @NonNull
  public final TextView tvCurrencySymbol;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvFavorablePrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvRateDetails;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Takes eleven parameters in field order; eight of them are TextViews, so swapping two TextView
   * arguments compiles but binds the wrong views.
   */
  public ActivityBuyOneClickDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etBuyTimes, @NonNull RecyclerView rvPackages, @NonNull TextView tvBuyTimes,
      @NonNull TextView tvCurrencySymbol, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvFavorablePrice, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvRateDetails, @NonNull TextView tvSubmit, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.etBuyTimes = etBuyTimes;
    this.rvPackages = rvPackages;
    this.tvBuyTimes = tvBuyTimes;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvFavorablePrice = tvFavorablePrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRateDetails = tvRateDetails;
    this.tvSubmit = tvSubmit;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyOneClickDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyOneClickDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachToParent is honored on the next line instead.
    View root = inflater.inflate(R.layout.activity_buy_one_click_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyOneClickDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups in sequence; e.g. with tvSubmit missing, the first eight succeed, the ninth
    // breaks with id set to R.id.tvSubmit, and tvUnitPrice is never looked up.
    missingId: {
      id = R.id.etBuyTimes;
      EditText etBuyTimes = ViewBindings.findChildViewById(rootView, id);
      if (etBuyTimes == null) {
        break missingId;
      }

      id = R.id.rvPackages;
      RecyclerView rvPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvPackages == null) {
        break missingId;
      }

      id = R.id.tvBuyTimes;
      TextView tvBuyTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTimes == null) {
        break missingId;
      }

      id = R.id.tvCurrencySymbol;
      TextView tvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvFavorablePrice;
      TextView tvFavorablePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorablePrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvRateDetails;
      TextView tvRateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDetails == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Casts the root; the layout's top element must be a ConstraintLayout.
      return new ActivityBuyOneClickDeviceBinding((ConstraintLayout) rootView, etBuyTimes,
          rvPackages, tvBuyTimes, tvCurrencySymbol, tvDiscountPrice, tvFavorablePrice,
          tvOriginalPrice, tvRateDetails, tvSubmit, tvUnitPrice);
    }
    // getResourceName turns the int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat builds the text; the exception is a NullPointerException whichever view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
