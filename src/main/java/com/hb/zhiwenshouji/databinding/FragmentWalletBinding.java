/*
 * Keeps final references to the root and seven child views of the fragment_wallet layout. inflate
 * builds the layout and passes its root to bind. bind finds each child id in turn and either
 * returns a complete binding or throws naming the first id it did not find. The constructor only
 * stores the views.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the layout's top element must be a
   * ConstraintLayout, or bind throws ClassCastException at its return.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btmLayout;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvOperationBtn;

  @NonNull
  public final TextView tvSelectNum;

  public FragmentWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btmLayout, @NonNull TextView checkAll,
      @NonNull LinearLayout confirmLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvOperationBtn,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.checkAll = checkAll;
    this.confirmLayout = confirmLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvOperationBtn = tvOperationBtn;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the method returns the layout's own root. A non-null parent
    // still supplies its layout params, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run in the order btmLayout, checkAll, confirmLayout, recyclerView, refreshLayout,
    // tvOperationBtn, tvSelectNum. If several views are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.btmLayout;
      ConstraintLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.checkAll;
      TextView checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      // This id is R.id.recyclerView, which is a different id from the recycler_view used by the
      // phone home layout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvOperationBtn;
      TextView tvOperationBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationBtn == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      return new FragmentWalletBinding((ConstraintLayout) rootView, btmLayout, checkAll,
          confirmLayout, recyclerView, refreshLayout, tvOperationBtn, tvSelectNum);
    }
    // Example: with checkAll missing, the break leaves id equal to R.id.checkAll, and the message
    // ends with id/checkAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
