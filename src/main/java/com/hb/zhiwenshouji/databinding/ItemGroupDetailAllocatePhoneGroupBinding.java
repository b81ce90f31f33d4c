/*
 * Binds the item_group_detail_allocate_phone_group layout to a holder of its FrameLayout root and
 * five child views. inflate creates the tree and delegates to bind; bind may also be used directly
 * on an already inflated view. Children are searched in declaration order, and the first absent
 * one ends the search with a NullPointerException carrying its resource name; otherwise the fields
 * are set once in the constructor and are final.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class ItemGroupDetailAllocatePhoneGroupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView groupIndicator;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvNum;

  public ItemGroupDetailAllocatePhoneGroupBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView groupIndicator, @NonNull TextView groupTitle, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llSelect, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.groupIndicator = groupIndicator;
    this.groupTitle = groupTitle;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDetailAllocatePhoneGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDetailAllocatePhoneGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the new root instead of the parent while
    // still using parent's layout params; the manual addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_detail_allocate_phone_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDetailAllocatePhoneGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // For example, if group_indicator and group_title resolve but iv_select does not, the break
    // leaves id at R.id.iv_select, the message names iv_select, and ll_select and tv_num are never
    // searched.
    missingId: {
      id = R.id.group_indicator;
      ImageView groupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupIndicator == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be a FrameLayout or this
      // cast throws.
      return new ItemGroupDetailAllocatePhoneGroupBinding((FrameLayout) rootView, groupIndicator,
          groupTitle, ivSelect, llSelect, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
