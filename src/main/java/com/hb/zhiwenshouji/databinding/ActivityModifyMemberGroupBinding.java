/*
 * Binds the activity_modify_member_group layout to typed fields: a RecyclerView, a
 * SwipeRefreshLayout, a TitleBar and two TextViews. The inflate overloads build the view tree and
 * pass it to bind, which resolves the five children by id. It then either returns a fully filled
 * instance or throws a NullPointerException naming the first missing id. The fields are final and
 * set once, in the constructor.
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
import com.hjq.bar.TitleBar;

public final class ActivityModifyMemberGroupBinding implements ViewBinding {
  /**
   * bind fills this by casting the root view it is given, so the layout's top element has to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSave;

  /**
   * Plain assignment with no checks; bind is the path that verifies each view exists first.
   */
  public ActivityModifyMemberGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvHint, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMemberGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are dropped, and the returned view is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMemberGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve, while false stops the inflater
    // from attaching; attaching happens explicitly below when asked.
    View root = inflater.inflate(R.layout.activity_modify_member_group, parent, false);
    // If parent is null while attachToParent is true, the call fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMemberGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break jumps to the throw with id set to the lookup that failed. For example, if tvHint
    // is absent after the first three lookups succeed, the message names tvHint and tvSave is
    // never looked up.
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

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityModifyMemberGroupBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, titleBar, tvHint, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
