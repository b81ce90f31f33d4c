/*
 * Binds the activity_ai_buy_phone_app layout to typed references: a root ConstraintLayout plus
 * eight required views, including the search field, the list and its swipe-refresh container.
 * inflate builds the tree and passes its root to bind. bind finds each view by id, constructs the
 * binding, or throws naming the first id it could not find.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

/**
 * All fields are public and final. Callers use them directly, and each one refers to a view inside
 * the tree returned by getRoot.
 */
public final class ActivityAiBuyPhoneAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edApp;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSearch;

  public ActivityAiBuyPhoneAppBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edApp,
      @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout searchLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.edApp = edApp;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiBuyPhoneAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiBuyPhoneAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The attachToParent flag is applied separately below, so
    // the returned root is the layout's top view whether or not it gets attached.
    View root = inflater.inflate(R.layout.activity_ai_buy_phone_app, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null, as in a call
      // like inflate(inflater, null, true).
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiBuyPhoneAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eight lookups run in a fixed order, each setting id first. Whichever returns null first ends
    // the block, with id still holding its value for the error below.
    missingId: {
      id = R.id.edApp;
      EditText edApp = ViewBindings.findChildViewById(rootView, id);
      if (edApp == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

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

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // tvSearch is checked last, so a missing tvSearch is reported only when the other seven
      // views are present.
      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has succeeded. A root of any other type
      // passes the checks and then throws ClassCastException.
      return new ActivityAiBuyPhoneAppBinding((ConstraintLayout) rootView, edApp, ivSearch,
          recyclerView, refreshLayout, searchLayout, titleBar, tvConfirm, tvSearch);
    }
    // Converts the id left by the break into its resource name. For example, a layout lacking only
    // tvConfirm produces the message "Missing required view with ID: " followed by a name ending
    // in id/tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
