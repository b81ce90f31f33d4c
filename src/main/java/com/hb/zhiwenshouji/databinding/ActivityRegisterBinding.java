/*
 * Gives typed access to the views of the registration layout, so callers use fields instead of
 * looking widgets up by id. Either inflate builds the layout and passes its root to bind, or bind
 * is called on a root view that already exists. bind finds all sixteen child views under that root
 * and passes them, with the root, to the constructor. Every field is final, so the binding keeps
 * the same view references for its whole life and does no further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The layout's top view, returned unchanged by getRoot; bind fills it by casting the view it was
   * given, so that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPassAgain;

  @NonNull
  public final ImageView ivHidePwd;

  @NonNull
  public final ImageView ivHidePwdAgain;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final RadioButton rbRegisterEmail;

  @NonNull
  public final RadioButton rbRegisterPhone;

  @NonNull
  public final RadioGroup rgRegister;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPhoneType;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Stores each argument as it is, with no lookup or check, so a caller other than bind is
   * responsible for passing views that belong together.
   */
  public ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etCode, @NonNull EditText etPass, @NonNull EditText etPassAgain,
      @NonNull ImageView ivHidePwd, @NonNull ImageView ivHidePwdAgain, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llLogin, @NonNull RadioButton rbRegisterEmail,
      @NonNull RadioButton rbRegisterPhone, @NonNull RadioGroup rgRegister,
      @NonNull TextView tvAgree, @NonNull TextView tvPhoneTitle, @NonNull TextView tvPhoneType,
      @NonNull TextView tvRegister, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPass = etPass;
    this.etPassAgain = etPassAgain;
    this.ivHidePwd = ivHidePwd;
    this.ivHidePwdAgain = ivHidePwdAgain;
    this.ivSelect = ivSelect;
    this.llLogin = llLogin;
    this.rbRegisterEmail = rbRegisterEmail;
    this.rbRegisterPhone = rbRegisterPhone;
    this.rgRegister = rgRegister;
    this.tvAgree = tvAgree;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPhoneType = tvPhoneType;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true; passing parent still lets the
    // inflater build layout params for root, and attaching by hand below means root, not parent,
    // is the view that gets bound.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a child view is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    // A null lookup leaves this block through break, and id still holds the id that failed, which
    // the code after the block reports; for example, if et_account is found but et_code is not,
    // the block exits with id equal to R.id.et_code.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.et_pass_again;
      EditText etPassAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPassAgain == null) {
        break missingId;
      }

      id = R.id.ivHidePwd;
      ImageView ivHidePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivHidePwd == null) {
        break missingId;
      }

      id = R.id.ivHidePwdAgain;
      ImageView ivHidePwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivHidePwdAgain == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.rb_register_email;
      RadioButton rbRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbRegisterEmail == null) {
        break missingId;
      }

      id = R.id.rb_register_phone;
      RadioButton rbRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbRegisterPhone == null) {
        break missingId;
      }

      id = R.id.rg_register;
      RadioGroup rgRegister = ViewBindings.findChildViewById(rootView, id);
      if (rgRegister == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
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

      // Reached only when all sixteen lookups returned a view; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, etAccount, etCode, etPass,
          etPassAgain, ivHidePwd, ivHidePwdAgain, ivSelect, llLogin, rbRegisterEmail,
          rbRegisterPhone, rgRegister, tvAgree, tvPhoneTitle, tvPhoneType, tvRegister, tvSendCode);
    }
    // getResourceName turns the int into a full name of the form package:id/et_code, so the
    // message names the absent layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
