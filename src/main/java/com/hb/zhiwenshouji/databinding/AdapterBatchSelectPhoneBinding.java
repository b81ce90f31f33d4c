/*
 * Gives typed access to the views of the adapter_batch_select_phone layout: a ConstraintLayout
 * root holding a ConstraintLayout bgLayout, two ImageViews, three TextViews and a VipLevelView.
 * inflate builds the views and hands the root to bind. bind looks up the seven children one by one
 * in a fixed order. It returns a binding only when all seven are found; otherwise it throws for
 * the first one that is missing.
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
import com.hb.zhiwenshouji.weight.VipLevelView;

public final class AdapterBatchSelectPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPhoneTime;

  @NonNull
  public final VipLevelView vipView;

  /**
   * Stores the views as passed without checks; only bind confirms each child exists before calling
   * this.
   */
  public AdapterBatchSelectPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgLayout, @NonNull ImageView ivIcon, @NonNull ImageView ivSelect,
      @NonNull TextView tvDesc, @NonNull TextView tvPhoneName, @NonNull TextView tvPhoneTime,
      @NonNull VipLevelView vipView) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvDesc = tvDesc;
    this.tvPhoneName = tvPhoneName;
    this.tvPhoneTime = tvPhoneTime;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBatchSelectPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBatchSelectPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sizes the root for that parent. addView then
    // attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_batch_select_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBatchSelectPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is assigned before every break, so the code after the block always has the id of the view
    // that failed.
    missingId: {
      // bgLayout here is a child ConstraintLayout, not the root. The lookup searches below
      // rootView, so the root itself is never returned for this id.
      ConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, R.id.bgLayout);
      if (bgLayout == null) {
        id = R.id.bgLayout;
        break missingId;
      }
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        id = R.id.ivIcon;
        break missingId;
      }
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, R.id.ivSelect);
      if (ivSelect == null) {
        id = R.id.ivSelect;
        break missingId;
      }
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
      if (tvDesc == null) {
        id = R.id.tvDesc;
        break missingId;
      }
      TextView tvPhoneName = ViewBindings.findChildViewById(rootView, R.id.tvPhoneName);
      if (tvPhoneName == null) {
        id = R.id.tvPhoneName;
        break missingId;
      }
      TextView tvPhoneTime = ViewBindings.findChildViewById(rootView, R.id.tvPhoneTime);
      if (tvPhoneTime == null) {
        id = R.id.tvPhoneTime;
        break missingId;
      }
      // vipView is checked last, so its absence is reported only when the other six children were
      // found.
      VipLevelView vipView = ViewBindings.findChildViewById(rootView, R.id.vipView);
      if (vipView == null) {
        id = R.id.vipView;
        break missingId;
      }
      // This is reached only if all seven lookups succeed; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new AdapterBatchSelectPhoneBinding((ConstraintLayout) rootView, bgLayout, ivIcon,
          ivSelect, tvDesc, tvPhoneName, tvPhoneTime, vipView);
    }
    // The stored id becomes a name such as com.hb.zhiwenshouji:id/vipView for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
