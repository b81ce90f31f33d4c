/*
 * Gives typed access to the views of the adapter_brand_model_item layout: a ConstraintLayout root
 * with a LinearLayout cLayout, an ImageView iv and a TextView tv. inflate creates the view tree
 * and hands its root to bind. bind looks up each child in order and builds a new binding only when
 * all three are found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class AdapterBrandModelItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * Stores the given views without checks; bind performs the lookups that guarantee they exist.
   */
  public AdapterBrandModelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cLayout, @NonNull ImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.cLayout = cLayout;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrandModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets back a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrandModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_brand_model_item, parent, false);
    // addView is the only attaching step; a true attachToParent with a null parent fails on this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrandModelItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      LinearLayout cLayout = ViewBindings.findChildViewById(rootView, R.id.cLayout);
      if (cLayout == null) {
        id = R.id.cLayout;
        break missingId;
      }
      // The lookup searches below rootView. If iv and tv are both missing, only iv is named, since
      // the checks stop at the first failure.
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }
      TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }
      // This is reached only after all three lookups succeed; the cast assumes a ConstraintLayout
      // root and otherwise throws ClassCastException.
      return new AdapterBrandModelItemBinding((ConstraintLayout) rootView, cLayout, iv, tv);
    }
    // The id becomes a readable name such as com.hb.zhiwenshouji:id/iv for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
