/*
 * Binds the adapter_cloud_phone_empty_function row to a ConstraintLayout root, an ImageView and a
 * TextView. Both inflate methods inflate the layout unattached, optionally add it to the parent,
 * and pass the root to bind. bind looks up iv and then tv, returning the binding or throwing with
 * the first missing ID.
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

public final class AdapterCloudPhoneEmptyFunctionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID iv, so error messages name iv, not icon.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tv;

  public AdapterCloudPhoneEmptyFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView tv) {
    this.rootView = rootView;
    this.icon = icon;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCloudPhoneEmptyFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCloudPhoneEmptyFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the row root and leaves attaching to the
    // code below.
    View root = inflater.inflate(R.layout.adapter_cloud_phone_empty_function, parent, false);
    // Requires parent to be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCloudPhoneEmptyFunctionBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up, so the throw after the block reports the right view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once both children have been found.
      return new AdapterCloudPhoneEmptyFunctionBinding((ConstraintLayout) rootView, icon, tv);
    }
    // If the image lookup failed, id is R.id.iv and the message ends with id/iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
