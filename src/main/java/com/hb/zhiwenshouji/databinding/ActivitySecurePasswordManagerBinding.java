/*
 * Binds the activity_secure_password_manager layout: a ConstraintLayout root, three EditText
 * fields, a TitleBar and three TextViews, each held in a final field. bind looks the seven ids up
 * in order and either returns a complete instance or throws naming the first id it could not find.
 * Both inflate overloads end in bind.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivitySecurePasswordManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to layout id edCode; likewise pwdInput comes from edPwd and pwdAgainInput from
   * edPwdAgain, so these field names do not match their ids.
   */
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText pwdInput;

  @NonNull
  public final EditText pwdAgainInput;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * Keeps the given views as they are; callers other than bind must supply non-null views
   * themselves.
   */
  public ActivitySecurePasswordManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeInput, @NonNull EditText pwdInput, @NonNull EditText pwdAgainInput,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvGetCode,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.pwdInput = pwdInput;
    this.pwdAgainInput = pwdAgainInput;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurePasswordManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurePasswordManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below is the only attachment, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_secure_password_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurePasswordManagerBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.edCode;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.edPwd;
      EditText pwdInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdInput == null) {
        break missingId;
      }

      id = R.id.edPwdAgain;
      EditText pwdAgainInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdAgainInput == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivitySecurePasswordManagerBinding((ConstraintLayout) rootView, codeInput,
          pwdInput, pwdAgainInput, titleBar, tvConfirm, tvGetCode, tvPhone);
    }
    // Converts the failing id to its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
