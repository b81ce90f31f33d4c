/*
 * Holds direct references to the views of the fragment_invite_immdiately layout, so callers can
 * reach them without repeated lookups. A caller gets an instance from inflate, which builds the
 * layout and then delegates to bind, or by passing an already inflated root straight to bind. bind
 * checks thirteen required child ids in a fixed order and builds the object only when all of them
 * are found. Because of that, every field is non-null and stays fixed for the life of the
 * instance. getRoot returns the ConstraintLayout that a fragment would hand back as its view.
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

public final class FragmentInviteImmdiatelyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentRefresh;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitle;

  public FragmentInviteImmdiatelyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView ivBg1, @NonNull ImageView ivBg2,
      @NonNull ImageView ivBg3, @NonNull ImageView ivQrCode, @NonNull View line,
      @NonNull TextView tvCode, @NonNull TextView tvContent, @NonNull TextView tvContentRefresh,
      @NonNull TextView tvCopy, @NonNull TextView tvDownload, @NonNull TextView tvSecondTitle,
      @NonNull TextView tvTitle) {
    // Stores the given views as they are, with no lookup or null check of its own. Any caller
    // other than bind must supply views that really belong to this layout.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivQrCode = ivQrCode;
    this.line = line;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvContentRefresh = tvContentRefresh;
    this.tvCopy = tvCopy;
    this.tvDownload = tvDownload;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteImmdiatelyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteImmdiatelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params can be resolved against it.
    // Attaching is left to the step below, so bind always receives the inflated root and never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_invite_immdiately, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteImmdiatelyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so at a break the variable id still holds the view
    // that failed. For example, if both ivBg1 and tvTitle are absent, id is R.id.ivBg1 when the
    // block is left, and only that one is reported.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivBg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.ivBg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.ivBg3;
      ImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg3 == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentRefresh;
      TextView tvContentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRefresh == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvSecondTitle;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every constructor argument is
      // non-null.
      return new FragmentInviteImmdiatelyBinding((ConstraintLayout) rootView, contentLayout, ivBg1,
          ivBg2, ivBg3, ivQrCode, line, tvCode, tvContent, tvContentRefresh, tvCopy, tvDownload,
          tvSecondTitle, tvTitle);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // points at a readable entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails outright rather than returning a partly filled binding, which keeps the non-null
    // guarantee on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
