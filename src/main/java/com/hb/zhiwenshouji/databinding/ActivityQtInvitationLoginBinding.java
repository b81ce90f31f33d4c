/*
 * Binds the invitation-login screen's layout: a ConstraintLayout root and thirty-three named
 * children, including inputs, image toggles, radio buttons, linear rows and text views. inflate
 * loads the layout and passes the root to bind. bind looks up every child by id in a fixed order,
 * then passes the views positionally to the constructor, which stores them in final fields. A
 * missing child stops the process with an exception naming it, so a successful binding always
 * holds every view listed.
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

public final class ActivityQtInvitationLoginBinding implements ViewBinding {
  /**
   * The same ConstraintLayout that getRoot returns; accountLayout and passwordLayout below are
   * separate ConstraintLayouts found under it by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final EditText edAccount;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final LinearLayout facebookLayout;

  @NonNull
  public final LinearLayout getCodeLayout;

  @NonNull
  public final LinearLayout googleLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivAccountEmail;

  @NonNull
  public final ImageView ivAccountPhone;

  @NonNull
  public final ImageView ivHidePwd;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivRemember;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ConstraintLayout passwordLayout;

  /**
   * rbCode and rbPassword are looked up on their own; nothing here checks that they sit inside
   * rgLoginType.
   */
  @NonNull
  public final RadioButton rbCode;

  @NonNull
  public final RadioButton rbPassword;

  @NonNull
  public final LinearLayout rememberLayout;

  @NonNull
  public final LinearLayout rgAccountTypeLayout;

  @NonNull
  public final RadioGroup rgLoginType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLogin;

  /**
   * Set from the constructor parameter tvPassword2, which bind fills from the lookup of
   * R.id.tvPassword; only the parameter and local names differ, the id matches this field.
   */
  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Thirty-four positional arguments, many of the same type, such as twelve TextViews, so swapping
   * two of them would still compile but bind the wrong views. The order here must match the call
   * at the end of bind.
   */
  public ActivityQtInvitationLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountLayout, @NonNull EditText edAccount,
      @NonNull EditText edPassword, @NonNull LinearLayout facebookLayout,
      @NonNull LinearLayout getCodeLayout, @NonNull LinearLayout googleLayout,
      @NonNull LinearLayout headLayout, @NonNull ImageView ivAccount,
      @NonNull ImageView ivAccountEmail, @NonNull ImageView ivAccountPhone,
      @NonNull ImageView ivHidePwd, @NonNull ImageView ivPassword, @NonNull ImageView ivRemember,
      @NonNull ImageView ivSelect, @NonNull ConstraintLayout passwordLayout,
      @NonNull RadioButton rbCode, @NonNull RadioButton rbPassword,
      @NonNull LinearLayout rememberLayout, @NonNull LinearLayout rgAccountTypeLayout,
      @NonNull RadioGroup rgLoginType, @NonNull TitleBar titleBar, @NonNull TextView tvAccount,
      @NonNull TextView tvAgree, @NonNull TextView tvAreaCode, @NonNull TextView tvContent,
      @NonNull TextView tvForget, @NonNull TextView tvIcon, @NonNull TextView tvLanguage,
      @NonNull TextView tvLogin, @NonNull TextView tvPassword2, @NonNull TextView tvRegister,
      @NonNull TextView tvSendCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.edAccount = edAccount;
    this.edPassword = edPassword;
    this.facebookLayout = facebookLayout;
    this.getCodeLayout = getCodeLayout;
    this.googleLayout = googleLayout;
    this.headLayout = headLayout;
    this.ivAccount = ivAccount;
    this.ivAccountEmail = ivAccountEmail;
    this.ivAccountPhone = ivAccountPhone;
    this.ivHidePwd = ivHidePwd;
    this.ivPassword = ivPassword;
    this.ivRemember = ivRemember;
    this.ivSelect = ivSelect;
    this.passwordLayout = passwordLayout;
    this.rbCode = rbCode;
    this.rbPassword = rbPassword;
    this.rememberLayout = rememberLayout;
    this.rgAccountTypeLayout = rgAccountTypeLayout;
    this.rgLoginType = rgLoginType;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvAgree = tvAgree;
    this.tvAreaCode = tvAreaCode;
    this.tvContent = tvContent;
    this.tvForget = tvForget;
    this.tvIcon = tvIcon;
    this.tvLanguage = tvLanguage;
    this.tvLogin = tvLogin;
    this.tvPassword = tvPassword2;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the root gets no layout params from a parent; the caller must
   * add getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityQtInvitationLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static ActivityQtInvitationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than parent, yet still uses
    // parent to build layout params; the separate addView below keeps attaching optional.
    View root = inflater.inflate(R.layout.activity_qt_invitation_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout and must contain all thirty-three ids; the cast
   * at construction runs only after every lookup succeeds.
   */
  @NonNull
  public static ActivityQtInvitationLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Any break jumps past the constructor to the exception, with id left on the lookup that
    // failed. For example, if ivRemember and tvTitle are both missing, the search stops at
    // ivRemember, the fourteenth lookup, and that id is reported.
    missingId: {
      id = R.id.accountLayout;
      ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.edAccount;
      EditText edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.edPassword;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.facebookLayout;
      LinearLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.getCodeLayout;
      LinearLayout getCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (getCodeLayout == null) {
        break missingId;
      }

      id = R.id.googleLayout;
      LinearLayout googleLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleLayout == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ivAccount;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.ivAccountEmail;
      ImageView ivAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountEmail == null) {
        break missingId;
      }

      id = R.id.ivAccountPhone;
      ImageView ivAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountPhone == null) {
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

      id = R.id.ivRemember;
      ImageView ivRemember = ViewBindings.findChildViewById(rootView, id);
      if (ivRemember == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // A second ConstraintLayout distinct from the root; its type must match the layout, or the
      // assignment from the lookup fails with a ClassCastException.
      id = R.id.passwordLayout;
      ConstraintLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.rbCode;
      RadioButton rbCode = ViewBindings.findChildViewById(rootView, id);
      if (rbCode == null) {
        break missingId;
      }

      id = R.id.rbPassword;
      RadioButton rbPassword = ViewBindings.findChildViewById(rootView, id);
      if (rbPassword == null) {
        break missingId;
      }

      id = R.id.rememberLayout;
      LinearLayout rememberLayout = ViewBindings.findChildViewById(rootView, id);
      if (rememberLayout == null) {
        break missingId;
      }

      id = R.id.rgAccountTypeLayout;
      LinearLayout rgAccountTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgAccountTypeLayout == null) {
        break missingId;
      }

      // Bound as a RadioGroup, so the view with this id must be a RadioGroup or a subclass of it.
      id = R.id.rgLoginType;
      RadioGroup rgLoginType = ViewBindings.findChildViewById(rootView, id);
      if (rgLoginType == null) {
        break missingId;
      }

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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Stored in a local named tvPassword2 and passed to the constructor parameter of the same
      // name, which assigns the field tvPassword.
      id = R.id.tvPassword;
      TextView tvPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword2 == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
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

      // The arguments follow the constructor's parameter order exactly; since several share a
      // type, keep both lists in step when adding or removing a view.
      return new ActivityQtInvitationLoginBinding((ConstraintLayout) rootView, accountLayout,
          edAccount, edPassword, facebookLayout, getCodeLayout, googleLayout, headLayout, ivAccount,
          ivAccountEmail, ivAccountPhone, ivHidePwd, ivPassword, ivRemember, ivSelect,
          passwordLayout, rbCode, rbPassword, rememberLayout, rgAccountTypeLayout, rgLoginType,
          titleBar, tvAccount, tvAgree, tvAreaCode, tvContent, tvForget, tvIcon, tvLanguage,
          tvLogin, tvPassword2, tvRegister, tvSendCode, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so the message shows the layout name of
    // the missing view; an id unknown to these resources would throw Resources.NotFoundException
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
