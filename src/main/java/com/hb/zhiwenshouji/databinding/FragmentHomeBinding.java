/*
 * Maps the fragment_home layout onto twenty-three typed view fields plus its ConstraintLayout
 * root. The fields are an EditText, a FrameLayout, a HomeFloatView, five ImageViews, five
 * LinearLayouts, a RecyclerView, a SwipeRefreshLayout and eight TextViews. inflate builds the tree
 * and passes its root to bind. bind looks up each id in the same order the fields are declared and
 * stops at the first missing one, throwing with that id's resource name. Only a complete set of
 * views produces an instance, so every field of a returned binding is non-null.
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

/**
 * Layout ids mix snake_case (et_search, recycler_view) and camelCase (homeFloatView, llTeam),
 * while every field name is camelCase. So etSearch holds R.id.et_search and llTeam holds
 * R.id.llTeam.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  /**
   * Typed as HomeFloatView; if the view under that id is of another class, the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final HomeFloatView homeFloatView;

  @NonNull
  public final ImageView ivBatchOperation;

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
  public final LinearLayout llTeam;

  /**
   * Comes from R.id.recycler_view, the snake_case id, just as swipeRefresh below comes from
   * R.id.swipe_refresh.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvNoPermissionTip;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShowNum;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTeamFirstName;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Takes twenty-four views in the fields' order. Swapping two arguments of the same class, such
   * as two ImageViews or two TextViews, still compiles but binds the wrong views.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flSearch, @NonNull HomeFloatView homeFloatView,
      @NonNull ImageView ivBatchOperation, @NonNull ImageView ivNum, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSort, @NonNull LinearLayout llAllPhone,
      @NonNull LinearLayout llNoPermission, @NonNull LinearLayout llShowNum,
      @NonNull LinearLayout llSort, @NonNull LinearLayout llTeam,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupNum,
      @NonNull TextView tvNoPermissionTip, @NonNull TextView tvSearch, @NonNull TextView tvShowNum,
      @NonNull TextView tvSort, @NonNull TextView tvTeamFirstName, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.homeFloatView = homeFloatView;
    this.ivBatchOperation = ivBatchOperation;
    this.ivNum = ivNum;
    this.ivRefresh = ivRefresh;
    this.ivSearch = ivSearch;
    this.ivSort = ivSort;
    this.llAllPhone = llAllPhone;
    this.llNoPermission = llNoPermission;
    this.llShowNum = llShowNum;
    this.llSort = llSort;
    this.llTeam = llTeam;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvGroupName = tvGroupName;
    this.tvGroupNum = tvGroupNum;
    this.tvNoPermissionTip = tvNoPermissionTip;
    this.tvSearch = tvSearch;
    this.tvShowNum = tvShowNum;
    this.tvSort = tvSort;
    this.tvTeamFirstName = tvTeamFirstName;
    this.tvTeamName = tvTeamName;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither gives the root a parent for layout parameters nor attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, which bind
    // needs; with true it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A successful pass performs twenty-three lookups. A failure exits at the first null, so the
    // reported id depends on its position in this sequence.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      // Example: if only homeFloatView is missing, et_search and fl_search resolve, and this third
      // check breaks with id equal to R.id.homeFloatView. Later views such as iv_num are never
      // searched.
      id = R.id.homeFloatView;
      HomeFloatView homeFloatView = ViewBindings.findChildViewById(rootView, id);
      if (homeFloatView == null) {
        break missingId;
      }

      id = R.id.ivBatchOperation;
      ImageView ivBatchOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivBatchOperation == null) {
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

      id = R.id.llTeam;
      LinearLayout llTeam = ViewBindings.findChildViewById(rootView, id);
      if (llTeam == null) {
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

      id = R.id.tvTeamFirstName;
      TextView tvTeamFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamFirstName == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The root cast assumes the top view of fragment_home is a ConstraintLayout; any other root
      // type fails here with ClassCastException instead of the missing-view error.
      return new FragmentHomeBinding((ConstraintLayout) rootView, etSearch, flSearch, homeFloatView,
          ivBatchOperation, ivNum, ivRefresh, ivSearch, ivSort, llAllPhone, llNoPermission,
          llShowNum, llSort, llTeam, recyclerView, swipeRefresh, tvGroupName, tvGroupNum,
          tvNoPermissionTip, tvSearch, tvShowNum, tvSort, tvTeamFirstName, tvTeamName);
    }
    // This is the failure path for all twenty-three checks: id is whatever was assigned just
    // before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as NullPointerException carrying the resource name, so callers that
    // catch by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
