/*
 * Gives typed references to the 25 required child views of the activity_qt_register layout plus
 * its ConstraintLayout root. inflate creates the tree without attaching it, adds it to the parent
 * only on request, then hands it to bind. bind resolves each child id in the same order as the
 * fields are declared and constructs the binding only when every one is found. Removing or
 * renaming any of these ids in the layout makes bind throw for every caller. All fields are final
 * and set once in the constructor.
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

public final class ActivityQtRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText edAccount;

  @NonNull
  public final EditText edInvitationCode;

  /**
   * Filled from R.id.et_code; view binding camel-cases snake_case ids into field names.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPassAgain;

  @NonNull
  public final LinearLayout gbLayout;

  @NonNull
  public final ImageView ivHidePwd;

  @NonNull
  public final ImageView ivHidePwdAgain;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ConstraintLayout passAgainLayout;

  @NonNull
  public final ConstraintLayout passLayout;

  @NonNull
  public final RadioButton rbEmail;

  @NonNull
  public final RadioButton rbPhone;

  @NonNull
  public final RadioGroup rgAccountType;

  /**
   * A view class from the com.hjq.bar library, not the platform, so that library has to be present
   * for this layout to inflate and bind.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * Filled from R.id.tv_send_code, camel-cased like etCode.
   */
  @NonNull
  public final TextView tvSendCode;

  public ActivityQtRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull LinearLayout btmLayout,
      @NonNull LinearLayout codeLayout, @NonNull EditText edAccount,
      @NonNull EditText edInvitationCode, @NonNull EditText etCode, @NonNull EditText etPass,
      @NonNull EditText etPassAgain, @NonNull LinearLayout gbLayout,
      @NonNull ImageView ivHidePwd, @NonNull ImageView ivHidePwdAgain, @NonNull ImageView ivSelect,
      @NonNull ConstraintLayout passAgainLayout, @NonNull ConstraintLayout passLayout,
      @NonNull RadioButton rbEmail, @NonNull RadioButton rbPhone, @NonNull RadioGroup rgAccountType,
      @NonNull TitleBar titleBar, @NonNull TextView tvAccount, @NonNull TextView tvAgree,
      @NonNull TextView tvAreaCode, @NonNull TextView tvInvitationCode, @NonNull TextView tvLogin,
      @NonNull TextView tvRegister, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.btmLayout = btmLayout;
    this.codeLayout = codeLayout;
    this.edAccount = edAccount;
    this.edInvitationCode = edInvitationCode;
    this.etCode = etCode;
    this.etPass = etPass;
    this.etPassAgain = etPassAgain;
    this.gbLayout = gbLayout;
    this.ivHidePwd = ivHidePwd;
    this.ivHidePwdAgain = ivHidePwdAgain;
    this.ivSelect = ivSelect;
    this.passAgainLayout = passAgainLayout;
    this.passLayout = passLayout;
    this.rbEmail = rbEmail;
    this.rbPhone = rbPhone;
    this.rgAccountType = rgAccountType;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvAgree = tvAgree;
    this.tvAreaCode = tvAreaCode;
    this.tvInvitationCode = tvInvitationCode;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQtRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQtRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent only as the source of layout parameters;
    // when attachToParent is true parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_qt_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQtRegisterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The lookups follow field order, so when several ids are absent the earliest one is
      // reported; with both btmLayout and tvLogin absent, the error names btmLayout.
      id = R.id.accountLayout;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.btmLayout;
      LinearLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.edAccount;
      EditText edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.edInvitationCode;
      EditText edInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (edInvitationCode == null) {
        break missingId;
      }

      // This id and tv_send_code below are snake_case while the rest are camelCase; each string
      // must match the id in activity_qt_register exactly or the lookup finds nothing.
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

      id = R.id.gbLayout;
      LinearLayout gbLayout = ViewBindings.findChildViewById(rootView, id);
      if (gbLayout == null) {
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

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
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

      id = R.id.rbEmail;
      RadioButton rbEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbEmail == null) {
        break missingId;
      }

      id = R.id.rbPhone;
      RadioButton rbPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbPhone == null) {
        break missingId;
      }

      id = R.id.rgAccountType;
      RadioGroup rgAccountType = ViewBindings.findChildViewById(rootView, id);
      if (rgAccountType == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type of this variable fixes the cast; a view
      // with this id of some other class fails with ClassCastException, not with the missing-view
      // error.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvAreaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tvInvitationCode;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a root of the wrong type could surface as ClassCastException.
      return new ActivityQtRegisterBinding((ConstraintLayout) rootView, accountLayout, btmLayout,
          codeLayout, edAccount, edInvitationCode, etCode, etPass, etPassAgain, gbLayout,
          ivHidePwd, ivHidePwdAgain, ivSelect, passAgainLayout, passLayout, rbEmail, rbPhone,
          rgAccountType, titleBar, tvAccount, tvAgree, tvAreaCode, tvInvitationCode, tvLogin,
          tvRegister, tvSendCode);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
