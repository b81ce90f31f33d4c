/*
 * Binds the item_phone_all layout to a holder of its ConstraintLayout root plus an indicator
 * ImageView, a LinearLayout and two TextViews. inflate creates the views and passes them to bind;
 * bind resolves the children by ID in a fixed order and throws a NullPointerException with the
 * resource name of the first one it cannot find. The fields are final, so a binding stays tied to
 * one view tree for its lifetime.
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

public final class ItemPhoneAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupIndicator;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvNum;

  public ItemPhoneAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupIndicator, @NonNull LinearLayout rightLayout,
      @NonNull TextView tvGroupTitle, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.groupIndicator = groupIndicator;
    this.rightLayout = rightLayout;
    this.tvGroupTitle = tvGroupTitle;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply parent's layout params to the root
    // and still return that root; addView then attaches it only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_phone_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneAllBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.group_indicator;
      ImageView groupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupIndicator == null) {
        break missingId;
      }

      // If group_indicator is present but rightLayout is missing, id now holds R.id.rightLayout,
      // the break skips the remaining lookups, and the message ends in id/rightLayout.
      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemPhoneAllBinding((ConstraintLayout) rootView, groupIndicator, rightLayout,
          tvGroupTitle, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
