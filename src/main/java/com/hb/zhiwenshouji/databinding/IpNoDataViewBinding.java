/*
 * Binds the ip_no_data_view layout, exposing its ImageView and its three TextViews as final fields
 * under a ConstraintLayout root. inflate creates the view tree and delegates to bind. bind can
 * also wrap a tree inflated by other means, as long as every listed id is present somewhere below
 * the root.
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

public final class IpNoDataViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView addIpText;

  @NonNull
  public final TextView buyIpText;

  @NonNull
  public final TextView tipText;

  /**
   * Only stores references and checks nothing, so a caller other than bind must itself pass views
   * taken from the same tree.
   */
  public IpNoDataViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyImage,
      @NonNull TextView addIpText, @NonNull TextView buyIpText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.addIpText = addIpText;
    this.buyIpText = buyIpText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpNoDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpNoDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ip_no_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpNoDataViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ivEmpty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      // id is reassigned before each lookup, which lets the shared code after the block name
      // whichever id failed.
      id = R.id.tvAddIP;
      TextView addIpText = ViewBindings.findChildViewById(rootView, id);
      if (addIpText == null) {
        break missingId;
      }

      id = R.id.tvBuyIP;
      TextView buyIpText = ViewBindings.findChildViewById(rootView, id);
      if (buyIpText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new IpNoDataViewBinding((ConstraintLayout) rootView, emptyImage, addIpText, buyIpText,
          tipText);
    }
    // Reached only through break. getResourceName turns the numeric id into readable
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
