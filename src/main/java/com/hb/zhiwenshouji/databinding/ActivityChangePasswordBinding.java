/*
 * Binds R.layout.activity_change_password, whose three LinearLayouts are named for email, password
 * and phone changes. inflate inflates detached, attaches only on request and calls bind. bind
 * finds emailChangeLayout, passwordChangeLayout and phoneChangeLayout in order and throws a
 * NullPointerException naming the first absent ID.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.activity_change_password.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emailChangeLayout;

  @NonNull
  public final LinearLayout passwordChangeLayout;

  @NonNull
  public final LinearLayout phoneChangeLayout;

  /**
   * All three layout arguments share one type, so their order must match the field order; the
   * compiler cannot catch a swap.
   */
  public ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emailChangeLayout, @NonNull LinearLayout passwordChangeLayout,
      @NonNull LinearLayout phoneChangeLayout) {
    this.rootView = rootView;
    this.emailChangeLayout = emailChangeLayout;
    this.passwordChangeLayout = passwordChangeLayout;
    this.phoneChangeLayout = phoneChangeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only informs layout parameters here, because attaching is handled separately.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Break target for a failed lookup; the code after this block runs only on failure.
    missingId: {
      id = R.id.emailChangeLayout;
      LinearLayout emailChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailChangeLayout == null) {
        break missingId;
      }

      id = R.id.passwordChangeLayout;
      LinearLayout passwordChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeLayout == null) {
        break missingId;
      }

      id = R.id.phoneChangeLayout;
      LinearLayout phoneChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneChangeLayout == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is assumed to be a ConstraintLayout.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, emailChangeLayout,
          passwordChangeLayout, phoneChangeLayout);
    }
    // Example: if only phoneChangeLayout is missing, the first two lookups pass and the message
    // names R.id.phoneChangeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
