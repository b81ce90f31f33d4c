/*
 * Gives typed access to the root ConstraintLayout of activity_exchange_renew_phone and ten child
 * views: four RecyclerViews, two LinearLayouts, an EditText, a TitleBar and two TextViews.
 * Construction goes through inflate, which creates the view tree, and then bind, which finds each
 * child by ID in a fixed order. The binding object exists only if all ten are found. The fields
 * are final, so a binding refers to one view tree for its whole lifetime.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityExchangeRenewPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView androidRecyclerView;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final RecyclerView deviceModelRecyclerView;

  @NonNull
  public final RecyclerView deviceRecyclerView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RecyclerView skuRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCodeRenew;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final LinearLayout versionLayout;

  public ActivityExchangeRenewPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView androidRecyclerView, @NonNull LinearLayout btmLayout,
      @NonNull RecyclerView deviceModelRecyclerView, @NonNull RecyclerView deviceRecyclerView,
      @NonNull EditText edSearch, @NonNull RecyclerView skuRecyclerView,
      @NonNull TitleBar titleBar, @NonNull TextView tvCodeRenew, @NonNull TextView tvRenew,
      @NonNull LinearLayout versionLayout) {
    this.rootView = rootView;
    this.androidRecyclerView = androidRecyclerView;
    this.btmLayout = btmLayout;
    this.deviceModelRecyclerView = deviceModelRecyclerView;
    this.deviceRecyclerView = deviceRecyclerView;
    this.edSearch = edSearch;
    this.skuRecyclerView = skuRecyclerView;
    this.titleBar = titleBar;
    this.tvCodeRenew = tvCodeRenew;
    this.tvRenew = tvRenew;
    this.versionLayout = versionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRenewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root view is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRenewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so layout params come from parent while
    // attachment is left to the flag check below.
    View root = inflater.inflate(R.layout.activity_exchange_renew_phone, parent, false);
    // A true flag with a null parent fails here, so callers that attach must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRenewPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a break fires, id still holds the ID of the
      // view that was not found.
      id = R.id.androidRecyclerView;
      RecyclerView androidRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (androidRecyclerView == null) {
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

      id = R.id.deviceRecyclerView;
      RecyclerView deviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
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

      id = R.id.tvCodeRenew;
      TextView tvCodeRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeRenew == null) {
        break missingId;
      }

      id = R.id.tvRenew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.versionLayout;
      LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Four of them are RecyclerViews
      // and two are LinearLayouts, so a swap of same-typed arguments would still compile.
      return new ActivityExchangeRenewPhoneBinding((ConstraintLayout) rootView, androidRecyclerView,
          btmLayout, deviceModelRecyclerView, deviceRecyclerView, edSearch, skuRecyclerView,
          titleBar, tvCodeRenew, tvRenew, versionLayout);
    }
    // For example, if edSearch and tvRenew are both missing, edSearch is reported, because it is
    // checked fifth and tvRenew ninth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
