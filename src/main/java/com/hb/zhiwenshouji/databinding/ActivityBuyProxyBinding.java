/*
 * Holds typed references to the views of the activity_buy_proxy layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from the layout resource
 * and hands its root to bind. bind finds each of the 25 required children by ID and passes them to
 * the constructor, together with the root cast to ConstraintLayout. Calling bind directly wraps a
 * tree that is already inflated. If any required child is absent, no binding is created and a
 * NullPointerException naming the first missing ID is thrown.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to one view tree;
 * wrapping another tree means creating a new instance.
 */
public final class ActivityBuyProxyBinding implements ViewBinding {
  /**
   * The view that bind received, narrowed to ConstraintLayout; getRoot returns this same object.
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
  public final ImageView ivAgreement;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout layoutLine;

  @NonNull
  public final RecyclerView linkRecyclerView;

  @NonNull
  public final RelativeLayout numLayout;

  @NonNull
  public final RecyclerView packageRecyclerView;

  @NonNull
  public final LinearLayout regionLayout;

  @NonNull
  public final SwitchCompat scMicrophone;

  /**
   * Title bar widget from the com.hjq.bar library, looked up under R.id.titleBar.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPurchaseNotice1;

  @NonNull
  public final TextView tvPurchaseNotice2;

  @NonNull
  public final TextView tvPurchaseNotice3;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSubtract;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvTotalUnit;

  @NonNull
  public final RecyclerView typeRecyclerView;

  /**
   * Stores the given views without checking them; bind is the path that makes sure each argument
   * is non-null and comes from the same tree. The argument order must follow the field list, since
   * many parameters share a type and a swapped pair would still compile.
   */
  public ActivityBuyProxyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreementLayout, @NonNull LinearLayout amountLayout,
      @NonNull ConstraintLayout btmLayout, @NonNull ImageView ivAgreement, @NonNull TextView label,
      @NonNull LinearLayout layoutLine, @NonNull RecyclerView linkRecyclerView, @NonNull RelativeLayout numLayout,
      @NonNull RecyclerView packageRecyclerView, @NonNull LinearLayout regionLayout,
      @NonNull SwitchCompat scMicrophone, @NonNull TitleBar titleBar, @NonNull TextView tvAdd,
      @NonNull TextView tvAgreement, @NonNull TextView tvBuy, @NonNull TextView tvNum,
      @NonNull TextView tvPurchaseNotice1, @NonNull TextView tvPurchaseNotice2,
      @NonNull TextView tvPurchaseNotice3, @NonNull TextView tvRegion, @NonNull TextView tvSubtract,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalTitle, @NonNull TextView tvTotalUnit,
      @NonNull RecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.amountLayout = amountLayout;
    this.btmLayout = btmLayout;
    this.ivAgreement = ivAgreement;
    this.label = label;
    this.layoutLine = layoutLine;
    this.linkRecyclerView = linkRecyclerView;
    this.numLayout = numLayout;
    this.packageRecyclerView = packageRecyclerView;
    this.regionLayout = regionLayout;
    this.scMicrophone = scMicrophone;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvAgreement = tvAgreement;
    this.tvBuy = tvBuy;
    this.tvNum = tvNum;
    this.tvPurchaseNotice1 = tvPurchaseNotice1;
    this.tvPurchaseNotice2 = tvPurchaseNotice2;
    this.tvPurchaseNotice3 = tvPurchaseNotice3;
    this.tvRegion = tvRegion;
    this.tvSubtract = tvSubtract;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalUnit = tvTotalUnit;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent layout params are generated for the root; the
    // caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated from it; attaching is
    // always left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_buy_proxy, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // The root is added before bind runs, so if a child is missing the exception is thrown while
    // the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBuyProxyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the exception below.
    int id;
    // The labeled block lets any failed lookup skip the return with a single break. id is assigned
    // before each lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.agreementLayout;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries this ID.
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

      id = R.id.ivAgreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.layoutLine;
      LinearLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.linkRecyclerView;
      RecyclerView linkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linkRecyclerView == null) {
        break missingId;
      }

      id = R.id.numLayout;
      RelativeLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.packageRecyclerView;
      RecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      id = R.id.regionLayout;
      LinearLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.scMicrophone;
      // findChildViewById is generic, so assigning its result to SwitchCompat casts the found
      // view; a view with this ID but another class throws ClassCastException here instead of
      // breaking out.
      SwitchCompat scMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (scMicrophone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPurchaseNotice1;
      TextView tvPurchaseNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseNotice1 == null) {
        break missingId;
      }

      id = R.id.tvPurchaseNotice2;
      TextView tvPurchaseNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseNotice2 == null) {
        break missingId;
      }

      id = R.id.tvPurchaseNotice3;
      TextView tvPurchaseNotice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseNotice3 == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvSubtract;
      TextView tvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtract == null) {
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

      id = R.id.typeRecyclerView;
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityBuyProxyBinding((ConstraintLayout) rootView, agreementLayout, amountLayout,
          btmLayout, ivAgreement, label, layoutLine, linkRecyclerView, numLayout, packageRecyclerView,
          regionLayout, scMicrophone, titleBar, tvAdd, tvAgreement, tvBuy, tvNum, tvPurchaseNotice1,
          tvPurchaseNotice2, tvPurchaseNotice3, tvRegion, tvSubtract, tvTotalAmount, tvTotalTitle,
          tvTotalUnit, typeRecyclerView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message says which
    // view is absent. Example: if the first fifteen lookups succeed and tvNum is absent, the
    // sixteenth check breaks with id equal to R.id.tvNum, the message ends with that name, and
    // tvPurchaseNotice1 and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
