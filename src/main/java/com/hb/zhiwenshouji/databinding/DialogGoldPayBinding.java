/*
 * Holds typed references to the views of the dialog_gold_pay layout, whose root is a LinearLayout.
 * The inflate methods inflate that layout and pass its root to bind. bind finds five children by
 * id and returns a holder only if all are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class DialogGoldPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNo;

  @NonNull
  public final FrameLayout flYes;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final ImageView ivYes;

  public DialogGoldPayBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flNo,
      @NonNull FrameLayout flYes, @NonNull ImageView ivClose, @NonNull ImageView ivNo,
      @NonNull ImageView ivYes) {
    this.rootView = rootView;
    this.flNo = flNo;
    this.flYes = flYes;
    this.ivClose = ivClose;
    this.ivNo = ivNo;
    this.ivYes = ivYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind searches that layout's
    // own tree; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_gold_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldPayBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id to report it.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // id that was not found, e.g. R.id.ivNo if flNo, flYes and ivClose were found but ivNo was
    // not.
    missingId: {
      id = R.id.flNo;
      FrameLayout flNo = ViewBindings.findChildViewById(rootView, id);
      if (flNo == null) {
        break missingId;
      }

      id = R.id.flYes;
      FrameLayout flYes = ViewBindings.findChildViewById(rootView, id);
      if (flYes == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNo;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.ivYes;
      ImageView ivYes = ViewBindings.findChildViewById(rootView, id);
      if (ivYes == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the root passed in is another view
      // type.
      return new DialogGoldPayBinding((LinearLayout) rootView, flNo, flYes, ivClose, ivNo, ivYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
