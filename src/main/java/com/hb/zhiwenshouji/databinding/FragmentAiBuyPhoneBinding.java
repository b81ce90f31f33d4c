/*
 * Gives a fragment typed, non-null handles to the views of the fragment_ai_buy_phone layout, so
 * callers need no findViewById calls of their own. Control runs from inflate to bind to the
 * constructor: inflate builds the view tree, bind looks up every required child by its resource
 * id, and the constructor stores the results in final fields. The layout's root must be a
 * ConstraintLayout and every listed child must exist, or bind throws instead of returning a partly
 * filled object. Nothing is cached or shared between instances, so each inflate or bind call
 * produces a fresh holder.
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
 * Implements ViewBinding so generic code can reach the top view through getRoot without knowing
 * the concrete layout. All fields are final and set once in the constructor, so an instance stays
 * tied to the view tree it was bound to and cannot be re-pointed at a new one.
 */
public final class FragmentAiBuyPhoneBinding implements ViewBinding {
  /**
   * Top view of the layout. bind fills it by casting the view it was given, so it is the same
   * object passed to bind or created by inflate.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appRecyclerView;

  @NonNull
  public final ConstraintLayout autoRenewLayout;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final LinearLayout btmLayout;

  /**
   * Declared as TextView, so only TextView methods are reachable through this field without a
   * cast, whatever subclass the layout places at this id.
   */
  @NonNull
  public final TextView edApp;

  /**
   * Typed as EditText, so callers can read and change the typed text directly. bind fails with a
   * ClassCastException if the view at this id is not an EditText.
   */
  @NonNull
  public final EditText etSearchRegion;

  @NonNull
  public final ImageView ivAutoRenew;

  @NonNull
  public final ImageView ivRecommendedPhone;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchRegion;

  @NonNull
  public final RecyclerView packageRecyclerView;

  @NonNull
  public final RecyclerView regionRecyclerView;

  @NonNull
  public final RecyclerView sceneRecyclerView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ConstraintLayout searchRegionLayout;

  @NonNull
  public final ConstraintLayout skuLayout;

  @NonNull
  public final LinearLayout skuTitleLayout;

  /**
   * Held as a plain View, so any widget type at this id satisfies bind, and only View methods are
   * available here.
   */
  @NonNull
  public final View skuView;

  @NonNull
  public final RecyclerView systemRecyclerView;

  @NonNull
  public final LinearLayout title1Layout;

  @NonNull
  public final LinearLayout title2Layout;

  @NonNull
  public final TextView title2Right;

  @NonNull
  public final LinearLayout title3Layout;

  @NonNull
  public final TextView title3Right;

  @NonNull
  public final LinearLayout title4Layout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAutoRenew;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCpu;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecommendReason;

  @NonNull
  public final TextView tvRecommendReasonTitle;

  @NonNull
  public final TextView tvRecommendedSystem;

  @NonNull
  public final TextView tvRecommendedSystemDesc;

  @NonNull
  public final TextView tvRegionTitle;

  @NonNull
  public final TextView tvSearchRegion;

  @NonNull
  public final TextView tvSkuDesc;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvSubtract;

  @NonNull
  public final TextView tvToBuy;

  @NonNull
  public final TextView tvTotalAmountUnit;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Stores each reference as given, with no checks of its own. The non-null promise on the fields
   * rests on the caller, which in this class is bind after every lookup has succeeded. Argument
   * order must match the call in bind exactly, because many parameters share the type TextView and
   * a swap would compile yet wire the wrong views.
   */
  public FragmentAiBuyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appRecyclerView, @NonNull ConstraintLayout autoRenewLayout,
      @NonNull LinearLayout brandLayout, @NonNull LinearLayout btmLayout, @NonNull TextView edApp,
      @NonNull EditText etSearchRegion, @NonNull ImageView ivAutoRenew,
      @NonNull ImageView ivRecommendedPhone, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchRegion, @NonNull RecyclerView packageRecyclerView,
      @NonNull RecyclerView regionRecyclerView, @NonNull RecyclerView sceneRecyclerView,
      @NonNull LinearLayout searchLayout, @NonNull ConstraintLayout searchRegionLayout,
      @NonNull ConstraintLayout skuLayout, @NonNull LinearLayout skuTitleLayout,
      @NonNull View skuView, @NonNull RecyclerView systemRecyclerView,
      @NonNull LinearLayout title1Layout, @NonNull LinearLayout title2Layout,
      @NonNull TextView title2Right, @NonNull LinearLayout title3Layout,
      @NonNull TextView title3Right, @NonNull LinearLayout title4Layout, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvAdd,
      @NonNull TextView tvAutoRenew, @NonNull TextView tvBrand, @NonNull TextView tvBuy,
      @NonNull TextView tvBuyNum, @NonNull TextView tvCpu, @NonNull TextView tvMemory,
      @NonNull TextView tvNum, @NonNull TextView tvRecommendReason,
      @NonNull TextView tvRecommendReasonTitle, @NonNull TextView tvRecommendedSystem,
      @NonNull TextView tvRecommendedSystemDesc, @NonNull TextView tvRegionTitle,
      @NonNull TextView tvSearchRegion, @NonNull TextView tvSkuDesc, @NonNull TextView tvSkuName,
      @NonNull TextView tvStorage, @NonNull TextView tvSubtract, @NonNull TextView tvToBuy,
      @NonNull TextView tvTotalAmountUnit, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.appRecyclerView = appRecyclerView;
    this.autoRenewLayout = autoRenewLayout;
    this.brandLayout = brandLayout;
    this.btmLayout = btmLayout;
    this.edApp = edApp;
    this.etSearchRegion = etSearchRegion;
    this.ivAutoRenew = ivAutoRenew;
    this.ivRecommendedPhone = ivRecommendedPhone;
    this.ivSearch = ivSearch;
    this.ivSearchRegion = ivSearchRegion;
    this.packageRecyclerView = packageRecyclerView;
    this.regionRecyclerView = regionRecyclerView;
    this.sceneRecyclerView = sceneRecyclerView;
    this.searchLayout = searchLayout;
    this.searchRegionLayout = searchRegionLayout;
    this.skuLayout = skuLayout;
    this.skuTitleLayout = skuTitleLayout;
    this.skuView = skuView;
    this.systemRecyclerView = systemRecyclerView;
    this.title1Layout = title1Layout;
    this.title2Layout = title2Layout;
    this.title2Right = title2Right;
    this.title3Layout = title3Layout;
    this.title3Right = title3Right;
    this.title4Layout = title4Layout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAdd = tvAdd;
    this.tvAutoRenew = tvAutoRenew;
    this.tvBrand = tvBrand;
    this.tvBuy = tvBuy;
    this.tvBuyNum = tvBuyNum;
    this.tvCpu = tvCpu;
    this.tvMemory = tvMemory;
    this.tvNum = tvNum;
    this.tvRecommendReason = tvRecommendReason;
    this.tvRecommendReasonTitle = tvRecommendReasonTitle;
    this.tvRecommendedSystem = tvRecommendedSystem;
    this.tvRecommendedSystemDesc = tvRecommendedSystemDesc;
    this.tvRegionTitle = tvRegionTitle;
    this.tvSearchRegion = tvSearchRegion;
    this.tvSkuDesc = tvSkuDesc;
    this.tvSkuName = tvSkuName;
    this.tvStorage = tvStorage;
    this.tvSubtract = tvSubtract;
    this.tvToBuy = tvToBuy;
    this.tvTotalAmountUnit = tvTotalAmountUnit;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than looking it up, so repeated calls give the same object.
    // When the one-argument inflate was used, this view has no parent until the caller attaches
    // it.
    return rootView;
  }

  @NonNull
  public static FragmentAiBuyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment. LayoutInflater then has no parent to build layout
    // params from, so the root's own layout_ attributes are not applied until the view is later
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiBuyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind needs the
    // layout's own root to cast and search. Passing parent still lets the root's layout params be
    // generated for that parent type.
    View root = inflater.inflate(R.layout.fragment_ai_buy_phone, parent, false);
    // Attachment is done by hand after inflation to keep the root reference. If attachToParent is
    // true while parent is null, addView is called on null and a NullPointerException is thrown
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere and checks it against what the layout requires.
   * Preconditions: rootView must be a ConstraintLayout, and each of the fifty looked-up ids must
   * be found beneath it. All lookups run before the root is cast, so a missing child is reported
   * ahead of a wrong root type.
   */
  @NonNull
  public static FragmentAiBuyPhoneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // The labeled block works as a structured jump. Any break leaves the block with id still
    // holding the id that failed, skips the return, and falls through to the exception below.
    // Lookups run in a fixed order and stop at the first miss, so if both tvCpu and tvStorage were
    // absent, only tvCpu would be reported.
    missingId: {
      id = R.id.appRecyclerView;
      // findChildViewById returns null when no view with this id is found under rootView, and the
      // null checks rely on that. Its result type is inferred from the variable, so a view of the
      // wrong class causes a ClassCastException at this assignment rather than taking the
      // missing-id path.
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

      id = R.id.edApp;
      TextView edApp = ViewBindings.findChildViewById(rootView, id);
      if (edApp == null) {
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

      id = R.id.ivRecommendedPhone;
      ImageView ivRecommendedPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendedPhone == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      id = R.id.regionRecyclerView;
      RecyclerView regionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (regionRecyclerView == null) {
        break missingId;
      }

      id = R.id.sceneRecyclerView;
      RecyclerView sceneRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sceneRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchRegionLayout;
      ConstraintLayout searchRegionLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchRegionLayout == null) {
        break missingId;
      }

      id = R.id.skuLayout;
      ConstraintLayout skuLayout = ViewBindings.findChildViewById(rootView, id);
      if (skuLayout == null) {
        break missingId;
      }

      id = R.id.skuTitleLayout;
      LinearLayout skuTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (skuTitleLayout == null) {
        break missingId;
      }

      id = R.id.skuView;
      View skuView = ViewBindings.findChildViewById(rootView, id);
      if (skuView == null) {
        break missingId;
      }

      id = R.id.systemRecyclerView;
      RecyclerView systemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (systemRecyclerView == null) {
        break missingId;
      }

      id = R.id.title1Layout;
      LinearLayout title1Layout = ViewBindings.findChildViewById(rootView, id);
      if (title1Layout == null) {
        break missingId;
      }

      id = R.id.title2Layout;
      LinearLayout title2Layout = ViewBindings.findChildViewById(rootView, id);
      if (title2Layout == null) {
        break missingId;
      }

      id = R.id.title2Right;
      TextView title2Right = ViewBindings.findChildViewById(rootView, id);
      if (title2Right == null) {
        break missingId;
      }

      id = R.id.title3Layout;
      LinearLayout title3Layout = ViewBindings.findChildViewById(rootView, id);
      if (title3Layout == null) {
        break missingId;
      }

      id = R.id.title3Right;
      TextView title3Right = ViewBindings.findChildViewById(rootView, id);
      if (title3Right == null) {
        break missingId;
      }

      id = R.id.title4Layout;
      LinearLayout title4Layout = ViewBindings.findChildViewById(rootView, id);
      if (title4Layout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // The layout id uses underscores while the field is camelCase. Renaming tv_add in the layout
      // changes this constant, not the field name.
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAutoRenew;
      TextView tvAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenew == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      // Same underscore-to-camelCase pairing as tv_add. tv_buy and tv_buy_num are distinct ids, so
      // each needs its own lookup and null check.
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

      id = R.id.tvCpu;
      TextView tvCpu = ViewBindings.findChildViewById(rootView, id);
      if (tvCpu == null) {
        break missingId;
      }

      id = R.id.tvMemory;
      TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRecommendReason;
      TextView tvRecommendReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendReason == null) {
        break missingId;
      }

      id = R.id.tvRecommendReasonTitle;
      TextView tvRecommendReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvRecommendedSystem;
      TextView tvRecommendedSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedSystem == null) {
        break missingId;
      }

      id = R.id.tvRecommendedSystemDesc;
      TextView tvRecommendedSystemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedSystemDesc == null) {
        break missingId;
      }

      id = R.id.tvRegionTitle;
      TextView tvRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchRegion;
      TextView tvSearchRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRegion == null) {
        break missingId;
      }

      id = R.id.tvSkuDesc;
      TextView tvSkuDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuDesc == null) {
        break missingId;
      }

      id = R.id.tvSkuName;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tv_subtract;
      TextView tvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtract == null) {
        break missingId;
      }

      id = R.id.tvToBuy;
      TextView tvToBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvToBuy == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountUnit;
      TextView tvTotalAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountUnit == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required view was found.
      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups. A root of another type
      // with every child present therefore throws ClassCastException rather than the missing-view
      // exception. The argument list must follow the constructor's parameter order exactly.
      return new FragmentAiBuyPhoneBinding((ConstraintLayout) rootView, appRecyclerView,
          autoRenewLayout, brandLayout, btmLayout, edApp, etSearchRegion, ivAutoRenew,
          ivRecommendedPhone, ivSearch, ivSearchRegion, packageRecyclerView, regionRecyclerView,
          sceneRecyclerView, searchLayout, searchRegionLayout, skuLayout, skuTitleLayout, skuView,
          systemRecyclerView, title1Layout, title2Layout, title2Right, title3Layout, title3Right,
          title4Layout, tv1, tv2, tv3, tv4, tvAdd, tvAutoRenew, tvBrand, tvBuy, tvBuyNum, tvCpu,
          tvMemory, tvNum, tvRecommendReason, tvRecommendReasonTitle, tvRecommendedSystem,
          tvRecommendedSystemDesc, tvRegionTitle, tvSearchRegion, tvSkuDesc, tvSkuName, tvStorage,
          tvSubtract, tvToBuy, tvTotalAmountUnit, tvTotalPrice);
    }
    // Reached only through a break, with id naming the first lookup that failed. getResourceName
    // yields the full name in the form package:type/entry, for example ending in id/tvCpu when
    // that lookup failed, so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, and no partially filled binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
