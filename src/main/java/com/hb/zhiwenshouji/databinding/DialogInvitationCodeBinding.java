/*
 * Wraps the dialog_invitation_code layout, giving direct fields for its ConstraintLayout root and
 * seven required child views. Inflation goes through inflate, which always finishes in bind. bind
 * looks each id up under the root in a fixed order and either returns a complete holder or throws
 * a NullPointerException naming the first id it could not find. The only state is the final
 * fields, set once in the constructor.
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

public final class DialogInvitationCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as TextView, so the layout element with this id must be a TextView or a subclass;
   * another type makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each argument to its field with no null or type check.
   */
  public DialogInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btmLayout, @NonNull ImageView ivClose, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvIcon = tvIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; the parent, if any, is
    // added to afterwards and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationCodeBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id to report it.
    int id;
    // Example: if btmLayout and ivClose are found but tvCancel is not, id is R.id.tvCancel at the
    // break and the message names tvCancel; the later ids are never looked up.
    missingId: {
      id = R.id.btmLayout;
      LinearLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogInvitationCodeBinding((ConstraintLayout) rootView, btmLayout, ivClose,
          tvCancel, tvConfirm, tvContent, tvIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
