/*
 * Binds the adapter_batch_copy_id layout, a ConstraintLayout root holding a LinearLayout, an
 * ImageView and a TextView, to final typed fields. Both inflate overloads create the views and
 * pass the root to bind, which resolves the three children in order and fails on the first that is
 * absent.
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

import com.hb.zhiwenshouji.R;

public final class AdapterBatchCopyIdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cLayout;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  public AdapterBatchCopyIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cLayout, @NonNull ImageView ivSelected, @NonNull TextView tvName) {
    // Keeps the caller's references unchanged; a binding built directly here skips the existence
    // checks that bind performs.
    this.rootView = rootView;
    this.cLayout = cLayout;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBatchCopyIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBatchCopyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. Attaching happens
    // through addView only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_batch_copy_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBatchCopyIdBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block ends in one of two ways: the return inside it, or a break that has already
    // stored the missing view's id for the error that follows.
    missingId: {
      // The lookup searches below rootView, so cLayout may sit at any depth under the root.
      LinearLayout cLayout = ViewBindings.findChildViewById(rootView, R.id.cLayout);
      if (cLayout == null) {
        id = R.id.cLayout;
        break missingId;
      }
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, R.id.ivSelected);
      if (ivSelected == null) {
        id = R.id.ivSelected;
        break missingId;
      }
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new AdapterBatchCopyIdBinding((ConstraintLayout) rootView, cLayout, ivSelected, tvName);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.hb.zhiwenshouji:id/cLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
