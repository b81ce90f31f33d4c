/*
 * Binds the item_allocate_phone_search layout: a ConstraintLayout root with a ConstraintLayout, a
 * LinearLayout, two ImageViews, three TextViews and a VipLevelView found below it. inflate builds
 * the tree and passes its root to bind. bind resolves the eight children by id in the order the
 * fields are declared and stops at the first one absent. Otherwise it returns a holder whose final
 * fields all point into that one tree.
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

public final class ItemAllocatePhoneSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final VipLevelView vipView;

  /**
   * Arguments must come in the same order that bind passes them. Several share a type, so swapping
   * two TextViews or two ImageViews would compile without error and bind the wrong views.
   */
  public ItemAllocatePhoneSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundLayout, @NonNull LinearLayout infoLayout,
      @NonNull ImageView icon, @NonNull ImageView selectIcon, @NonNull TextView idText,
      @NonNull TextView nameText, @NonNull TextView timeText, @NonNull VipLevelView vipView) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.infoLayout = infoLayout;
    this.icon = icon;
    this.selectIcon = selectIcon;
    this.idText = idText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllocatePhoneSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Fits callers that set layout params themselves, because a null parent gives the inflater
    // nothing to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllocatePhoneSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater derive layout params from it. The
    // root is added below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_allocate_phone_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllocatePhoneSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // bgLayout is searched among the descendants of rootView, so a view with that id must exist
      // below the root and cannot be the root itself.
      id = R.id.bgLayout;
      ConstraintLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.vipView;
      // The generic lookup takes its type from the variable, so a view of any other class under
      // vipView would throw ClassCastException at this assignment.
      VipLevelView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      return new ItemAllocatePhoneSearchBinding((ConstraintLayout) rootView, backgroundLayout,
          infoLayout, icon, selectIcon, idText, nameText, timeText, vipView);
    }
    // If vipView alone were missing, id would hold R.id.vipView here and the message would end
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
