/*
 * Binds the activity_phone_change_password layout to nine typed child views, three EditTexts, two
 * ImageViews and four TextViews, plus the ConstraintLayout root. inflate builds the tree and
 * passes its root to bind; bind resolves each child by id in a fixed sequence and either returns a
 * fully populated binding or throws, so holders of an instance can use every field without null
 * checks. The class attaches no listeners and sets no text; it only holds the references.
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
 * Holds typed references to the views of R.layout.activity_phone_change_password.
 */
public final class ActivityPhoneChangePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final ImageView confirmPasswordVisibleIcon;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView passwordVisibleIcon;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextView submitButton;

  /**
   * Assigns the nine views and the root unchanged; the fields are final, so a binding cannot be
   * re-pointed at another tree and a new one must come from another call to bind.
   */
  public ActivityPhoneChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeInput, @NonNull EditText confirmPasswordInput,
      @NonNull ImageView confirmPasswordVisibleIcon, @NonNull TextView countryCodeText,
      @NonNull TextView mobileText, @NonNull EditText passwordInput,
      @NonNull ImageView passwordVisibleIcon, @NonNull TextView sendCodeButton,
      @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.confirmPasswordVisibleIcon = confirmPasswordVisibleIcon;
    this.countryCodeText = countryCodeText;
    this.mobileText = mobileText;
    this.passwordInput = passwordInput;
    this.passwordVisibleIcon = passwordVisibleIcon;
    this.sendCodeButton = sendCodeButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the layout is inflated with no parent and left
   * detached.
   */
  @NonNull
  public static ActivityPhoneChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // instead of the layout's root.
    View root = inflater.inflate(R.layout.activity_phone_change_password, parent, false);
    // Attaching after inflation keeps root as the layout's own top view, which bind then casts to
    // ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs through the ids from codeInput to submitButton; the first lookup that returns null ends
   * the labeled block and skips every later lookup.
   */
  @NonNull
  public static ActivityPhoneChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.codeInput;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInput;
      EditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.confirmPasswordVisibleIcon;
      ImageView confirmPasswordVisibleIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordVisibleIcon == null) {
        break missingId;
      }

      id = R.id.countryCodeText;
      TextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.id.mobileText;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordVisibleIcon;
      ImageView passwordVisibleIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibleIcon == null) {
        break missingId;
      }

      id = R.id.sendCodeButton;
      TextView sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Only reached when all nine views were found.
      return new ActivityPhoneChangePasswordBinding((ConstraintLayout) rootView, codeInput,
          confirmPasswordInput, confirmPasswordVisibleIcon, countryCodeText, mobileText,
          passwordInput, passwordVisibleIcon, sendCodeButton, submitButton);
    }
    // Turns the id of the failed lookup into its resource name for the message; with codeInput
    // missing, id is still R.id.codeInput because that was the first assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
