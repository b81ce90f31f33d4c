/*
 * Gives typed, final references to the views of the activity_batch_select_phone layout, so calling
 * code never looks them up by id itself. inflate builds the view tree from that layout, can add it
 * to a parent, and passes the root to bind. bind finds each of the twenty required views by id. It
 * stops at the first one that is absent and throws with its resource name, so the constructor runs
 * only when every view was found. The fields are assigned once in the constructor, and getRoot
 * hands back the root that bind received.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.hjq.bar.TitleBar;

public final class ActivityBatchSelectPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btmLayout;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * searchView is typed as a plain View, so any view class carrying this id satisfies bind, and
   * callers get only View members without a cast.
   */
  @NonNull
  public final View searchView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvOperationBtn;

  @NonNull
  public final TextView tvPhoneType;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final LinearLayout typeLayout;

  public ActivityBatchSelectPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btmLayout, @NonNull TextView checkAll,
      @NonNull LinearLayout confirmLayout, @NonNull EditText etSearch,
      @NonNull LinearLayout filterLayout, @NonNull LinearLayout groupLayout,
      @NonNull ImageView ivGroup, @NonNull ImageView ivSearch, @NonNull ImageView ivType,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ConstraintLayout searchLayout, @NonNull View searchView,
      @NonNull TitleBar titleBar, @NonNull TextView tvGroup, @NonNull TextView tvOperationBtn,
      @NonNull TextView tvPhoneType, @NonNull TextView tvSearch, @NonNull TextView tvSelectNum,
      @NonNull LinearLayout typeLayout) {
    // The constructor does no checks of its own. bind calls it only after every lookup returned
    // non-null, so code calling it directly must supply all twenty views itself.
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.checkAll = checkAll;
    this.confirmLayout = confirmLayout;
    this.etSearch = etSearch;
    this.filterLayout = filterLayout;
    this.groupLayout = groupLayout;
    this.ivGroup = ivGroup;
    this.ivSearch = ivSearch;
    this.ivType = ivType;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.tvGroup = tvGroup;
    this.tvOperationBtn = tvOperationBtn;
    this.tvPhoneType = tvPhoneType;
    this.tvSearch = tvSearch;
    this.tvSelectNum = tvSelectNum;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityBatchSelectPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
    // the tree stays detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchSelectPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
    // rather than the parent. A non-null parent is still passed so the root gets LayoutParams that
    // suit it.
    View root = inflater.inflate(R.layout.activity_batch_select_phone, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchSelectPhoneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path,
    // with id still holding the id of the view that was not found.
    missingId: {
      id = R.id.btmLayout;
      // The generic result is cast to the declared type at this assignment. A view with this id
      // but of another class therefore throws ClassCastException rather than yielding null.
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

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.groupLayout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.ivGroup;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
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

      id = R.id.searchView;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvOperationBtn;
      TextView tvOperationBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationBtn == null) {
        break missingId;
      }

      id = R.id.tvPhoneType;
      TextView tvPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneType == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even though all child views were found.
      return new ActivityBatchSelectPhoneBinding((ConstraintLayout) rootView, btmLayout, checkAll,
          confirmLayout, etSearch, filterLayout, groupLayout, ivGroup, ivSearch, ivType,
          recyclerView, refreshLayout, searchLayout, searchView, titleBar, tvGroup, tvOperationBtn,
          tvPhoneType, tvSearch, tvSelectNum, typeLayout);
    }
    // getResourceName yields the package:type/entry form, so a missing tvSearch is reported as the
    // package followed by :id/tvSearch.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named. If both tvSearch and typeLayout were absent, the lookups
    // stop at tvSearch and typeLayout is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
