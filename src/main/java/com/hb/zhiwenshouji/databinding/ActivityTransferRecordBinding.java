/*
 * Gives typed access to the transfer-record screen: a back icon, a list inside a pull-to-refresh
 * container, a type switch row and its label. The two inflate overloads produce the root view and
 * hand it to bind, which looks the five children up one by one and either builds the binding or
 * throws, naming the first id not found. The fields are final, so one instance keeps pointing at
 * the same views for its lifetime.
 */
package com.hb.zhiwenshouji.databinding;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.activity_transfer_record.
 */
public final class ActivityTransferRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout typeSwitch;

  @NonNull
  public final TextView tvTransferType;

  /**
   * Takes the views without checking them; a caller that bypasses bind must supply the matching
   * children itself.
   */
  public ActivityTransferRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout typeSwitch,
      @NonNull TextView tvTransferType) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.typeSwitch = typeSwitch;
    this.tvTransferType = tvTransferType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss: if back and recyclerView exist but swipeRefresh does not,
    // the thrown message carries the resource name for R.id.swipeRefresh, and the later ids are
    // never checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.typeSwitch;
      LinearLayout typeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (typeSwitch == null) {
        break missingId;
      }

      // The field is tvTransferType, but a missing-view message for it shows the name of
      // R.id.tv_transfer_type.
      id = R.id.tv_transfer_type;
      TextView tvTransferType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferType == null) {
        break missingId;
      }

      return new ActivityTransferRecordBinding((ConstraintLayout) rootView, back, recyclerView,
          swipeRefresh, typeSwitch, tvTransferType);
    }
    // getResourceName turns the int id into its package-qualified resource name so the error is
    // readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
