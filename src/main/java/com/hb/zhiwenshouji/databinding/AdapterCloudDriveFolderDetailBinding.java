/*
 * Binds the adapter_cloud_drive_folder_detail row to typed fields: an icon, a more button, an
 * operation LinearLayout, a RoundedView push control, and name and size labels. Callers either
 * inflate the layout through inflate, which ends in bind, or pass an existing root to bind. bind
 * looks up six children in a fixed order. It returns a binding with every field set or throws with
 * the resource name of the first missing view.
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
import com.hb.zhiwenshouji.weight.RoundedView;

public final class AdapterCloudDriveFolderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the view with ID iv, so the field name and the layout ID differ.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivMore;

  /**
   * A LinearLayout child of the row, separate from the root, which is a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final RoundedView rvPush;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  public AdapterCloudDriveFolderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView ivMore, @NonNull LinearLayout operationLayout,
      @NonNull RoundedView rvPush, @NonNull TextView tvName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivMore = ivMore;
    this.operationLayout = operationLayout;
    this.rvPush = rvPush;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCloudDriveFolderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCloudDriveFolderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this row's root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.adapter_cloud_drive_folder_detail, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCloudDriveFolderDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break carries it to the error path.
    int id;
    // Lookups run in the order iv, ivMore, operationLayout, rvPush, tvName, tvSize. Only the first
    // absent one is reported.
    missingId: {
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

      id = R.id.operationLayout;
      // The result is cast to LinearLayout on assignment. A view with this ID of another type
      // throws ClassCastException instead of reaching the missing-view message.
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.rvPush;
      // The same typed lookup applies here: the view must be a RoundedView or the assignment
      // throws.
      RoundedView rvPush = ViewBindings.findChildViewById(rootView, id);
      if (rvPush == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has succeeded.
      return new AdapterCloudDriveFolderDetailBinding((ConstraintLayout) rootView, icon, ivMore,
          operationLayout, rvPush, tvName, tvSize);
    }
    // If only tvSize was missing, the five earlier lookups succeed, id ends as R.id.tvSize, and
    // the message ends with id/tvSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
