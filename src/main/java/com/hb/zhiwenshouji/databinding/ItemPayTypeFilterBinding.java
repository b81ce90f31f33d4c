/*
 * Binds the item_pay_type_filter layout to a holder whose FrameLayout root appears twice, as
 * rootView and as selfLayout, plus three looked-up children. inflate produces the tree and calls
 * bind, which throws a NullPointerException naming the first child ID it cannot find.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class ItemPayTypeFilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout selfLayout;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelect;

  public ItemPayTypeFilterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout selfLayout,
      @NonNull ImageView ivSelected, @NonNull TextView tvName, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.selfLayout = selfLayout;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned view as the item root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTypeFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // selfLayout comes from casting the root, not from an ID lookup, so it is the same object as
      // rootView and needs no missing-view check; a root that is not a FrameLayout throws
      // ClassCastException here, before any child is searched.
      FrameLayout selfLayout = (FrameLayout) rootView;

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The layout mixes ID styles, tv_select here and tvName above, so each lookup must use the
      // exact spelling the layout declares.
      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      return new ItemPayTypeFilterBinding((FrameLayout) rootView, selfLayout, ivSelected, tvName,
          tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
