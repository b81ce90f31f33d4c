/*
 * Gives typed access to the views of the batch IP binding layout. These are two recycler views,
 * one for phones and one for proxies, a check-all row with its icon, a follow-IP row with its
 * icon, a phone-selection layout, a title bar, a title and a confirm label. Each inflate overload
 * produces R.layout.activity_ip_batch_binding and passes the root to bind. bind finds all ten
 * views by ID in a fixed order. A missing view stops construction with a NullPointerException
 * carrying that view's resource name; otherwise the fields are set once and stay final.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityIpBatchBindingBinding implements ViewBinding {
  /**
   * Holds the root that bind receives, cast to ConstraintLayout; a different root type fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a LinearLayout, so it has no checked state of its own; the separate ivCheckAll image
   * view is a distinct field.
   */
  @NonNull
  public final LinearLayout checkAll;

  @NonNull
  public final LinearLayout followIpLayout;

  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final ImageView ivFollowIp;

  /**
   * phoneRecycler and proxyRecycler are separate lists with separate IDs; swapping them in the
   * layout would still bind without error, since only IDs are matched.
   */
  @NonNull
  public final RecyclerView phoneRecycler;

  @NonNull
  public final RecyclerView proxyRecycler;

  @NonNull
  public final RelativeLayout selectPhoneLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the arguments unchanged; bind guarantees they are non-null before calling.
   */
  public ActivityIpBatchBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkAll, @NonNull LinearLayout followIpLayout,
      @NonNull ImageView ivCheckAll, @NonNull ImageView ivFollowIp,
      @NonNull RecyclerView phoneRecycler, @NonNull RecyclerView proxyRecycler,
      @NonNull RelativeLayout selectPhoneLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.followIpLayout = followIpLayout;
    this.ivCheckAll = ivCheckAll;
    this.ivFollowIp = ivFollowIp;
    this.phoneRecycler = phoneRecycler;
    this.proxyRecycler = proxyRecycler;
    this.selectPhoneLayout = selectPhoneLayout;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root has no parent-derived layout params until the caller
   * places it.
   */
  @NonNull
  public static ActivityIpBatchBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the root is added to parent afterwards.
   * That path requires a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityIpBatchBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ip_batch_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With several views missing, only the first in this order is reported; for example, losing both
   * followIpLayout and tvTitle names followIpLayout.
   */
  @NonNull
  public static ActivityIpBatchBindingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.checkAll;
      // A view with this ID but of another type makes this assignment throw ClassCastException
      // instead of the missing-view error.
      LinearLayout checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.followIpLayout;
      LinearLayout followIpLayout = ViewBindings.findChildViewById(rootView, id);
      if (followIpLayout == null) {
        break missingId;
      }

      id = R.id.ivCheckAll;
      ImageView ivCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAll == null) {
        break missingId;
      }

      id = R.id.ivFollowIp;
      ImageView ivFollowIp = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowIp == null) {
        break missingId;
      }

      id = R.id.phoneRecycler;
      RecyclerView phoneRecycler = ViewBindings.findChildViewById(rootView, id);
      if (phoneRecycler == null) {
        break missingId;
      }

      id = R.id.proxyRecycler;
      RecyclerView proxyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (proxyRecycler == null) {
        break missingId;
      }

      id = R.id.selectPhoneLayout;
      RelativeLayout selectPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoneLayout == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every one of the ten lookups succeeded.
      return new ActivityIpBatchBindingBinding((ConstraintLayout) rootView, checkAll,
          followIpLayout, ivCheckAll, ivFollowIp, phoneRecycler, proxyRecycler, selectPhoneLayout,
          titleBar, tvConfirm, tvTitle);
    }
    // Converts the ID held at the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout out of step with these fields fail on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
