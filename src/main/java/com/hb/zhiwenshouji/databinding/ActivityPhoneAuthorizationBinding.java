/*
 * Wraps the inflated activity_phone_authorization layout and holds typed, non-null references to
 * its root and eighteen child views, so callers reach views through fields instead of repeated id
 * lookups. Both inflate overloads end in bind, and bind can also be called directly on a view that
 * already holds this layout. bind looks up every child by id in a fixed order and builds the
 * object only when all of them are found. Otherwise it throws, naming the first id it could not
 * find. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class ActivityPhoneAuthorizationBinding implements ViewBinding {
  /**
   * The same view object that was handed to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreeUserLayout;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final View head;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView pwdTitle;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final RelativeLayout selectPhoneLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSecurePwd;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvSubtract;

  /**
   * Only stores the references. The non-null guarantee comes from bind's checks, so building an
   * instance directly with this constructor skips them.
   */
  public ActivityPhoneAuthorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreeUserLayout, @NonNull LinearLayout agreementLayout,
      @NonNull AppCompatCheckBox cbAgreement, @NonNull EditText etAccount,
      @NonNull EditText etPwd, @NonNull View head, @NonNull ImageView ivBack,
      @NonNull TextView pwdTitle, @NonNull RelativeLayout rightLayout,
      @NonNull RelativeLayout selectPhoneLayout, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvAdd, @NonNull TextView tvConfirm, @NonNull TextView tvHour,
      @NonNull TextView tvNum, @NonNull TextView tvSecurePwd, @NonNull TextView tvSelectNum,
      @NonNull TextView tvSubtract) {
    this.rootView = rootView;
    this.agreeUserLayout = agreeUserLayout;
    this.agreementLayout = agreementLayout;
    this.cbAgreement = cbAgreement;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.head = head;
    this.ivBack = ivBack;
    this.pwdTitle = pwdTitle;
    this.rightLayout = rightLayout;
    this.selectPhoneLayout = selectPhoneLayout;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvConfirm = tvConfirm;
    this.tvHour = tvHour;
    this.tvNum = tvNum;
    this.tvSecurePwd = tvSecurePwd;
    this.tvSelectNum = tvSelectNum;
    this.tvSubtract = tvSubtract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached. Without a parent,
    // the inflater has no container from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted. The parent is still
    // used to create matching layout params, and inflate returns the layout's own root rather than
    // the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_phone_authorization, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException here, so callers
    // asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneAuthorizationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message below reports.
    int id;
    // Each step sets id before searching and breaks out on a null result, skipping the constructor
    // call. Because lookups run in this fixed order, only the first absent view is ever named.
    // Example: if etAccount is absent, agreeUserLayout, agreementLayout and cbAgreement are found,
    // id holds R.id.etAccount at the break, and the message names that resource.
    missingId: {
      id = R.id.agreeUserLayout;
      LinearLayout agreeUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeUserLayout == null) {
        break missingId;
      }

      id = R.id.agreementLayout;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pwdTitle;
      TextView pwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (pwdTitle == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.selectPhoneLayout;
      RelativeLayout selectPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoneLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSecurePwd;
      TextView tvSecurePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurePwd == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_subtract;
      TextView tvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtract == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeed. If the view passed to bind is not a
      // ConstraintLayout, this cast throws ClassCastException even though every child was found.
      return new ActivityPhoneAuthorizationBinding((ConstraintLayout) rootView, agreeUserLayout,
          agreementLayout, cbAgreement, etAccount, etPwd, head, ivBack, pwdTitle, rightLayout,
          selectPhoneLayout, titleBar, tvAdd, tvConfirm, tvHour, tvNum, tvSecurePwd, tvSelectNum,
          tvSubtract);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the missing view rather than printing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
