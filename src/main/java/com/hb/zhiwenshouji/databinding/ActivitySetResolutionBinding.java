/*
 * Binds the activity_set_resolution layout, whose ConstraintLayout root holds a RecyclerView, a
 * nested ConstraintLayout, a TitleBar and three TextViews. The inflate overloads build the tree
 * and call bind, which resolves all six children in a fixed order and throws naming the first
 * absent ID. getRoot then returns the outer ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivitySetResolutionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second ConstraintLayout below the root; it is a different object from rootLayout, which is
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout resolutionLayout;

  /**
   * title comes from R.id.title1 while tvTitle comes from R.id.tvTitle; both are TextViews, so
   * mixing them up still compiles.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvTitle;

  public ActivitySetResolutionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout resolutionLayout,
      @NonNull TextView title, @NonNull TitleBar titleBar, @NonNull TextView tvResolution,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.resolutionLayout = resolutionLayout;
    this.title = title;
    this.titleBar = titleBar;
    this.tvResolution = tvResolution;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySetResolutionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resolutionLayout;
      ConstraintLayout resolutionLayout = ViewBindings.findChildViewById(rootView, id);
      if (resolutionLayout == null) {
        break missingId;
      }

      // The ID title1 does not match the field name title, so searching the layouts for the field
      // name alone will not find this view.
      id = R.id.title1;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvResolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView must itself be a ConstraintLayout for
      // the cast to pass.
      return new ActivitySetResolutionBinding((ConstraintLayout) rootView, recyclerView,
          resolutionLayout, title, titleBar, tvResolution, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySetResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the actual attach is the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
