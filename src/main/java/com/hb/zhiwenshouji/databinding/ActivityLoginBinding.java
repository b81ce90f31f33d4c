/*
 * Gives typed access to the eighteen child views of the login layout, whose root is a
 * NestedScrollView. These are the account and code/password inputs, two radio groups with their
 * buttons, several text views and two image views. Inflating R.layout.activity_login passes the
 * root to bind. bind looks up each child by ID in a fixed order and builds the instance only when
 * all are found; the first missing one ends binding with a NullPointerException naming its ID.
 * Unlike the ConstraintLayout-rooted bindings, getRoot here returns the scroll view.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so if the layout's top element changes type, binding
   * fails with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCodePass;

  @NonNull
  public final ImageView ivHidePwd;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RadioButton rbEmail;

  @NonNull
  public final RadioButton rbLoginCode;

  @NonNull
  public final RadioButton rbLoginPass;

  @NonNull
  public final RadioButton rbPhone;

  /**
   * Two separate groups, rgLogin and rgLoginType; bind checks only that they exist, not which
   * radio buttons they contain.
   */
  @NonNull
  public final RadioGroup rgLogin;

  @NonNull
  public final RadioGroup rgLoginType;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvForgetPass;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPhoneType;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Takes the root and all eighteen views and stores them unchanged; bind supplies them only after
   * every lookup succeeded.
   */
  public ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull EditText etAccount,
      @NonNull EditText etCodePass, @NonNull ImageView ivHidePwd, @NonNull ImageView ivSelect,
      @NonNull RadioButton rbEmail, @NonNull RadioButton rbLoginCode,
      @NonNull RadioButton rbLoginPass, @NonNull RadioButton rbPhone, @NonNull RadioGroup rgLogin,
      @NonNull RadioGroup rgLoginType, @NonNull TextView tvAgree, @NonNull TextView tvCodeTitle,
      @NonNull TextView tvForgetPass, @NonNull TextView tvLogin, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvPhoneType, @NonNull TextView tvRegister, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etCodePass = etCodePass;
    this.ivHidePwd = ivHidePwd;
    this.ivSelect = ivSelect;
    this.rbEmail = rbEmail;
    this.rbLoginCode = rbLoginCode;
    this.rbLoginPass = rbLoginPass;
    this.rbPhone = rbPhone;
    this.rgLogin = rgLogin;
    this.rgLoginType = rgLoginType;
    this.tvAgree = tvAgree;
    this.tvCodeTitle = tvCodeTitle;
    this.tvForgetPass = tvForgetPass;
    this.tvLogin = tvLogin;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPhoneType = tvPhoneType;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
  }

  /**
   * Narrows the return type to NestedScrollView, so callers can scroll it without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the returned root has no parent layout params until the caller
   * places it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root itself; it is added to parent afterwards only when
   * attachToParent is true. That path needs a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Most IDs are snake_case and map to camelCase fields (et_account to etAccount); ivHidePwd keeps
   * the same spelling in both. Renaming an ID in the layout requires changing the matching line
   * here.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides the reported ID when several are absent; for example,
      // with et_account and tv_login both missing the message names et_account.
      id = R.id.et_account;
      // If the view under this ID is of another type, this assignment throws ClassCastException
      // rather than the missing-view NullPointerException.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code_pass;
      EditText etCodePass = ViewBindings.findChildViewById(rootView, id);
      if (etCodePass == null) {
        break missingId;
      }

      // The ID is camelCase here, unlike the snake_case IDs around it, so it must match the layout
      // exactly as written.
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

      // Radio buttons and groups are found independently anywhere under the root; moving a button
      // out of its group in the layout would still bind.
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

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_forget_pass;
      TextView tvForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPass == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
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

      // Reached only when all eighteen lookups returned non-null, which is what backs the @NonNull
      // fields.
      return new ActivityLoginBinding((NestedScrollView) rootView, etAccount, etCodePass, ivHidePwd,
          ivSelect, rbEmail, rbLoginCode, rbLoginPass, rbPhone, rgLogin, rgLoginType, tvAgree,
          tvCodeTitle, tvForgetPass, tvLogin, tvPhoneTitle, tvPhoneType, tvRegister, tvSendCode);
    }
    // Converts the ID held at the break into its full resource name, such as a
    // package:id/tv_send_code string, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing on the first bind makes a layout that drifts from these fields visible at once
    // instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
