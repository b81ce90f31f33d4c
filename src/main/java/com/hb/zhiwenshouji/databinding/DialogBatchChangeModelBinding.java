/*
 * Gives typed access to the views of the dialog_batch_change_model layout. Either inflate overload
 * builds the tree from that layout and passes its root to bind. bind finds ten required child
 * views by id and hands them, with the root cast to LinearLayout, to the constructor. A missing id
 * makes bind throw, so every instance that bind returns has all its fields set.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class DialogBatchChangeModelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flChooseModel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFreeNum;

  /**
   * Bound to the id tv_model, while tvModel is bound to the separate id tvModel. The two names
   * differ only in case and underscore, so keep each field paired with its own id.
   */
  @NonNull
  public final TextView tvModelLabel;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvPayNum;

  public DialogBatchChangeModelBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flChooseModel, @NonNull ImageView ivClose, @NonNull LinearLayout llFree,
      @NonNull TextView tvBuy, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvFreeNum, @NonNull TextView tvModelLabel, @NonNull TextView tvModel,
      @NonNull TextView tvPayNum) {
    this.rootView = rootView;
    this.flChooseModel = flChooseModel;
    this.ivClose = ivClose;
    this.llFree = llFree;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvFreeNum = tvFreeNum;
    this.tvModelLabel = tvModelLabel;
    this.tvModel = tvModel;
    this.tvPayNum = tvPayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchChangeModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchChangeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_batch_change_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchChangeModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in this fixed order and each one stores its id before searching, so the error
    // names the earliest missing view. For example, with both llFree and tvBuy absent, it reports
    // llFree.
    missingId: {
      id = R.id.flChooseModel;
      // findChildViewById searches below the root but not the root itself, so an id set on the
      // root view counts as missing.
      FrameLayout flChooseModel = ViewBindings.findChildViewById(rootView, id);
      if (flChooseModel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llFree;
      LinearLayout llFree = ViewBindings.findChildViewById(rootView, id);
      if (llFree == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvFreeNum;
      TextView tvFreeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeNum == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvModelLabel == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvPayNum;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new DialogBatchChangeModelBinding((LinearLayout) rootView, flChooseModel, ivClose,
          llFree, tvBuy, tvCancel, tvConfirm, tvFreeNum, tvModelLabel, tvModel, tvPayNum);
    }
    // getResourceName turns the numeric id into its readable package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
