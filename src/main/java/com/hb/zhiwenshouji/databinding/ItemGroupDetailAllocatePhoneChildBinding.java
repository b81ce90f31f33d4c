/*
 * Binds the item_group_detail_allocate_phone_child layout: inflate builds the tree, optionally
 * adds it to a parent and passes it to bind, which looks up eight children in a fixed order and
 * stores them with the ConstraintLayout root in final fields. The lookups stop at the first absent
 * view, and that ID's resource name goes into a NullPointerException, so a layout that drops or
 * renames a child fails at bind time rather than when a field is used. A view found under an ID
 * but of a different class than its field fails with ClassCastException instead.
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
import com.hb.zhiwenshouji.weight.VipLevelView;

public final class ItemGroupDetailAllocatePhoneChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VipLevelView vipView;

  public ItemGroupDetailAllocatePhoneChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgLayout, @NonNull LinearLayout infoLayout,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSelect, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull VipLevelView vipView) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.infoLayout = infoLayout;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDetailAllocatePhoneChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDetailAllocatePhoneChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root while parent still
    // provides layout params; addView then attaches it only when asked, so parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_detail_allocate_phone_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDetailAllocatePhoneChildBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The id assigned before each lookup is what the code after this block reads, so a new child
    // must set id before its findChildViewById call or a failure would report the wrong name.
    missingId: {
      id = R.id.bgLayout;
      ConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // ivIcon is found under R.id.iv, so the field name and the layout ID differ; renaming the ID
      // in the layout means changing this line, not the field.
      id = R.id.iv;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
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
      VipLevelView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      return new ItemGroupDetailAllocatePhoneChildBinding((ConstraintLayout) rootView, bgLayout,
          infoLayout, ivIcon, ivSelect, tvId, tvName, tvTime, vipView);
    }
    // If bgLayout and infoLayout are found but R.id.iv is not, id still holds R.id.iv here and the
    // message ends in id/iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
