/*
 * Turns R.layout.fragment_exchange_renew_select into a holder for a select-all ImageView and its
 * LinearLayout container, a RecyclerView, and a confirm TextView. inflate builds the tree and may
 * attach it, then hands the root to bind. bind requires all four views by id in a fixed order and
 * throws with the first absent one's resource name.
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

/**
 * Holds typed references to the views of R.layout.fragment_exchange_renew_select.
 */
public final class FragmentExchangeRenewSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final TextView tvConfirm;

  public FragmentExchangeRenewSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectAll, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectAllLayout, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivSelectAll = ivSelectAll;
    this.recyclerView = recyclerView;
    this.selectAllLayout = selectAllLayout;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeRenewSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeRenewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never told to attach; addView below does that only on request, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_exchange_renew_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeRenewSelectBinding bind(@NonNull View rootView) {
    int id;
    // Order is ivSelectAll, recyclerView, selectAllLayout, tvConfirm. A failed lookup leaves id at
    // the current entry, so later views are never searched. For example, a layout without
    // selectAllLayout and tvConfirm reports R.id.selectAllLayout.
    missingId: {
      id = R.id.ivSelectAll;
      // A view with this id that is not an ImageView throws ClassCastException here.
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectAllLayout;
      // Found by searching from rootView, so ivSelectAll may sit inside this layout or outside it.
      LinearLayout selectAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLayout == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentExchangeRenewSelectBinding((ConstraintLayout) rootView, ivSelectAll,
          recyclerView, selectAllLayout, tvConfirm);
    }
    // getResourceName gives the first missing id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
