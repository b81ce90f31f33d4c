/*
 * Binds the fragment_buy_phone layout to typed fields, so callers reach its views without their
 * own findViewById calls. Either inflate overload loads the layout and hands its root to bind.
 * bind looks up each required id under that root in field order and stops at the first one that is
 * absent. When every lookup succeeds, bind casts the root to ConstraintLayout and passes all views
 * to the constructor, which only stores the references, and getRoot returns that root. A missing
 * view ends in a NullPointerException that names its resource, so a half-filled binding is never
 * returned.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Instances are fixed holders: every field is final and is set once in the constructor.
 */
public final class FragmentBuyPhoneBinding implements ViewBinding {
  /**
   * The layout's top view, filled by casting the View given to bind, so the layout's root must be
   * a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView androidRecyclerView;

  @NonNull
  public final RecyclerView appRecyclerView;

  @NonNull
  public final ConstraintLayout autoRenewLayout;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final RecyclerView deviceModelRecyclerView;

  @NonNull
  public final EditText etSearchRegion;

  @NonNull
  public final ImageView ivAutoRenew;

  @NonNull
  public final ImageView ivConfigBg;

  @NonNull
  public final ImageView ivConfigTitle;

  @NonNull
  public final ImageView ivSearchRegion;

  @NonNull
  public final RecyclerView packageRecyclerView;

  @NonNull
  public final LinearLayout ptLayout;

  @NonNull
  public final RecyclerView ptSkuRecyclerView;

  @NonNull
  public final RecyclerView regionRecyclerView;

  @NonNull
  public final ConstraintLayout searchRegionLayout;

  /**
   * Despite the tv prefix this is an ImageView, as bind looks it up, so TextView methods such as
   * setText are not available on it.
   */
  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvAppTitle1;

  @NonNull
  public final TextView tvAutoRenew;

  /**
   * Bound from R.id.tv_buy, whose snake-case id differs from this field name; renaming the id in
   * the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final TextView tvBuy;

  /**
   * Bound from R.id.tv_buy_num, so the same naming gap applies as for tvBuy.
   */
  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvConfigTitle;

  @NonNull
  public final TextView tvCpu;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRam;

  @NonNull
  public final TextView tvRegionTitle;

  @NonNull
  public final TextView tvRom;

  @NonNull
  public final TextView tvSearchRegion;

  /**
   * Like tvAdd, this is an ImageView despite its tv prefix, and text calls do not apply to it.
   */
  @NonNull
  public final ImageView tvSubtract;

  @NonNull
  public final TextView tvTotalAmountUnit;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final RecyclerView yzjBrandRecyclerView;

  @NonNull
  public final RecyclerView yzjModelRecyclerView;

  public FragmentBuyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView androidRecyclerView, @NonNull RecyclerView appRecyclerView,
      @NonNull ConstraintLayout autoRenewLayout, @NonNull LinearLayout brandLayout,
      @NonNull LinearLayout btmLayout, @NonNull RecyclerView deviceModelRecyclerView,
      @NonNull EditText etSearchRegion, @NonNull ImageView ivAutoRenew,
      @NonNull ImageView ivConfigBg, @NonNull ImageView ivConfigTitle,
      @NonNull ImageView ivSearchRegion, @NonNull RecyclerView packageRecyclerView,
      @NonNull LinearLayout ptLayout, @NonNull RecyclerView ptSkuRecyclerView,
      @NonNull RecyclerView regionRecyclerView, @NonNull ConstraintLayout searchRegionLayout,
      @NonNull ImageView tvAdd, @NonNull TextView tvAppTitle1, @NonNull TextView tvAutoRenew,
      @NonNull TextView tvBuy, @NonNull TextView tvBuyNum, @NonNull TextView tvConfigTitle,
      @NonNull TextView tvCpu, @NonNull TextView tvNum, @NonNull TextView tvRam,
      @NonNull TextView tvRegionTitle, @NonNull TextView tvRom, @NonNull TextView tvSearchRegion,
      @NonNull ImageView tvSubtract, @NonNull TextView tvTotalAmountUnit,
      @NonNull TextView tvTotalPrice, @NonNull RecyclerView yzjBrandRecyclerView,
      @NonNull RecyclerView yzjModelRecyclerView) {
    this.rootView = rootView;
    this.androidRecyclerView = androidRecyclerView;
    this.appRecyclerView = appRecyclerView;
    this.autoRenewLayout = autoRenewLayout;
    this.brandLayout = brandLayout;
    this.btmLayout = btmLayout;
    this.deviceModelRecyclerView = deviceModelRecyclerView;
    this.etSearchRegion = etSearchRegion;
    this.ivAutoRenew = ivAutoRenew;
    this.ivConfigBg = ivConfigBg;
    this.ivConfigTitle = ivConfigTitle;
    this.ivSearchRegion = ivSearchRegion;
    this.packageRecyclerView = packageRecyclerView;
    this.ptLayout = ptLayout;
    this.ptSkuRecyclerView = ptSkuRecyclerView;
    this.regionRecyclerView = regionRecyclerView;
    this.searchRegionLayout = searchRegionLayout;
    this.tvAdd = tvAdd;
    this.tvAppTitle1 = tvAppTitle1;
    this.tvAutoRenew = tvAutoRenew;
    this.tvBuy = tvBuy;
    this.tvBuyNum = tvBuyNum;
    this.tvConfigTitle = tvConfigTitle;
    this.tvCpu = tvCpu;
    this.tvNum = tvNum;
    this.tvRam = tvRam;
    this.tvRegionTitle = tvRegionTitle;
    this.tvRom = tvRom;
    this.tvSearchRegion = tvSearchRegion;
    this.tvSubtract = tvSubtract;
    this.tvTotalAmountUnit = tvTotalAmountUnit;
    this.tvTotalPrice = tvTotalPrice;
    this.yzjBrandRecyclerView = yzjBrandRecyclerView;
    this.yzjModelRecyclerView = yzjModelRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object held in rootView, the view the caller attaches or returns as the
    // screen's content.
    return rootView;
  }

  @NonNull
  public static FragmentBuyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than parent,
    // which bind needs for its cast; a non-null parent still supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_buy_phone, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Attaching happens before bind, so if a lookup fails, the root has already been added to
    // parent when the exception leaves.
    return bind(root);
  }

  @NonNull
  public static FragmentBuyPhoneBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id still in 'id'.
    int id;
    // Each lookup writes its id before searching, so on a break id holds exactly the first absent
    // view. For example, if tvAdd is missing, the block exits there and later ids such as
    // tvAppTitle1 are never searched.
    missingId: {
      id = R.id.androidRecyclerView;
      // A null result means the id is absent. The declared type only fixes the cast, so a view of
      // another class under this id throws ClassCastException instead of breaking out.
      RecyclerView androidRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (androidRecyclerView == null) {
        break missingId;
      }

      id = R.id.appRecyclerView;
      RecyclerView appRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appRecyclerView == null) {
        break missingId;
      }

      id = R.id.autoRenewLayout;
      ConstraintLayout autoRenewLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewLayout == null) {
        break missingId;
      }

      id = R.id.brandLayout;
      LinearLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.btmLayout;
      LinearLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.deviceModelRecyclerView;
      RecyclerView deviceModelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceModelRecyclerView == null) {
        break missingId;
      }

      id = R.id.etSearchRegion;
      EditText etSearchRegion = ViewBindings.findChildViewById(rootView, id);
      if (etSearchRegion == null) {
        break missingId;
      }

      id = R.id.ivAutoRenew;
      ImageView ivAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoRenew == null) {
        break missingId;
      }

      id = R.id.ivConfigBg;
      ImageView ivConfigBg = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigBg == null) {
        break missingId;
      }

      id = R.id.ivConfigTitle;
      ImageView ivConfigTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigTitle == null) {
        break missingId;
      }

      id = R.id.ivSearchRegion;
      ImageView ivSearchRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchRegion == null) {
        break missingId;
      }

      id = R.id.packageRecyclerView;
      RecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      id = R.id.ptLayout;
      LinearLayout ptLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptLayout == null) {
        break missingId;
      }

      id = R.id.ptSkuRecyclerView;
      RecyclerView ptSkuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ptSkuRecyclerView == null) {
        break missingId;
      }

      id = R.id.regionRecyclerView;
      RecyclerView regionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (regionRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchRegionLayout;
      ConstraintLayout searchRegionLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchRegionLayout == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAppTitle1;
      TextView tvAppTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle1 == null) {
        break missingId;
      }

      id = R.id.tvAutoRenew;
      TextView tvAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenew == null) {
        break missingId;
      }

      // The lookup uses the snake-case id tv_buy even though the local and field are named tvBuy.
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tvConfigTitle;
      TextView tvConfigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigTitle == null) {
        break missingId;
      }

      id = R.id.tvCpu;
      TextView tvCpu = ViewBindings.findChildViewById(rootView, id);
      if (tvCpu == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRam;
      TextView tvRam = ViewBindings.findChildViewById(rootView, id);
      if (tvRam == null) {
        break missingId;
      }

      id = R.id.tvRegionTitle;
      TextView tvRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionTitle == null) {
        break missingId;
      }

      id = R.id.tvRom;
      TextView tvRom = ViewBindings.findChildViewById(rootView, id);
      if (tvRom == null) {
        break missingId;
      }

      id = R.id.tvSearchRegion;
      TextView tvSearchRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRegion == null) {
        break missingId;
      }

      id = R.id.tvSubtract;
      ImageView tvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtract == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountUnit;
      TextView tvTotalAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountUnit == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.yzjBrandRecyclerView;
      RecyclerView yzjBrandRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yzjBrandRecyclerView == null) {
        break missingId;
      }

      id = R.id.yzjModelRecyclerView;
      RecyclerView yzjModelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yzjModelRecyclerView == null) {
        break missingId;
      }

      // Reaching this point means every lookup succeeded. The cast throws ClassCastException if
      // the layout's root is anything other than a ConstraintLayout.
      return new FragmentBuyPhoneBinding((ConstraintLayout) rootView, androidRecyclerView,
          appRecyclerView, autoRenewLayout, brandLayout, btmLayout, deviceModelRecyclerView,
          etSearchRegion, ivAutoRenew, ivConfigBg, ivConfigTitle, ivSearchRegion,
          packageRecyclerView, ptLayout, ptSkuRecyclerView, regionRecyclerView, searchRegionLayout,
          tvAdd, tvAppTitle1, tvAutoRenew, tvBuy, tvBuyNum, tvConfigTitle, tvCpu, tvNum, tvRam,
          tvRegionTitle, tvRom, tvSearchRegion, tvSubtract, tvTotalAmountUnit, tvTotalPrice,
          yzjBrandRecyclerView, yzjModelRecyclerView);
    }
    // getResourceName gives the package:type/entry form, so a missing tvCpu yields a message
    // ending in id/tvCpu. The thrown type is NullPointerException even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
