/*
 * Gives typed access to the views of the dialog_batch_edit_num layout: an AppCompatEditText with
 * id et_num and four TextViews. The inflate overloads build the tree and pass its root to bind.
 * bind finds each view by id and stops at the first missing one with a NullPointerException naming
 * it; otherwise it builds the binding around the root cast to LinearLayout. The binding only holds
 * views; it neither reads nor checks any number.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class DialogBatchEditNumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as AppCompatEditText, so the view with id et_num must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etNum;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubtract;

  public DialogBatchEditNumBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etNum, @NonNull TextView tvAdd, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvSubtract) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSubtract = tvSubtract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchEditNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchEditNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent without adding
    // it; the add happens only below.
    View root = inflater.inflate(R.layout.dialog_batch_edit_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchEditNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order decides which id is reported. With tv_add and tv_subtract both absent, the
    // message names tv_add because it is checked first.
    missingId: {
      id = R.id.et_num;
      AppCompatEditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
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

      id = R.id.tv_subtract;
      TextView tvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtract == null) {
        break missingId;
      }

      return new DialogBatchEditNumBinding((LinearLayout) rootView, etNum, tvAdd, tvCancel,
          tvConfirm, tvSubtract);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's resource name goes into the message, so the failure points at the layout
    // id rather than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
