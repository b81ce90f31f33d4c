/*
 * Gives typed access to the wallet screen's balance text, recharge text, title bar, and tab strip
 * over a paged view. Both inflate overloads create the layout root and pass it to bind, which
 * looks the five children up in a fixed order and builds the binding only if all are found. The
 * first absent child ends binding with a NullPointerException naming its resource, so later
 * children are not checked.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

/**
 * Holds typed references to the views of R.layout.activity_wallet.
 */
public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views directly; btnRecharge and tvBalance are both TextViews, so passing them in
   * swapped order still compiles.
   */
  public ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRecharge,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull TextView tvBalance,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached so the call returns the layout root rather than the parent, then add it
    // afterwards if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // For example, if btnRecharge and tabLayout exist but titleBar is missing, id is R.id.titleBar
    // at the break and the message reports that resource name.
    missingId: {
      id = R.id.btnRecharge;
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another type throws
      // ClassCastException.
      return new ActivityWalletBinding((ConstraintLayout) rootView, btnRecharge, tabLayout,
          titleBar, tvBalance, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Built only when a lookup broke out of the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
