/*
 * Maps the activity_invite_immediately layout onto typed fields. Under a ConstraintLayout root it
 * binds a second ConstraintLayout, three background views, a QR image, a divider view, a TitleBar
 * and seven text views. The inflate overloads build the tree and delegate to bind. bind looks up
 * 14 ids in order and constructs the binding only when every one resolves. If one does not, bind
 * throws with the first missing id's name.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityInviteImmediatelyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * contentLayout has the same type as rootView but is a separate child looked up by id. The two
   * must not be swapped in the constructor call.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivBg1;

  /**
   * ivBg2 is typed as plain View, unlike ivBg1 and ivBg3. Only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * line is also a plain View, so the layout may declare it under any view class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TitleBar titleBar;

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

  /**
   * Parameters must arrive in the order bind passes them. Several share the types TextView,
   * ImageView or View, so a swap would still compile.
   */
  public ActivityInviteImmediatelyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivBg1, @NonNull View ivBg2,
      @NonNull ImageView ivBg3, @NonNull ImageView ivQrCode, @NonNull View line,
      @NonNull TitleBar titleBar, @NonNull TextView tvCode, @NonNull TextView tvContent,
      @NonNull TextView tvContentRefresh, @NonNull TextView tvCopy, @NonNull TextView tvDownload,
      @NonNull TextView tvSecondTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivQrCode = ivQrCode;
    this.line = line;
    this.titleBar = titleBar;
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
  public static ActivityInviteImmediatelyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteImmediatelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters at inflation. It receives the root
    // below when attachToParent is true, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_invite_immediately, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteImmediatelyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run from contentLayout to tvTitle. The first one that returns null ends the block,
    // and id keeps that view's id for the message. For example, a layout lacking tvCopy fails
    // after ten successful lookups, with id equal to R.id.tvCopy.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivBg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.ivBg2;
      View ivBg2 = ViewBindings.findChildViewById(rootView, id);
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

      // The title bar is found here under the id titleBar, not title_bar.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      // Casting the root requires the layout's top-level element to be a ConstraintLayout;
      // otherwise a ClassCastException is thrown.
      return new ActivityInviteImmediatelyBinding((ConstraintLayout) rootView, contentLayout, ivBg1,
          ivBg2, ivBg3, ivQrCode, line, titleBar, tvCode, tvContent, tvContentRefresh, tvCopy,
          tvDownload, tvSecondTitle, tvTitle);
    }
    // The numeric id is turned into its resource name so the exception text identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
