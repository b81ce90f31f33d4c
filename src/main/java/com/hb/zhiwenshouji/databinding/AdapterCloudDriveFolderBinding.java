/*
 * Binds the adapter_cloud_drive_folder row to typed fields: an icon, a more button, a divider
 * View, a RoundedView upload control and a name label. The inflate methods inflate unattached,
 * optionally attach, and then call bind. bind resolves five children in a fixed order. It returns
 * a complete binding or throws, naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.weight.RoundedView;

public final class AdapterCloudDriveFolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is filled from the view with ID iv, not from one named icon.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivMore;

  /**
   * A plain View, so any view type carrying the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RoundedView rvUpload;

  @NonNull
  public final TextView tvName;

  public AdapterCloudDriveFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView ivMore, @NonNull View line,
      @NonNull RoundedView rvUpload, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivMore = ivMore;
    this.line = line;
    this.rvUpload = rvUpload;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCloudDriveFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCloudDriveFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root handed to bind is the row itself and not the parent.
    View root = inflater.inflate(R.layout.adapter_cloud_drive_folder, parent, false);
    // A null parent here makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCloudDriveFolderBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved, so the throw after the block can report it.
    int id;
    missingId: {
      // Because the icon field is looked up by R.id.iv, a missing icon produces a message ending
      // with id/iv, not id/icon.
      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvUpload;
      // findChildViewById is generic, so the found view is cast to RoundedView on assignment. A
      // view with this ID but another type throws ClassCastException rather than being reported as
      // missing.
      RoundedView rvUpload = ViewBindings.findChildViewById(rootView, id);
      if (rvUpload == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children were found.
      return new AdapterCloudDriveFolderBinding((ConstraintLayout) rootView, icon, ivMore, line,
          rvUpload, tvName);
    }
    // For example, if ivMore was absent, id still holds R.id.ivMore and the message ends with
    // id/ivMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
