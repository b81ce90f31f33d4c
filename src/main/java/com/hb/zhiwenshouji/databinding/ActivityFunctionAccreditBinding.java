/*
 * Binds activity_function_accredit, whose root is a LinearLayout, to six child views: a
 * FrameLayout, an ImageView, a RecyclerView, a TitleBar and two TextViews. inflate produces the
 * view tree and defers to bind. bind resolves every child by ID before building the binding, so a
 * binding returned by bind holds no missing view.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityFunctionAccreditBinding implements ViewBinding {
  /**
   * The root type is LinearLayout. This field, getRoot's return type and the cast in bind all
   * depend on it, so changing the layout's root element means changing all three.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSelectAll;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  public ActivityFunctionAccreditBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSelectAll, @NonNull ImageView ivSelect,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flSelectAll = flSelectAll;
    this.ivSelect = ivSelect;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionAccreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionAccreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent, if given, only supplies layout params, and
    // attachment follows from attachToParent.
    View root = inflater.inflate(R.layout.activity_function_accredit, parent, false);
    // Requires a non-null parent when true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionAccreditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Most IDs here are snake_case (fl_select_all, iv_select, recycler_view, title_bar,
      // tv_confirm) while tvTitle is camelCase. The mapping from ID to field exists only in these
      // lookup lines.
      id = R.id.fl_select_all;
      FrameLayout flSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (flSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is some other view
      // type.
      return new ActivityFunctionAccreditBinding((LinearLayout) rootView, flSelectAll, ivSelect,
          recyclerView, titleBar, tvConfirm, tvTitle);
    }
    // For example, if iv_select and tv_confirm are both absent, iv_select is named, since it is
    // second of the six lookups and tv_confirm fifth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
