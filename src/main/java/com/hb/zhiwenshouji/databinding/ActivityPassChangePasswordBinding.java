/*
 * Binds activity_pass_change_password, which has three EditText and three ImageView children, a
 * submit TextView and a ConstraintLayout root. bind finds all seven children in a fixed order: the
 * confirm pair, then the new pair, then the old pair, then submitButton. Only after that does it
 * build the object. A missing id ends in a NullPointerException that names it. The inflate
 * overloads inflate the layout and delegate to bind.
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
 * Holds typed references to the views of R.layout.activity_pass_change_password.
 */
public final class ActivityPassChangePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText confirmPasswordEdit;

  @NonNull
  public final ImageView confirmPasswordEye;

  @NonNull
  public final EditText newPasswordEdit;

  @NonNull
  public final ImageView newPasswordEye;

  @NonNull
  public final EditText oldPasswordEdit;

  @NonNull
  public final ImageView oldPasswordEye;

  @NonNull
  public final TextView submitButton;

  /**
   * Stores each reference without checking it. The argument order matches the field order, with
   * each EditText followed by the ImageView that shares its prefix. Swapping two arguments of the
   * same type would still compile and would mix up the fields.
   */
  public ActivityPassChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText confirmPasswordEdit, @NonNull ImageView confirmPasswordEye,
      @NonNull EditText newPasswordEdit, @NonNull ImageView newPasswordEye,
      @NonNull EditText oldPasswordEdit, @NonNull ImageView oldPasswordEye,
      @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.confirmPasswordEye = confirmPasswordEye;
    this.newPasswordEdit = newPasswordEdit;
    this.newPasswordEye = newPasswordEye;
    this.oldPasswordEdit = oldPasswordEdit;
    this.oldPasswordEye = oldPasswordEye;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_pass_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here and skips construction, with id set to the id being
    // searched for.
    missingId: {
      // The check order decides which id is reported: if confirmPasswordEdit and oldPasswordEdit
      // were both missing, the message would name confirmPasswordEdit.
      id = R.id.confirmPasswordEdit;
      EditText confirmPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      id = R.id.confirmPasswordEye;
      ImageView confirmPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEye == null) {
        break missingId;
      }

      id = R.id.newPasswordEdit;
      EditText newPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEdit == null) {
        break missingId;
      }

      id = R.id.newPasswordEye;
      ImageView newPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEye == null) {
        break missingId;
      }

      id = R.id.oldPasswordEdit;
      EditText oldPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEdit == null) {
        break missingId;
      }

      id = R.id.oldPasswordEye;
      ImageView oldPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEye == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityPassChangePasswordBinding((ConstraintLayout) rootView, confirmPasswordEdit,
          confirmPasswordEye, newPasswordEdit, newPasswordEye, oldPasswordEdit, oldPasswordEye,
          submitButton);
    }
    // Maps the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
