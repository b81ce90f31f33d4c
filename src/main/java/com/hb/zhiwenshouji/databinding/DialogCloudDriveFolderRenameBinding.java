/*
 * Binds the dialog_cloud_drive_folder_rename layout: a root LinearLayout holding a RoundedEditText
 * for the name, a close ImageView, and cancel and confirm RoundedViews. inflate builds the view
 * tree and defers to bind. bind resolves the four children by ID in a fixed order, then either
 * returns a binding with every field filled or throws naming the first ID it could not find. The
 * class keeps no state beyond these final references into the one view hierarchy.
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

public final class DialogCloudDriveFolderRenameBinding implements ViewBinding {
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

  public DialogCloudDriveFolderRenameBinding(@NonNull LinearLayout rootView,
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
  public static DialogCloudDriveFolderRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudDriveFolderRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cloud_drive_folder_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudDriveFolderRenameBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id holding the ID that failed; for
      // example, if et_name is found but iv_close is not, id is R.id.iv_close when control reaches
      // the throw, and tv_cancel and tv_confirm are never searched.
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

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException even though all four children were found.
      return new DialogCloudDriveFolderRenameBinding((LinearLayout) rootView, etName, ivClose,
          tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
