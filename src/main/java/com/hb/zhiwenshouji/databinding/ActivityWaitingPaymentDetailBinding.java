/*
 * Wraps the waiting-payment-detail layout's root; with no child views to find, bind checks only
 * for null and casts.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.activity_waiting_payment_detail.
 * This layout exposes no child views, only its ConstraintLayout root.
 */
public final class ActivityWaitingPaymentDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityWaitingPaymentDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root itself; with attachToParent true, a
    // non-null parent is required for addView.
    View root = inflater.inflate(R.layout.activity_waiting_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingPaymentDetailBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and be stored, since nothing else here
    // dereferences rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is a different view type.
    return new ActivityWaitingPaymentDetailBinding((ConstraintLayout) rootView);
  }
}
