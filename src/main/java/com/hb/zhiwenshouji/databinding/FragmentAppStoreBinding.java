/*
 * Turns R.layout.fragment_app_store into a holder for a search EditText, a search TextView, a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the tree and may attach it, then passes
 * the root to bind. bind runs four lookups in a fixed order and returns a holder only when all
 * four succeed.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.fragment_app_store.
 */
public final class FragmentAppStoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSearch;

  public FragmentAppStoreBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView below does it on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_app_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppStoreBinding bind(@NonNull View rootView) {
    int id;
    // Order is etSearch, recyclerView, swipeRefresh, tvSearch. A failed lookup breaks out with id
    // unchanged, so only the first absent view is reported. For example, if both swipeRefresh and
    // tvSearch are absent, the message names R.id.swipeRefresh and tvSearch is never searched.
    missingId: {
      id = R.id.etSearch;
      // A view with this id that is not an EditText throws ClassCastException here rather than
      // reaching the missing-id message.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // The refresh layout is looked up as a descendant of the root, so the recycler view may sit
      // inside it or beside it; both are searched from rootView.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAppStoreBinding((ConstraintLayout) rootView, etSearch, recyclerView,
          swipeRefresh, tvSearch);
    }
    // getResourceName returns the package:type/entry form of the first missing id, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
