/*
 * Gives typed handles onto the dialog_invitation_review layout: a ConstraintLayout root plus eight
 * children, one of which, titleLayout, is itself a ConstraintLayout. The inflate pair creates the
 * tree and calls bind, which resolves the eight ids in order. bind stops at the first absent id
 * and throws a NullPointerException naming it; otherwise it returns a holder whose fields never
 * change afterwards.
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

public final class DialogInvitationReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final ImageView ivClose;

  /**
   * A second ConstraintLayout below the root; views nested in it are still reachable by bind,
   * because the lookup searches the whole subtree under the root.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * The id tvIcon is looked up as an ImageView here, so the layout element must be an ImageView or
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTitle;

  public DialogInvitationReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btmLayout, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull ImageView tvIcon, @NonNull TextView tvTeam,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.ivClose = ivClose;
    this.titleLayout = titleLayout;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvIcon = tvIcon;
    this.tvTeam = tvTeam;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the layout's own root as the result for bind; attaching
    // is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invitation_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationReviewBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id to report it.
    int id;
    // id is reassigned before each search so that after a break it holds the missing view's id for
    // the message below.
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

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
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
      ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogInvitationReviewBinding((ConstraintLayout) rootView, btmLayout, ivClose,
          titleLayout, tvConfirm, tvContent, tvIcon, tvTeam, tvTitle);
    }
    // Formats the id as its package:id/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
