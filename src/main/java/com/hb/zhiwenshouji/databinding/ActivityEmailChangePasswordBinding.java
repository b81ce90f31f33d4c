/*
 * Binds the activity_email_change_password layout: inflate creates the tree and bind resolves
 * eight named descendants into final fields, one per view. The views come in three classes, a
 * TextView for the submit control and two labels, three EditTexts and two ImageViews, and each
 * lookup is checked against its declared class. The first ID that cannot be found stops bind with
 * a NullPointerException naming that ID, so nothing is built from a partial layout. Callers
 * normally show getRoot() and then reach the fields directly.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.activity_email_change_password.
 */
public final class ActivityEmailChangePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivToggleConfirmPassword;

  @NonNull
  public final ImageView ivToggleNewPassword;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Keeps the nine references as passed; nothing here verifies them, so code that builds the
   * object directly, rather than through bind, must supply every view itself.
   */
  public ActivityEmailChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull EditText etConfirmPassword,
      @NonNull EditText etNewPassword, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivToggleConfirmPassword, @NonNull ImageView ivToggleNewPassword,
      @NonNull TextView tvEmail, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etVerifyCode = etVerifyCode;
    this.ivToggleConfirmPassword = ivToggleConfirmPassword;
    this.ivToggleNewPassword = ivToggleNewPassword;
    this.tvEmail = tvEmail;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, which leaves the root without
    // parent-derived LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps the inflater from attaching. It still uses parent to create
    // fitting LayoutParams, and the conditional addView below does the attach, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_email_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id before its lookup, so at the break id names exactly the view that was not
    // found. Lookups run in the same alphabetical order as the constructor parameters.
    missingId: {
      id = R.id.btnSubmit;
      // The declared local type decides the cast: if btnSubmit were some other View subclass that
      // is not a TextView, this assignment would throw ClassCastException.
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      // Both ImageView toggles must exist as ImageView or a subclass; an ID that resolves to a
      // plain View fails the implicit cast here.
      id = R.id.ivToggleConfirmPassword;
      ImageView ivToggleConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ivToggleNewPassword;
      ImageView ivToggleNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleNewPassword == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned views, so the constructor never receives null
      // from this path.
      return new ActivityEmailChangePasswordBinding((ConstraintLayout) rootView, btnSubmit,
          etConfirmPassword, etNewPassword, etVerifyCode, ivToggleConfirmPassword,
          ivToggleNewPassword, tvEmail, tvSendCode);
    }
    // Example: if btnSubmit and etConfirmPassword resolve but etNewPassword does not, the third
    // block breaks with id equal to R.id.etNewPassword, and the message ends with that entry's
    // package:id/etNewPassword name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
