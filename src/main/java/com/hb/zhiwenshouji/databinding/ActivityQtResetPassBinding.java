/*
 * Gives typed references to the 17 required child views of the activity_qt_reset_pass layout plus
 * its LinearLayout root. inflate builds the tree unattached, adds it to the parent only when
 * asked, then calls bind. bind looks up each child by id in field order and constructs the binding
 * only if all are found; otherwise it throws NullPointerException naming the first absent id. All
 * fields are final and set once in the constructor.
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

public final class ActivityQtResetPassBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final LinearLayout codeLayout;

  /**
   * Filled from R.id.et_account; snake_case ids turn into camel-cased field names.
   */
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
  public final ConstraintLayout passAgainLayout;

  @NonNull
  public final ConstraintLayout passLayout;

  /**
   * This radio button, rbRegisterPhone and their group rgRegister come from the ids
   * rb_register_email, rb_register_phone and rg_register.
   */
  @NonNull
  public final RadioButton rbRegisterEmail;

  @NonNull
  public final RadioButton rbRegisterPhone;

  @NonNull
  public final RadioGroup rgRegister;

  /**
   * Filled from R.id.tv_phone_title, as tvPhoneType, tvReset and tvSendCode come from their
   * snake_case ids.
   */
  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPhoneType;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Stores the views without checks; only bind guarantees each one exists, so any other caller has
   * to supply non-null views itself.
   */
  public ActivityQtResetPassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull LinearLayout codeLayout,
      @NonNull EditText etAccount, @NonNull EditText etCode, @NonNull EditText etPass,
      @NonNull EditText etPassAgain, @NonNull ImageView ivHidePwd,
      @NonNull ImageView ivHidePwdAgain, @NonNull ConstraintLayout passAgainLayout,
      @NonNull ConstraintLayout passLayout, @NonNull RadioButton rbRegisterEmail,
      @NonNull RadioButton rbRegisterPhone, @NonNull RadioGroup rgRegister,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvPhoneType, @NonNull TextView tvReset,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.codeLayout = codeLayout;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPass = etPass;
    this.etPassAgain = etPassAgain;
    this.ivHidePwd = ivHidePwd;
    this.ivHidePwdAgain = ivHidePwdAgain;
    this.passAgainLayout = passAgainLayout;
    this.passLayout = passLayout;
    this.rbRegisterEmail = rbRegisterEmail;
    this.rbRegisterPhone = rbRegisterPhone;
    this.rgRegister = rgRegister;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPhoneType = tvPhoneType;
    this.tvReset = tvReset;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQtResetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQtResetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps parent only for layout parameters; parent must be non-null if
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_qt_reset_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQtResetPassBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in field order, so with both codeLayout and tv_reset absent the error names
      // codeLayout.
      id = R.id.accountLayout;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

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

      id = R.id.etPass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.etPassAgain;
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

      id = R.id.passAgainLayout;
      ConstraintLayout passAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (passAgainLayout == null) {
        break missingId;
      }

      id = R.id.passLayout;
      ConstraintLayout passLayout = ViewBindings.findChildViewById(rootView, id);
      if (passLayout == null) {
        break missingId;
      }

      // findChildViewById infers its return type from this variable, so a view with this id of
      // another class fails with ClassCastException rather than the missing-view error.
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

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a LinearLayout then
      // fails here with ClassCastException.
      return new ActivityQtResetPassBinding((LinearLayout) rootView, accountLayout, codeLayout,
          etAccount, etCode, etPass, etPassAgain, ivHidePwd, ivHidePwdAgain, passAgainLayout,
          passLayout, rbRegisterEmail, rbRegisterPhone, rgRegister, tvPhoneTitle, tvPhoneType,
          tvReset, tvSendCode);
    }
    // For example, a missing tv_send_code leaves id at R.id.tv_send_code, and getResourceName
    // expands it to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
