/*
 * Binds the adapter_select_ip_static layout, a ConstraintLayout root holding two layout
 * containers, an ImageView and three TextViews, all required. The inflate overloads create the
 * tree and delegate to bind. bind looks up the six children by id in declaration order and builds
 * the binding only after all are found. The first missing id stops the search and is reported by
 * name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class AdapterSelectIpStaticBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id among the root's descendants, so it is a different view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvBelonging;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIP;

  /**
   * Stores the views as given; it neither looks anything up nor checks for null.
   */
  public AdapterSelectIpStaticBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgLayout, @NonNull LinearLayout dataLayout,
      @NonNull ImageView ivSelect, @NonNull TextView tvBelonging, @NonNull TextView tvEndTime,
      @NonNull TextView tvIP) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.dataLayout = dataLayout;
    this.ivSelect = ivSelect;
    this.tvBelonging = tvBelonging;
    this.tvEndTime = tvEndTime;
    this.tvIP = tvIP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectIpStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectIpStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_select_ip_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Trace: with bgLayout, dataLayout and ivSelect present but tvBelonging absent, id is
   * R.id.tvBelonging at the break. tvEndTime and tvIP are never searched, and the message names
   * tvBelonging's resource.
   */
  @NonNull
  public static AdapterSelectIpStaticBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.bgLayout;
      ConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvBelonging;
      TextView tvBelonging = ViewBindings.findChildViewById(rootView, id);
      if (tvBelonging == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvIP;
      TextView tvIP = ViewBindings.findChildViewById(rootView, id);
      if (tvIP == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root cast throws if the
      // layout's root has another type.
      return new AdapterSelectIpStaticBinding((ConstraintLayout) rootView, bgLayout, dataLayout,
          ivSelect, tvBelonging, tvEndTime, tvIP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
