/*
 * Binds R.layout.activity_bound_phone: code and phone inputs plus confirm, country-code and
 * send-code text views. bind resolves each ID in declaration order and throws a
 * NullPointerException naming the first one missing. Both inflate overloads feed into it; the
 * short one passes no parent and does not attach.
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
 * Holds typed references to the views of R.layout.activity_bound_phone.
 */
public final class ActivityBoundPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Stores the given views unchanged; no lookup or check happens here, so callers passing views
   * directly must supply all five.
   */
  public ActivityBoundPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull TextView tvConfirm, @NonNull TextView tvCountryCode,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvConfirm = tvConfirm;
    this.tvCountryCode = tvCountryCode;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoundPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoundPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bound_phone, parent, false);
    if (attachToParent) {
      // parent is dereferenced only when attaching, so a null parent works with attachToParent
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoundPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target; leaving it early means a lookup returned null.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // bind fails with ClassCastException if the root it is given is not a ConstraintLayout.
      return new ActivityBoundPhoneBinding((ConstraintLayout) rootView, etCode, etPhone, tvConfirm,
          tvCountryCode, tvSendCode);
    }
    // Example: a layout without tvCountryCode passes the first three lookups and reports the
    // resource name of R.id.tvCountryCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
