/*
 * Binds the adapter_wallet_amount layout: inflate builds the view tree and hands its root to bind.
 * bind finds the LinearLayout, ImageView and TextView by id and wraps them, with the root, in an
 * object whose fields never change. The root must be a ConstraintLayout, and a missing child id
 * makes bind throw rather than return.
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

public final class AdapterWalletAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  public AdapterWalletAmountBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cLayout,
      @NonNull ImageView iv, @NonNull TextView tv) {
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
  public static AdapterWalletAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWalletAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the root's LayoutParams built against parent while leaving
    // attachment to the next lines; callers that add the view themselves pass false.
    View root = inflater.inflate(R.layout.adapter_wallet_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWalletAmountBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.cLayout;
      LinearLayout cLayout = ViewBindings.findChildViewById(rootView, id);
      if (cLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when cLayout, iv and tv were all found; the cast assumes the root is a
      // ConstraintLayout.
      return new AdapterWalletAmountBinding((ConstraintLayout) rootView, cLayout, iv, tv);
    }
    // For example, with iv absent, the break leaves id at R.id.iv and the message ends with id/iv;
    // tv is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
