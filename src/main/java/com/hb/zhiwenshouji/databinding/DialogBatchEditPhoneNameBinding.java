/*
 * Gives typed access to the views of the dialog_batch_edit_phone_name layout, whose root is a
 * ConstraintLayout rather than the LinearLayout used by the other dialog bindings here. bind finds
 * seventeen required views by id in declaration order and throws a NullPointerException naming the
 * first missing one; otherwise it passes them all to the constructor. The inflate overloads only
 * build the tree and call bind. The ids here are camelCase, such as ivClose and tvCancel, so they
 * are distinct resources from iv_close and tv_cancel, even where field names match.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class DialogBatchEditPhoneNameBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts its argument to ConstraintLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field is named editName but is bound to the id edName. Renaming either one must keep that
   * pairing intact in bind.
   */
  @NonNull
  public final EditText editName;

  /**
   * A nested ConstraintLayout found by id below the root. It is distinct from rootView even though
   * both share the same type.
   */
  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final ImageView ivClearEdit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The tvDigit and tvStart fields are parallel sets of four TextViews each (title, num, add,
   * subtract). The binding sets no text and holds no count, so any values shown in them come from
   * callers.
   */
  @NonNull
  public final TextView tvDigitAdd;

  @NonNull
  public final TextView tvDigitNum;

  @NonNull
  public final TextView tvDigitSubtract;

  @NonNull
  public final TextView tvDigitTitle;

  @NonNull
  public final TextView tvEditHint;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvStartAdd;

  @NonNull
  public final TextView tvStartNum;

  @NonNull
  public final TextView tvStartSubtract;

  @NonNull
  public final TextView tvStartTitle;

  @NonNull
  public final TextView tvTitle;

  public DialogBatchEditPhoneNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editName, @NonNull ConstraintLayout editLayout,
      @NonNull ImageView ivClearEdit, @NonNull ImageView ivClose, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDigitAdd, @NonNull TextView tvDigitNum,
      @NonNull TextView tvDigitSubtract, @NonNull TextView tvDigitTitle,
      @NonNull TextView tvEditHint, @NonNull TextView tvNameTitle, @NonNull TextView tvStartAdd,
      @NonNull TextView tvStartNum, @NonNull TextView tvStartSubtract,
      @NonNull TextView tvStartTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editName = editName;
    this.editLayout = editLayout;
    this.ivClearEdit = ivClearEdit;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDigitAdd = tvDigitAdd;
    this.tvDigitNum = tvDigitNum;
    this.tvDigitSubtract = tvDigitSubtract;
    this.tvDigitTitle = tvDigitTitle;
    this.tvEditHint = tvEditHint;
    this.tvNameTitle = tvNameTitle;
    this.tvStartAdd = tvStartAdd;
    this.tvStartNum = tvStartNum;
    this.tvStartSubtract = tvStartSubtract;
    this.tvStartTitle = tvStartTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchEditPhoneNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchEditPhoneNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The inflater is told not to attach, and the addView
    // below does so instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_batch_edit_phone_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchEditPhoneNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Seventeen lookups run in this order, so the exception names the earliest missing view. For
    // example, if both ivClose and tvTitle are absent, it reports ivClose, since tvTitle is
    // checked last.
    missingId: {
      id = R.id.edName;
      // findChildViewById looks only below the root, so an id placed on the root view itself would
      // be reported missing.
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editLayout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.ivClearEdit;
      ImageView ivClearEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEdit == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDigitAdd;
      TextView tvDigitAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitAdd == null) {
        break missingId;
      }

      id = R.id.tvDigitNum;
      TextView tvDigitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitNum == null) {
        break missingId;
      }

      id = R.id.tvDigitSubtract;
      TextView tvDigitSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitSubtract == null) {
        break missingId;
      }

      id = R.id.tvDigitTitle;
      TextView tvDigitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitTitle == null) {
        break missingId;
      }

      id = R.id.tvEditHint;
      TextView tvEditHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEditHint == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvStartAdd;
      TextView tvStartAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAdd == null) {
        break missingId;
      }

      id = R.id.tvStartNum;
      TextView tvStartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNum == null) {
        break missingId;
      }

      id = R.id.tvStartSubtract;
      TextView tvStartSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSubtract == null) {
        break missingId;
      }

      id = R.id.tvStartTitle;
      TextView tvStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Adding a view means adding it
      // to the fields, the constructor and this call in the same position.
      return new DialogBatchEditPhoneNameBinding((ConstraintLayout) rootView, editName, editLayout,
          ivClearEdit, ivClose, tvCancel, tvConfirm, tvDigitAdd, tvDigitNum, tvDigitSubtract,
          tvDigitTitle, tvEditHint, tvNameTitle, tvStartAdd, tvStartNum, tvStartSubtract,
          tvStartTitle, tvTitle);
    }
    // getResourceName yields the full name, the package followed by id/ and the entry, such as
    // id/tvTitle, so the message points to the layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
