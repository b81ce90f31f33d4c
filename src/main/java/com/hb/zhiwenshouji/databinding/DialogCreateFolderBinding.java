/*
 * Binds the dialog_create_folder layout, whose root LinearLayout holds a RoundedEditText for the
 * name, a close ImageView, and cancel and confirm RoundedViews. It has the same fields, IDs and
 * lookup order as the folder rename binding and differs only in the layout it inflates. A renamed
 * ID in this layout therefore needs the matching change here.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.weight.RoundedEditText;
import com.hb.zhiwenshouji.weight.RoundedView;

public final class DialogCreateFolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedEditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedView tvCancel;

  @NonNull
  public final RoundedView tvConfirm;

  public DialogCreateFolderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedEditText etName, @NonNull ImageView ivClose, @NonNull RoundedView tvCancel,
      @NonNull RoundedView tvConfirm) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attach set to false gives the root layout params taken
    // from parent; when attachToParent is true, a null parent makes the addView below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_create_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateFolderBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.et_name;
      RoundedEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The ID tv_cancel is shared with the folder operation dialog, but there it resolves to a
      // TextView and here to a RoundedView; the declared local type decides which cast is applied
      // to the found view.
      id = R.id.tv_cancel;
      RoundedView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundedView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogCreateFolderBinding((LinearLayout) rootView, etName, ivClose, tvCancel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
