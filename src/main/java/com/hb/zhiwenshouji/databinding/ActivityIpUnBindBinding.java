/*
 * Gives typed access to the IP unbind layout: a recycler view, a bottom layout, a select-all row
 * with its image, a confirm label and a title bar. Inflating R.layout.activity_ip_un_bind hands
 * the root to bind. bind looks up the six views by ID in order and returns a fully populated
 * instance. If any is absent, it throws a NullPointerException naming the first missing ID.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityIpUnBindBinding implements ViewBinding {
  /**
   * Filled from the root passed to bind, cast to ConstraintLayout; another root type causes a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Plain assignment of each view; the non-null guarantee rests on bind having found them all.
   */
  public ActivityIpUnBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btmLayout, @NonNull ImageView ivSelectAll,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout selectAllLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.ivSelectAll = ivSelectAll;
    this.recyclerView = recyclerView;
    this.selectAllLayout = selectAllLayout;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpUnBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params during inflation only; the root is added to it afterwards when
   * attachToParent is true, which fails with a NullPointerException if parent is null.
   */
  @NonNull
  public static ActivityIpUnBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ip_un_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run in a fixed order, so with both ivSelectAll and tvConfirm absent the
   * message names ivSelectAll.
   */
  @NonNull
  public static ActivityIpUnBindBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btmLayout;
      // A view found under this ID but of another type throws ClassCastException at this
      // assignment.
      LinearLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.ivSelectAll;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectAllLayout;
      LinearLayout selectAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLayout == null) {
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

      // Reached only after all six lookups returned non-null.
      return new ActivityIpUnBindBinding((ConstraintLayout) rootView, btmLayout, ivSelectAll,
          recyclerView, selectAllLayout, titleBar, tvConfirm);
    }
    // Turns the ID left at the break into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
