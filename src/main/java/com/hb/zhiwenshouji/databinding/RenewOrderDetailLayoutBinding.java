/*
 * Binds the renew-order-detail layout. bind casts the root to ConstraintLayout, which also serves
 * as renewContent, then searches for the one required child, the rvRenew list. The holder exists
 * only if rvRenew is found; otherwise bind throws with its resource name.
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
 * Holds typed references to the views of R.layout.renew_order_detail_layout.
 */
public final class RenewOrderDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout renewContent;

  @NonNull
  public final RecyclerView rvRenew;

  public RenewOrderDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout renewContent, @NonNull RecyclerView rvRenew) {
    this.rootView = rootView;
    this.renewContent = renewContent;
    this.rvRenew = rvRenew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.renew_order_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewOrderDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is first set, so a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup; the block can still only be left after id is
      // assigned below.
      ConstraintLayout renewContent = (ConstraintLayout) rootView;

      id = R.id.rvRenew;
      RecyclerView rvRenew = ViewBindings.findChildViewById(rootView, id);
      if (rvRenew == null) {
        break missingId;
      }

      return new RenewOrderDetailLayoutBinding((ConstraintLayout) rootView, renewContent, rvRenew);
    }
    // rvRenew is the only view that can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
