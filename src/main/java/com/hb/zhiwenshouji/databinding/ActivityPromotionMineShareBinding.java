/*
 * Gives typed, final access to one inflated layout's list view, its pull-to-refresh container, a
 * title bar, a linear layout and a text view. No adapter, layout manager or refresh listener is
 * set here; callers wire those up through these references. inflate builds the tree and optionally
 * attaches it, then bind finds all five children by id. The constructor is called only once every
 * child has been found, and getRoot returns the root the search started from.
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
import com.hjq.bar.TitleBar;

public final class ActivityPromotionMineShareBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts to ConstraintLayout, so any other root type throws
   * ClassCastException.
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
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvPeopleNum;

  /**
   * Copies the five views and the root into fields unchecked. Only bind ensures none of them is
   * null.
   */
  public ActivityPromotionMineShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvPeopleNum) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.tvPeopleNum = tvPeopleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionMineShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent attaches nothing and gives the root no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionMineShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The real add is done below, and only when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_promotion_mine_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view throws here after the optional attach has already happened.
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionMineShareBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break from any lookup lands after this block with id naming the first child not found.
    missingId: {
      // Order sets which absence is reported: with both recyclerView and tvPeopleNum missing,
      // recyclerView is named.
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

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvPeopleNum;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      return new ActivityPromotionMineShareBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, titleBar, titleLayout, tvPeopleNum);
    }
    // The numeric id is turned into its package:type/entry name for the message, and
    // Resources.NotFoundException is thrown if it has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
