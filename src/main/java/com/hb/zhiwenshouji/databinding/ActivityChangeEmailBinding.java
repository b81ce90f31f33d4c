/*
 * Binds R.layout.activity_change_email: a code input, an email text view, and send-code and submit
 * text views. inflate attaches only when asked and then delegates to bind. bind resolves
 * codeInput, emailText, sendCodeButton and submitButton in that order and fails on the first one
 * absent.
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

/**
 * Holds typed references to the views of R.layout.activity_change_email.
 */
public final class ActivityChangeEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText codeInput;

  /**
   * A TextView, not an EditText, so the email here is shown and not typed.
   */
  @NonNull
  public final TextView emailText;

  /**
   * Though named as buttons, both this and submitButton are TextViews.
   */
  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextView submitButton;

  public ActivityChangeEmailBinding(@NonNull ConstraintLayout rootView, @NonNull EditText codeInput,
      @NonNull TextView emailText, @NonNull TextView sendCodeButton,
      @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.emailText = emailText;
    this.sendCodeButton = sendCodeButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached; add getRoot() to a container before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_email, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the labeled break reports the right view.
    missingId: {
      id = R.id.codeInput;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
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

      // All four views were found; build the binding around the root cast to ConstraintLayout.
      return new ActivityChangeEmailBinding((ConstraintLayout) rootView, codeInput, emailText,
          sendCodeButton, submitButton);
    }
    // Example: when sendCodeButton is absent, codeInput and emailText were found and the message
    // names R.id.sendCodeButton; submitButton is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
