/*
 * Binds the item_cloud_phone_old_user layout, exposing a RecyclerView, a ConstraintLayout, two
 * LinearLayouts, an ImageView and the RelativeLayout root. The inflate overloads create the tree
 * and pass its root to bind. bind finds five descendants by id in order and throws at the first
 * one that is missing. The root is referenced twice, as rootView and rootLayout, and both point to
 * the same object.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class ItemCloudPhoneOldUserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView emptyRecyclerView;

  /**
   * Looked up under fl_cloud_phone but typed as ConstraintLayout, so the view carrying that id
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cloudPhoneLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * Filled in bind by casting rootView rather than by lookup, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  public ItemCloudPhoneOldUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView emptyRecyclerView, @NonNull ConstraintLayout cloudPhoneLayout,
      @NonNull LinearLayout headLayout, @NonNull ImageView headImage,
      @NonNull LinearLayout nameLayout, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.emptyRecyclerView = emptyRecyclerView;
    this.cloudPhoneLayout = cloudPhoneLayout;
    this.headLayout = headLayout;
    this.headImage = headImage;
    this.nameLayout = nameLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudPhoneOldUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudPhoneOldUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from it. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cloud_phone_old_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudPhoneOldUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // If emptyRecyclerView is missing, the block exits at once and no later id is checked, so
      // each call reports at most one missing view.
      id = R.id.emptyRecyclerView;
      RecyclerView emptyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecyclerView == null) {
        break missingId;
      }

      id = R.id.fl_cloud_phone;
      ConstraintLayout cloudPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudPhoneLayout == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // A cast rather than a lookup, because findChildViewById never returns the root itself. It
      // throws ClassCastException if the layout root is not a RelativeLayout, after the five
      // lookups have already passed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ItemCloudPhoneOldUserBinding((RelativeLayout) rootView, emptyRecyclerView,
          cloudPhoneLayout, headLayout, headImage, nameLayout, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
