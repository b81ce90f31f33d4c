/*
 * Holds typed references to the views of the cloud drive renewal screen. The inflate methods
 * inflate R.layout.activity_cloud_drive_renew and hand its root to bind, or a caller binds an
 * existing root directly. bind finds the fourteen child views by id in a fixed order, builds the
 * instance through the constructor, and throws a NullPointerException naming the first id it
 * cannot find.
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

public final class ActivityCloudDriveRenewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout autoRenewLayout;

  @NonNull
  public final ConstraintLayout btmLayout;

  /**
   * Unlike the other container fields, the header is a LinearLayout, so the layout must declare
   * that class for binding to succeed.
   */
  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView ivAutoRenew;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView recyclerViewTitle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAutoRenew;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  /**
   * Assigns the views without checks; bind guarantees that each one was found. Direct callers must
   * keep this parameter order, because most arguments are TextViews and a swap would still
   * compile.
   */
  public ActivityCloudDriveRenewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout autoRenewLayout, @NonNull ConstraintLayout btmLayout,
      @NonNull LinearLayout headLayout, @NonNull ImageView ivAutoRenew,
      @NonNull RecyclerView recyclerView, @NonNull TextView recyclerViewTitle,
      @NonNull TitleBar titleBar, @NonNull TextView tvAmount, @NonNull TextView tvAutoRenew,
      @NonNull TextView tvBuy, @NonNull TextView tvLeft, @NonNull TextView tvSkuName,
      @NonNull TextView tvTime, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.autoRenewLayout = autoRenewLayout;
    this.btmLayout = btmLayout;
    this.headLayout = headLayout;
    this.ivAutoRenew = ivAutoRenew;
    this.recyclerView = recyclerView;
    this.recyclerViewTitle = recyclerViewTitle;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvAutoRenew = tvAutoRenew;
    this.tvBuy = tvBuy;
    this.tvLeft = tvLeft;
    this.tvSkuName = tvSkuName;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudDriveRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudDriveRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. Attaching during inflate would make it return the parent,
    // not the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_cloud_drive_renew, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudDriveRenewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.autoRenewLayout;
      ConstraintLayout autoRenewLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewLayout == null) {
        break missingId;
      }

      id = R.id.btmLayout;
      ConstraintLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.headLayout;
      // A view with this id that is not a LinearLayout passes the null check but throws
      // ClassCastException on this assignment.
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ivAutoRenew;
      ImageView ivAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoRenew == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTitle;
      TextView recyclerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAutoRenew;
      TextView tvAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenew == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvSkuName;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ActivityCloudDriveRenewBinding((ConstraintLayout) rootView, autoRenewLayout,
          btmLayout, headLayout, ivAutoRenew, recyclerView, recyclerViewTitle, titleBar, tvAmount,
          tvAutoRenew, tvBuy, tvLeft, tvSkuName, tvTime, tvUnit);
    }
    // Example: if recyclerView is found but recyclerViewTitle is absent, the message ends with
    // id/recyclerViewTitle. Views later in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
