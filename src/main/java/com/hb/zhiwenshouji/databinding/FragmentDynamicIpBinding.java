/*
 * Holds typed references to the views of the fragment_dynamic_ip layout: a RecyclerView, a
 * SwipeRefreshLayout and three TextViews under a ConstraintLayout root. Both inflate overloads end
 * in bind. bind checks five ids in a fixed order and builds an instance only when all of them are
 * found. The first absent id stops the search, so a layout missing several views reports only the
 * earliest one in that order.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class FragmentDynamicIpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvObtainProxy;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor only stores references and checks nothing; bind is the path that makes the
   * non-null annotations hold.
   */
  public FragmentDynamicIpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvData, @NonNull TextView tvObtainProxy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvData = tvData;
    this.tvObtainProxy = tvObtainProxy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicIpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root takes no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dynamic_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicIpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break; reaching the return means all five views were found.
    missingId: {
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

      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvObtainProxy;
      TextView tvObtainProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainProxy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if tvObtainProxy is absent, the break leaves id at R.id.tvObtainProxy, tvTitle is
      // never looked up, and the message names the tvObtainProxy resource.
      return new FragmentDynamicIpBinding((ConstraintLayout) rootView, recyclerView, refreshLayout,
          tvData, tvObtainProxy, tvTitle);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the exact
    // layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
