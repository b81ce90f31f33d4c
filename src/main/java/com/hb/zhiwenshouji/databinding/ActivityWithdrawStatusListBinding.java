/*
 * Holds typed references to the views of the activity_withdraw_status_list layout, so callers
 * reach them without repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind, and bind can also be called alone on a tree inflated elsewhere. bind looks up five
 * required children in a fixed order and calls the constructor only after every lookup succeeds,
 * so a returned binding never holds a null view.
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
import com.hjq.bar.TitleBar;

public final class ActivityWithdrawStatusListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found under the id edSearch; filterText likewise comes from tvFilter and titleBar from
   * title_bar.
   */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView filterText;

  public ActivityWithdrawStatusListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EditText searchEdit, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchLayout, @NonNull TitleBar titleBar, @NonNull TextView filterText) {
    this.rootLayout = rootLayout;
    this.searchEdit = searchEdit;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.titleBar = titleBar;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWithdrawStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters for the root from it, while false
    // keeps the root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_withdraw_status_list, parent, false);
    // Attaching needs a non-null parent; the one-argument inflate passes false, so it never
    // reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawStatusListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that was not
    // found, so only a pass in which all five views exist reaches the return.
    missingId: {
      id = R.id.edSearch;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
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

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWithdrawStatusListBinding((ConstraintLayout) rootView, searchEdit,
          recyclerView, searchLayout, titleBar, filterText);
    }
    // getResourceName turns the numeric id into its resource name, so a tree without tvFilter
    // gives a message ending in id/tvFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
