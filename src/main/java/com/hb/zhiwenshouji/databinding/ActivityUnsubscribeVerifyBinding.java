/*
 * Gathers the unsubscribe verification screen's code input, account text, and confirm and
 * send-code texts. inflate builds the tree, and bind searches it for the four children in a fixed
 * order and wraps them, throwing on the first one absent. Every field is final, so the references
 * cannot be reassigned after construction.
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
 * Holds typed references to the views of R.layout.activity_unsubscribe_verify.
 */
public final class ActivityUnsubscribeVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Assigns the views as given; only bind checks that they were found.
   */
  public ActivityUnsubscribeVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCode, @NonNull TextView tvAccount, @NonNull TextView tvConfirm,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tvAccount = tvAccount;
    this.tvConfirm = tvConfirm;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnsubscribeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnsubscribeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unsubscribe_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnsubscribeVerifyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the error path can name it. If etCode and tvAccount
    // exist but tvConfirm does not, the message names R.id.tvConfirm and tvSendCode is never
    // looked up.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      return new ActivityUnsubscribeVerifyBinding((ConstraintLayout) rootView, etCode, tvAccount,
          tvConfirm, tvSendCode);
    }
    // getResourceName runs only when a view is missing and converts the int id into a readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
