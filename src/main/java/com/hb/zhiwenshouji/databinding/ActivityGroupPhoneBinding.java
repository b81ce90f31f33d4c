/*
 * Binds the activity_group_phone layout to two typed children, a TextView and a TitleBar, plus the
 * ConstraintLayout root. bind looks them up in that order, so if both are absent the exception
 * names addPhoneButton. Once all lookups succeed, the root is cast and passed with the children to
 * the constructor; getRoot returns that same root.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

/**
 * Holds typed references to the views of R.layout.activity_group_phone.
 */
public final class ActivityGroupPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addPhoneButton;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Assigns the three references unchanged; every field is final, so the binding never swaps
   * views.
   */
  public ActivityGroupPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPhoneButton, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.addPhoneButton = addPhoneButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the LayoutParams, but attaching happens only through the addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_group_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Either failed lookup jumps here with id naming the view that was absent.
    missingId: {
      id = R.id.addPhoneButton;
      TextView addPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneButton == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when both lookups returned views, leaving the root cast as the last check.
      return new ActivityGroupPhoneBinding((ConstraintLayout) rootView, addPhoneButton, titleBar);
    }
    // Turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
