/*
 * Gives typed, final references to the views of the fragment_qt_phone_home layout, so a caller
 * finds each view once instead of searching the tree on every use. Both inflate overloads build
 * the layout and pass its root to bind, and bind can also wrap a root that was inflated elsewhere.
 * bind looks up the twenty-three child ids in a fixed order and stops at the first one that is
 * absent, so an instance exists only when every view was found. The constructor just stores what
 * bind hands it, and nothing here changes a field afterwards.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.hb.zhiwenshouji.weight.HomeFloatView;

public final class FragmentQtPhoneHomeBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind fills it by casting the view it was
   * given to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final HomeFloatView homeFloatView;

  @NonNull
  public final ImageView ivNewUser;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llAllPhone;

  @NonNull
  public final LinearLayout llNoPermission;

  @NonNull
  public final LinearLayout llShowNum;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final ConstraintLayout newUserLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvBatchOperation;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvNoPermissionTip;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShowNum;

  @NonNull
  public final TextView tvSort;

  public FragmentQtPhoneHomeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flSearch, @NonNull HomeFloatView homeFloatView,
      @NonNull ImageView ivNewUser, @NonNull ImageView ivNum, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSort, @NonNull LinearLayout llAllPhone,
      @NonNull LinearLayout llNoPermission, @NonNull LinearLayout llShowNum,
      @NonNull LinearLayout llSort, @NonNull ConstraintLayout newUserLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvBatchOperation, @NonNull TextView tvGroupName,
      @NonNull TextView tvGroupNum, @NonNull TextView tvNoPermissionTip,
      @NonNull TextView tvRenew, @NonNull TextView tvSearch, @NonNull TextView tvShowNum,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.homeFloatView = homeFloatView;
    this.ivNewUser = ivNewUser;
    this.ivNum = ivNum;
    this.ivRefresh = ivRefresh;
    this.ivSearch = ivSearch;
    this.ivSort = ivSort;
    this.llAllPhone = llAllPhone;
    this.llNoPermission = llNoPermission;
    this.llShowNum = llShowNum;
    this.llSort = llSort;
    this.newUserLayout = newUserLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvBatchOperation = tvBatchOperation;
    this.tvGroupName = tvGroupName;
    this.tvGroupNum = tvGroupNum;
    this.tvNoPermissionTip = tvNoPermissionTip;
    this.tvRenew = tvRenew;
    this.tvSearch = tvSearch;
    this.tvShowNum = tvShowNum;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored rootView, the same object on every call, which is the view a host adds to
    // its view tree.
    return rootView;
  }

  @NonNull
  public static FragmentQtPhoneHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQtPhoneHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root. Adding to the parent is done explicitly below, so the result is always the layout's
    // own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_qt_phone_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQtPhoneHomeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Labelled block: each lookup sets id before searching, so a break leaves id naming the view
    // that failed. Control reaches the return only when all twenty-three views were found.
    missingId: {
      id = R.id.et_search;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing has this id.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.homeFloatView;
      // The result is assigned to HomeFloatView without an explicit cast. A view with this id but
      // of another type therefore fails here with ClassCastException and never reaches the
      // missing-id path.
      HomeFloatView homeFloatView = ViewBindings.findChildViewById(rootView, id);
      if (homeFloatView == null) {
        break missingId;
      }

      id = R.id.ivNewUser;
      ImageView ivNewUser = ViewBindings.findChildViewById(rootView, id);
      if (ivNewUser == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ll_all_phone;
      LinearLayout llAllPhone = ViewBindings.findChildViewById(rootView, id);
      if (llAllPhone == null) {
        break missingId;
      }

      id = R.id.ll_no_permission;
      LinearLayout llNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (llNoPermission == null) {
        break missingId;
      }

      id = R.id.ll_show_num;
      LinearLayout llShowNum = ViewBindings.findChildViewById(rootView, id);
      if (llShowNum == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.newUserLayout;
      ConstraintLayout newUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (newUserLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvBatchOperation;
      TextView tvBatchOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchOperation == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_num;
      TextView tvGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_no_permission_tip;
      TextView tvNoPermissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPermissionTip == null) {
        break missingId;
      }

      id = R.id.tvRenew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_show_num;
      TextView tvShowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNum == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup, so a missing id is reported
      // before a root of the wrong type would be.
      return new FragmentQtPhoneHomeBinding((ConstraintLayout) rootView, etSearch, flSearch,
          homeFloatView, ivNewUser, ivNum, ivRefresh, ivSearch, ivSort, llAllPhone, llNoPermission,
          llShowNum, llSort, newUserLayout, recyclerView, swipeRefresh, tvBatchOperation,
          tvGroupName, tvGroupNum, tvNoPermissionTip, tvRenew, tvSearch, tvShowNum, tvSort);
    }
    // Example: if fl_search is absent, id still holds R.id.fl_search. getResourceName gives its
    // full name ending in id/fl_search, and the exception reads Missing required view with ID:
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so every caller gets either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
