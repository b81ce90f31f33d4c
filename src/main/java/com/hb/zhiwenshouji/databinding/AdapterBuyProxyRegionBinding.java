/*
 * Binds the adapter_buy_proxy_region layout to typed fields: a LinearLayout root, a selection
 * ImageView and a TextView. The inflate methods inflate the layout without attaching it,
 * optionally add it to the parent, and then hand the root to bind. bind resolves the two children
 * by ID and throws, naming the ID, if either is missing.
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

public final class AdapterBuyProxyRegionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tv;

  public AdapterBuyProxyRegionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView ivSelect, @NonNull TextView tv) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivSelect = ivSelect;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBuyProxyRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBuyProxyRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row root, not the parent. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.adapter_buy_proxy_region, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBuyProxyRegionBinding bind(@NonNull View rootView) {
    // layout is the root itself after a cast, so layout and rootView always refer to the same
    // object. Because the cast comes first, a root that is not a LinearLayout fails before any
    // child is checked.
    LinearLayout layout = (LinearLayout) rootView;

    // Keeps the ID of the lookup in progress, so the throw after the block reports the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The second cast matches the one above and always succeeds at this point.
      return new AdapterBuyProxyRegionBinding((LinearLayout) rootView, layout, ivSelect, tv);
    }
    // The exception names the resource, for example ending with id/ivSelect when the first lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
