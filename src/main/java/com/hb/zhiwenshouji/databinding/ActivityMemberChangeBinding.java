/*
 * Binds the activity_member_change layout. bind finds accountNameInput, remarkInput and
 * submitButton under the root, then builds the object around them and the ConstraintLayout root.
 * Both inflate overloads create the view tree and then delegate to bind, so they fail the same way
 * when a view is missing.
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
 * Holds typed references to the views of R.layout.activity_member_change.
 */
public final class ActivityMemberChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText accountNameInput;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final TextView submitButton;

  public ActivityMemberChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accountNameInput, @NonNull EditText remarkInput,
      @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.accountNameInput = accountNameInput;
    this.remarkInput = remarkInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching is done with addView when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberChangeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id left at the failing id, and the code
    // after the block names it in the exception.
    missingId: {
      id = R.id.accountNameInput;
      EditText accountNameInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNameInput == null) {
        break missingId;
      }

      id = R.id.remarkInput;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only after all three views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityMemberChangeBinding((ConstraintLayout) rootView, accountNameInput,
          remarkInput, submitButton);
    }
    // Converts the failing integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
