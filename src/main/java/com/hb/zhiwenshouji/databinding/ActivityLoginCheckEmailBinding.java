/*
 * Holds typed references to the views of the email-login screen so an activity can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated root to bind. Both paths end in bind, which finds every
 * required child, fails on the first one that is absent, and passes all of them to the
 * constructor. The instance keeps no state beyond these final view fields, so it is only
 * meaningful while the view tree it was built from is alive.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.weight.VerificationCodeView;
import com.hjq.bar.TitleBar;

public final class ActivityLoginCheckEmailBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast from whatever root bind received; getRoot returns this same
   * object, which is the view to attach to a window or parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final LinearLayout accountPasswordLayout;

  @NonNull
  public final ConstraintLayout codeLayout;

  /**
   * This class only stores the three EditText fields edAccount, edCode and edPassword; it sets no
   * text, listeners or input types on them.
   */
  @NonNull
  public final EditText edAccount;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final LinearLayout getCodeLayout;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivHidePwd;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final LinearLayout registerSendCodeLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCheckLoginType;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegisterSendCode;

  @NonNull
  public final TextView tvRegisterSendCodeStatus;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout verificationCodeLayout;

  /**
   * A custom view from the project's own weight package; like every other field, it must exist in
   * the layout or bind throws.
   */
  @NonNull
  public final VerificationCodeView verificationCodeView;

  /**
   * Only stores the references and does no lookup or null checking of its own, so calling it
   * directly skips the presence checks done in bind.
   */
  public ActivityLoginCheckEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountLayout, @NonNull LinearLayout accountPasswordLayout,
      @NonNull ConstraintLayout codeLayout, @NonNull EditText edAccount, @NonNull EditText edCode,
      @NonNull EditText edPassword, @NonNull LinearLayout getCodeLayout,
      @NonNull ImageView ivAccount, @NonNull ImageView ivCode, @NonNull ImageView ivHidePwd,
      @NonNull ImageView ivPassword, @NonNull ConstraintLayout passwordLayout,
      @NonNull LinearLayout registerSendCodeLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvCheckLoginType, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvLogin, @NonNull TextView tvRegisterSendCode,
      @NonNull TextView tvRegisterSendCodeStatus, @NonNull TextView tvSendCode,
      @NonNull TextView tvTitle, @NonNull LinearLayout verificationCodeLayout,
      @NonNull VerificationCodeView verificationCodeView) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.accountPasswordLayout = accountPasswordLayout;
    this.codeLayout = codeLayout;
    this.edAccount = edAccount;
    this.edCode = edCode;
    this.edPassword = edPassword;
    this.getCodeLayout = getCodeLayout;
    this.ivAccount = ivAccount;
    this.ivCode = ivCode;
    this.ivHidePwd = ivHidePwd;
    this.ivPassword = ivPassword;
    this.passwordLayout = passwordLayout;
    this.registerSendCodeLayout = registerSendCodeLayout;
    this.titleBar = titleBar;
    this.tvCheckLoginType = tvCheckLoginType;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvRegisterSendCode = tvRegisterSendCode;
    this.tvRegisterSendCodeStatus = tvRegisterSendCodeStatus;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.verificationCodeLayout = verificationCodeLayout;
    this.verificationCodeView = verificationCodeView;
  }

  /**
   * Returns the same root bind received, already typed as ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to build
   * LayoutParams from, and the result is left detached.
   */
  @NonNull
  public static ActivityLoginCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attachToParent is true, so the parent only supplies the
    // root's LayoutParams; attaching is done by the addView below, which requires parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_login_check_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root may already sit inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCheckEmailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still set for the error below.
    int id;
    // Lookups run in field order and stop at the first gap; for example, if both edCode and
    // tvLogin were absent, only edCode's name would be reported.
    missingId: {
      id = R.id.accountLayout;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root view itself, and returns null rather than throwing when nothing matches.
      ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.accountPasswordLayout;
      LinearLayout accountPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordLayout == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.edAccount;
      EditText edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.edCode;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.edPassword;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.getCodeLayout;
      LinearLayout getCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (getCodeLayout == null) {
        break missingId;
      }

      id = R.id.ivAccount;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivHidePwd;
      ImageView ivHidePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivHidePwd == null) {
        break missingId;
      }

      id = R.id.ivPassword;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      ConstraintLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.registerSendCodeLayout;
      LinearLayout registerSendCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerSendCodeLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // TitleBar comes from the com.hjq.bar library; the generic lookup is typed by the
      // assignment, so a view with this id but another class fails here with ClassCastException.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCheckLoginType;
      TextView tvCheckLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLoginType == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRegisterSendCode;
      TextView tvRegisterSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterSendCode == null) {
        break missingId;
      }

      id = R.id.tvRegisterSendCodeStatus;
      TextView tvRegisterSendCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterSendCodeStatus == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verificationCodeLayout;
      LinearLayout verificationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLayout == null) {
        break missingId;
      }

      id = R.id.verificationCodeView;
      VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all children were found.
      return new ActivityLoginCheckEmailBinding((ConstraintLayout) rootView, accountLayout,
          accountPasswordLayout, codeLayout, edAccount, edCode, edPassword, getCodeLayout,
          ivAccount, ivCode, ivHidePwd, ivPassword, passwordLayout, registerSendCodeLayout,
          titleBar, tvCheckLoginType, tvForgetPassword, tvLogin, tvRegisterSendCode,
          tvRegisterSendCodeStatus, tvSendCode, tvTitle, verificationCodeLayout, verificationCodeView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
