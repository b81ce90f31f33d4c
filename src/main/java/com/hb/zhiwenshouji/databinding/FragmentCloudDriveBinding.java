/*
 * Binds the fragment_cloud_drive layout, including a nested binding for the view with id
 * emptyView. inflate loads the layout and passes its root to bind. bind looks up each required id
 * under that root in field order and turns the emptyView view into a CloudDriveEmptyViewBinding
 * along the way. When all lookups pass, the constructor stores every view and the nested binding
 * with the ConstraintLayout root. The first absent id ends in a NullPointerException that names
 * it.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class FragmentCloudDriveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btmLayout;

  /**
   * A binding object rather than a view, built in bind from the view found under R.id.emptyView.
   */
  @NonNull
  public final CloudDriveEmptyViewBinding emptyView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCreateFolder;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvPushFile;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Stores references as given, with the nested binding in the third position and no null checks.
   */
  public FragmentCloudDriveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btmLayout, @NonNull CloudDriveEmptyViewBinding emptyView,
      @NonNull ImageView ivDelete, @NonNull View line, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvCreateFolder,
      @NonNull TextView tvDesc, @NonNull TextView tvDownload, @NonNull TextView tvMove, @NonNull TextView tvPushFile,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.emptyView = emptyView;
    this.ivDelete = ivDelete;
    this.line = line;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCreateFolder = tvCreateFolder;
    this.tvDesc = tvDesc;
    this.tvDownload = tvDownload;
    this.tvMove = tvMove;
    this.tvPushFile = tvPushFile;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloudDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent, which bind's ConstraintLayout
    // cast requires. Attaching is done next by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cloud_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudDriveBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id still in 'id'.
    int id;
    // On a break, id holds the first absent view, so the message below names that view and none
    // found before it.
    missingId: {
      id = R.id.btmLayout;
      ConstraintLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Looked up as a plain View because it is not stored itself; it is handed to
      // CloudDriveEmptyViewBinding.bind next.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // This runs before ivDelete and later ids are searched, so any exception it throws ends bind
      // before those lookups and skips the message built below.
      CloudDriveEmptyViewBinding binding_emptyView = CloudDriveEmptyViewBinding.bind(emptyView);

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tvCreateFolder;
      TextView tvCreateFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateFolder == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvMove;
      TextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tvPushFile;
      TextView tvPushFile = ViewBindings.findChildViewById(rootView, id);
      if (tvPushFile == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // The nested binding, not the raw emptyView view, goes to the constructor. The root cast
      // throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentCloudDriveBinding((ConstraintLayout) rootView, btmLayout,
          binding_emptyView, ivDelete, line, recyclerView, refreshLayout, tvCreateFolder, tvDesc, tvDownload,
          tvMove, tvPushFile, tvSelectNum);
    }
    // For example, if refreshLayout is absent, the break comes after btmLayout, emptyView,
    // ivDelete, line and recyclerView were found, and the message names refreshLayout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
