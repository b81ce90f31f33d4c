/*
 * Binds the adapter_exchange_device_model layout to a ConstraintLayout root, a LinearLayout read
 * from id cLayout, an image view and a text view. inflate creates the tree and passes its root to
 * bind. bind checks cLayout, iv and tv in that order and only then constructs the binding.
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

public final class AdapterExchangeDeviceModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Named contentLayout but bound from R.id.cLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  public AdapterExchangeDeviceModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExchangeDeviceModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExchangeDeviceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent; a
    // non-null parent still lends its layout params, and attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.adapter_exchange_device_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExchangeDeviceModelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.cLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type fails here with
      // ClassCastException.
      return new AdapterExchangeDeviceModelBinding((ConstraintLayout) rootView, contentLayout, icon,
          text);
    }
    // If iv is absent while cLayout exists, id holds R.id.iv here and the message carries its full
    // resource name ending in :id/iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
