/*
 * Binds the activity_phone_select_vip layout: two ImageViews, a LinearLayout, a TabLayout, five
 * TextViews, a ViewPager2 and a nested ViewBuyRecyclerNoDataBinding, all under a ConstraintLayout
 * root. inflate produces the tree and bind resolves it; bind walks eleven ids in order, handing
 * the layoutEmpty sub-tree to ViewBuyRecyclerNoDataBinding.bind in the middle of the walk, and
 * builds the binding only after every step succeeds. TabLayout and ViewPager2 are only located
 * here; nothing in this class connects them.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.activity_phone_select_vip.
 */
public final class ActivityPhoneSelectVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectAll;

  /**
   * Holds the nested binding built from the view under R.id.layoutEmpty, not that view itself.
   */
  @NonNull
  public final ViewBuyRecyclerNoDataBinding layoutEmpty;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBottomSelectedCount;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the already resolved views and the nested binding without further checks.
   */
  public ActivityPhoneSelectVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSelectAll,
      @NonNull ViewBuyRecyclerNoDataBinding layoutEmpty, @NonNull LinearLayout llSelectAll,
      @NonNull TabLayout tabLayout, @NonNull TextView tvBottomSelectedCount,
      @NonNull TextView tvSelectedCount, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalCount, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSelectAll = ivSelectAll;
    this.layoutEmpty = layoutEmpty;
    this.llSelectAll = llSelectAll;
    this.tabLayout = tabLayout;
    this.tvBottomSelectedCount = tvBottomSelectedCount;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneSelectVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneSelectVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view, which bind needs for
    // its ConstraintLayout cast; attaching, if requested, follows as a separate step.
    View root = inflater.inflate(R.layout.activity_phone_select_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: ivBack, ivSelectAll, layoutEmpty and its nested bind, llSelectAll, tabLayout,
   * the TextViews, then viewPager; the first null ends the walk.
   */
  @NonNull
  public static ActivityPhoneSelectVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSelectAll;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // Fetched as a plain View because only its presence matters here; its contents are resolved
      // by the nested bind below.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs before llSelectAll and the remaining lookups, so a failure inside the nested bind
      // surfaces before those ids are examined.
      ViewBuyRecyclerNoDataBinding binding_layoutEmpty = ViewBuyRecyclerNoDataBinding.bind(layoutEmpty);

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvBottomSelectedCount;
      TextView tvBottomSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSelectedCount == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // viewPager is checked last, so it is reported only when every earlier lookup, including the
      // nested bind, has passed.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes the nested binding in the layoutEmpty position; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new ActivityPhoneSelectVipBinding((ConstraintLayout) rootView, ivBack, ivSelectAll,
          binding_layoutEmpty, llSelectAll, tabLayout, tvBottomSelectedCount, tvSelectedCount,
          tvSubmit, tvTitle, tvTotalCount, viewPager);
    }
    // id holds the last id tried, for example R.id.tabLayout when the five earlier steps passed
    // and that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
