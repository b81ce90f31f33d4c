/*
 * Binds the 24 child views of the activity_invitation_login layout, plus its ConstraintLayout
 * root, into final fields. These include two edit fields, four radio buttons, two radio groups,
 * two image views, a header layout, a TitleBar and twelve text views. The inflate overloads create
 * the tree and pass the root to bind. bind looks up every child in one fixed order and builds the
 * binding only if none is missing. The object holds only references; it adds no listeners and no
 * state of its own.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityInvitationLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCodePass;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView ivHidePwd;

  @NonNull
  public final ImageView ivSelect;

  /**
   * The binding does not say which radio group holds rbEmail, rbPhone, rbLoginCode or rbLoginPass;
   * that nesting comes from the layout.
   */
  @NonNull
  public final RadioButton rbEmail;

  @NonNull
  public final RadioButton rbLoginCode;

  @NonNull
  public final RadioButton rbLoginPass;

  @NonNull
  public final RadioButton rbPhone;

  @NonNull
  public final RadioGroup rgLogin;

  @NonNull
  public final RadioGroup rgLoginType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreeDisclaimer;

  @NonNull
  public final TextView tvAgreePrivacy;

  @NonNull
  public final TextView tvAgreeUser;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForgetPass;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneType;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind passes arguments in this exact order. Most of them share the type TextView, so swapping
   * two of them still compiles but wires a field to the wrong view.
   */
  public ActivityInvitationLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAccount, @NonNull EditText etCodePass, @NonNull LinearLayout headLayout,
      @NonNull ImageView ivHidePwd, @NonNull ImageView ivSelect, @NonNull RadioButton rbEmail,
      @NonNull RadioButton rbLoginCode, @NonNull RadioButton rbLoginPass,
      @NonNull RadioButton rbPhone, @NonNull RadioGroup rgLogin, @NonNull RadioGroup rgLoginType,
      @NonNull TitleBar titleBar, @NonNull TextView tvAgree, @NonNull TextView tvAgreeDisclaimer,
      @NonNull TextView tvAgreePrivacy, @NonNull TextView tvAgreeUser,
      @NonNull TextView tvContent, @NonNull TextView tvForgetPass, @NonNull TextView tvIcon,
      @NonNull TextView tvLogin, @NonNull TextView tvPhoneType, @NonNull TextView tvRegister,
      @NonNull TextView tvSendCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etCodePass = etCodePass;
    this.headLayout = headLayout;
    this.ivHidePwd = ivHidePwd;
    this.ivSelect = ivSelect;
    this.rbEmail = rbEmail;
    this.rbLoginCode = rbLoginCode;
    this.rbLoginPass = rbLoginPass;
    this.rbPhone = rbPhone;
    this.rgLogin = rgLogin;
    this.rgLoginType = rgLoginType;
    this.titleBar = titleBar;
    this.tvAgree = tvAgree;
    this.tvAgreeDisclaimer = tvAgreeDisclaimer;
    this.tvAgreePrivacy = tvAgreePrivacy;
    this.tvAgreeUser = tvAgreeUser;
    this.tvContent = tvContent;
    this.tvForgetPass = tvForgetPass;
    this.tvIcon = tvIcon;
    this.tvLogin = tvLogin;
    this.tvPhoneType = tvPhoneType;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invitation_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // All 24 lookups run in sequence, and the first null breaks out to the throw. If several views
    // are missing, only the first in this order is reported. Fixing that one can uncover the next
    // on a later run.
    missingId: {
      // Field names and layout ids use different spellings (etAccount is found under et_account,
      // headLayout under headLayout). Renaming an id in the layout therefore means changing the
      // matching R.id reference here.
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code_pass;
      EditText etCodePass = ViewBindings.findChildViewById(rootView, id);
      if (etCodePass == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ivHidePwd;
      ImageView ivHidePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivHidePwd == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rb_email;
      RadioButton rbEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbEmail == null) {
        break missingId;
      }

      id = R.id.rb_login_code;
      RadioButton rbLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (rbLoginCode == null) {
        break missingId;
      }

      id = R.id.rb_login_pass;
      RadioButton rbLoginPass = ViewBindings.findChildViewById(rootView, id);
      if (rbLoginPass == null) {
        break missingId;
      }

      id = R.id.rb_phone;
      RadioButton rbPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbPhone == null) {
        break missingId;
      }

      id = R.id.rg_login;
      RadioGroup rgLogin = ViewBindings.findChildViewById(rootView, id);
      if (rgLogin == null) {
        break missingId;
      }

      id = R.id.rg_login_type;
      RadioGroup rgLoginType = ViewBindings.findChildViewById(rootView, id);
      if (rgLoginType == null) {
        break missingId;
      }

      // Unlike the two layouts bound under title_bar, this layout's title bar is found under the
      // id titleBar.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree_disclaimer;
      TextView tvAgreeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_agree_privacy;
      TextView tvAgreePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreePrivacy == null) {
        break missingId;
      }

      id = R.id.tv_agree_user;
      TextView tvAgreeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeUser == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_forget_pass;
      TextView tvForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPass == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_type;
      TextView tvPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneType == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws. The argument list mirrors the
      // constructor's parameter order one for one.
      return new ActivityInvitationLoginBinding((ConstraintLayout) rootView, etAccount, etCodePass,
          headLayout, ivHidePwd, ivSelect, rbEmail, rbLoginCode, rbLoginPass, rbPhone, rgLogin,
          rgLoginType, titleBar, tvAgree, tvAgreeDisclaimer, tvAgreePrivacy, tvAgreeUser, tvContent,
          tvForgetPass, tvIcon, tvLogin, tvPhoneType, tvRegister, tvSendCode, tvTitle);
    }
    // A missing view fails at bind time with a NullPointerException. A binding with a null field
    // is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
