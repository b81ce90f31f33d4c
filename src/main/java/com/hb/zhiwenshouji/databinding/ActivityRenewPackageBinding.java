/*
 * Gives typed access to the views of the renewal package layout, with a ConstraintLayout at the
 * top. inflate builds the layout and passes its root to bind; bind finds ten child views, among
 * them the auto-renew row, a RecyclerView, a TitleBar and several TextViews, then passes them with
 * the root to the constructor. Every field is final, so the same references stay in place for the
 * whole life of the binding.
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
import com.hjq.bar.TitleBar;

public final class ActivityRenewPackageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting its argument to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout autoRenewLayout;

  /**
   * Declared as a ConstraintLayout here, while the device renewal binding uses a LinearLayout for
   * its btmLayout, so the two are not interchangeable.
   */
  @NonNull
  public final ConstraintLayout btmLayout;

  @NonNull
  public final ImageView ivAutoRenew;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAutoRenew;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalAmountUnit;

  /**
   * Assigns each view directly and performs no lookup or validation.
   */
  public ActivityRenewPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout autoRenewLayout, @NonNull ConstraintLayout btmLayout,
      @NonNull ImageView ivAutoRenew, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAmount, @NonNull TextView tvAutoRenew,
      @NonNull TextView tvRenew, @NonNull TextView tvTime, @NonNull TextView tvTotalAmountUnit) {
    this.rootView = rootView;
    this.autoRenewLayout = autoRenewLayout;
    this.btmLayout = btmLayout;
    this.ivAutoRenew = ivAutoRenew;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvAutoRenew = tvAutoRenew;
    this.tvRenew = tvRenew;
    this.tvTime = tvTime;
    this.tvTotalAmountUnit = tvTotalAmountUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns root itself; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_renew_package, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewPackageBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    // A null lookup exits through break with id still holding the failed id; for example, if
    // autoRenewLayout is found but btmLayout is not, the block ends with id equal to
    // R.id.btmLayout.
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

      id = R.id.tvRenew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountUnit;
      TextView tvTotalAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountUnit == null) {
        break missingId;
      }

      // Runs only when all ten views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityRenewPackageBinding((ConstraintLayout) rootView, autoRenewLayout,
          btmLayout, ivAutoRenew, recyclerView, titleBar, tvAmount, tvAutoRenew, tvRenew, tvTime,
          tvTotalAmountUnit);
    }
    // getResourceName gives the readable id name for the message; the block is only left early, so
    // id is always one of the ten ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
