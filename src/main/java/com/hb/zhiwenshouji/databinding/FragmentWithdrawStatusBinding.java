/*
 * Holds final references to the root of the fragment_withdraw_status layout and its five children:
 * a search EditText, a RecyclerView, two LinearLayouts and a filter TextView. inflate creates the
 * layout and passes its root to bind. bind resolves each id in order and either returns a full
 * binding or throws naming the first missing id.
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

public final class FragmentWithdrawStatusBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, after the cast at bind's return. getRoot returns this same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final LinearLayout viewAllLayout;

  public FragmentWithdrawStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edSearch, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchLayout, @NonNull TextView tvFilter,
      @NonNull LinearLayout viewAllLayout) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.tvFilter = tvFilter;
    this.viewAllLayout = viewAllLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, supplies layout params while attachToRoot stays false. The explicit
    // addView below attaches the root only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_withdraw_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawStatusBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step assigns id before its lookup, so when the block is left by break, id still holds
    // the id of the view that failed.
    missingId: {
      // The id here is edSearch, not the et_search of the phone home layout, so the two EditTexts
      // are found by different ids.
      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.viewAllLayout;
      LinearLayout viewAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLayout == null) {
        break missingId;
      }

      return new FragmentWithdrawStatusBinding((ConstraintLayout) rootView, edSearch, recyclerView,
          searchLayout, tvFilter, viewAllLayout);
    }
    // Example: a layout lacking viewAllLayout passes the first four lookups and breaks at the
    // fifth, and the message ends with id/viewAllLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
