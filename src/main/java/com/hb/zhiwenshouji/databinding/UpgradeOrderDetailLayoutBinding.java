/*
 * Binds the upgrade-order-detail layout. bind finds the rvUpgrade list by id and then reuses the
 * root, cast to ConstraintLayout, as upgradeContent. inflate builds the tree from the layout
 * resource and hands its root to bind; a missing rvUpgrade ends bind with a NullPointerException
 * that names it.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.upgrade_order_detail_layout.
 */
public final class UpgradeOrderDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUpgrade;

  /**
   * Same object as rootView; the constructor simply takes it as a separate argument.
   */
  @NonNull
  public final ConstraintLayout upgradeContent;

  public UpgradeOrderDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvUpgrade, @NonNull ConstraintLayout upgradeContent) {
    this.rootView = rootView;
    this.rvUpgrade = rvUpgrade;
    this.upgradeContent = upgradeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.upgrade_order_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeOrderDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvUpgrade;
      RecyclerView rvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (rvUpgrade == null) {
        break missingId;
      }

      // The cast happens only after rvUpgrade is found, so a root of the wrong class throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout upgradeContent = (ConstraintLayout) rootView;

      return new UpgradeOrderDetailLayoutBinding((ConstraintLayout) rootView, rvUpgrade,
          upgradeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
