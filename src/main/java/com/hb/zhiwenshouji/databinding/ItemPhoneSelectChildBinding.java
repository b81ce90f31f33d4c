/*
 * Binds the item_phone_select_child layout: a LinearLayout root with a selection ImageView, four
 * TextViews and a VipLevelView. inflate builds the tree and returns bind's result; bind looks up
 * the six children in order and stops at the first absent one with a NullPointerException naming
 * its ID. The holder keeps the views in final fields and has no logic of its own, so callers fill
 * the views with data after binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.weight.VipLevelView;

public final class ItemPhoneSelectChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAndroidVersion;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VipLevelView vipView;

  public ItemPhoneSelectChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvAndroidVersion, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull VipLevelView vipView) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvAndroidVersion = tvAndroidVersion;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneSelectChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneSelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the item root and not the parent, with parent's
    // layout params applied; the manual addView needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_phone_select_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneSelectChildBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // This ID is camel case while its neighbours use underscores; the lookup needs the exact
      // spelling from the layout.
      id = R.id.tvAndroidVersion;
      TextView tvAndroidVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidVersion == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vipView;
      // The found view is cast to VipLevelView, so a view of another class under this ID fails
      // with ClassCastException rather than the missing-view exception.
      VipLevelView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      return new ItemPhoneSelectChildBinding((LinearLayout) rootView, ivSelect, tvAndroidVersion,
          tvId, tvName, tvTime, vipView);
    }
    // With iv_select, tvAndroidVersion and tv_id found and tv_name absent, id is R.id.tv_name
    // here, and tv_time and vipView are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
