/*
 * Binds the adapter_buy_proxy_type layout to typed fields: a LinearLayout root, an ImageView
 * marker and a TextView label. Its shape and checks match the region row binding. Callers inflate
 * through inflate or bind an existing root. bind casts the root, finds ivSelect and then tv, and
 * throws with the first missing ID.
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

public final class AdapterBuyProxyTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tv;

  public AdapterBuyProxyTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull ImageView ivSelect, @NonNull TextView tv) {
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
  public static AdapterBuyProxyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBuyProxyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root. A later addView
    // attaches it when asked.
    View root = inflater.inflate(R.layout.adapter_buy_proxy_type, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBuyProxyTypeBinding bind(@NonNull View rootView) {
    // The root doubles as the layout field. Both fields end up holding the same LinearLayout, and
    // a root of another type throws ClassCastException before any lookup.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    // Breaking out of this block skips the constructor and falls through to the throw, with id
    // still set to the failed lookup.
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

      return new AdapterBuyProxyTypeBinding((LinearLayout) rootView, layout, ivSelect, tv);
    }
    // Converts the stored ID to its resource name for the message, for example one ending in id/tv
    // if the label was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
