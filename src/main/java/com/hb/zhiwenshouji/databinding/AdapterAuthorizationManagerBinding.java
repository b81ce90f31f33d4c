/*
 * Gives typed access to the views of the adapter_authorization_manager layout: a ConstraintLayout
 * root with one ImageView and six TextViews. inflate builds the view tree and hands its root to
 * bind. bind looks up the seven children in a fixed order and then builds the binding, or throws
 * if one is missing. The binding holds no state beyond these final references, and each call to
 * inflate or bind returns a new instance.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class AdapterAuthorizationManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvPhoneId;

  @NonNull
  public final TextView tvPhoneIdTitle;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvRemainingDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Stores the views as given without checking them; only bind confirms that each one exists
   * before calling this.
   */
  public AdapterAuthorizationManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelected, @NonNull TextView tvEndDate, @NonNull TextView tvPhoneId,
      @NonNull TextView tvPhoneIdTitle, @NonNull TextView tvPhoneName,
      @NonNull TextView tvRemainingDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvEndDate = tvEndDate;
    this.tvPhoneId = tvPhoneId;
    this.tvPhoneIdTitle = tvPhoneIdTitle;
    this.tvPhoneName = tvPhoneName;
    this.tvRemainingDate = tvRemainingDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAuthorizationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAuthorizationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_authorization_manager, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAuthorizationManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The label and the String declared below share the name missingId, which Java allows because
    // labels and variables are in separate namespaces. id is always assigned before each break, so
    // it is set whenever the code after the block runs.
    missingId: {
      // The lookups run in field order and stop at the first failure. If ivSelected and
      // tvStartDate are both absent, the message names only ivSelected.
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, R.id.ivSelected);
      if (ivSelected == null) {
        id = R.id.ivSelected;
        break missingId;
      }
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, R.id.tvEndDate);
      if (tvEndDate == null) {
        id = R.id.tvEndDate;
        break missingId;
      }
      TextView tvPhoneId = ViewBindings.findChildViewById(rootView, R.id.tvPhoneId);
      if (tvPhoneId == null) {
        id = R.id.tvPhoneId;
        break missingId;
      }
      TextView tvPhoneIdTitle = ViewBindings.findChildViewById(rootView, R.id.tvPhoneIdTitle);
      if (tvPhoneIdTitle == null) {
        id = R.id.tvPhoneIdTitle;
        break missingId;
      }
      TextView tvPhoneName = ViewBindings.findChildViewById(rootView, R.id.tvPhoneName);
      if (tvPhoneName == null) {
        id = R.id.tvPhoneName;
        break missingId;
      }
      TextView tvRemainingDate = ViewBindings.findChildViewById(rootView, R.id.tvRemainingDate);
      if (tvRemainingDate == null) {
        id = R.id.tvRemainingDate;
        break missingId;
      }
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, R.id.tvStartDate);
      if (tvStartDate == null) {
        id = R.id.tvStartDate;
        break missingId;
      }
      // This is reached only when all seven lookups succeed; the cast throws ClassCastException if
      // the layout's root is some other view type.
      return new AdapterAuthorizationManagerBinding((ConstraintLayout) rootView, ivSelected,
          tvEndDate, tvPhoneId, tvPhoneIdTitle, tvPhoneName, tvRemainingDate, tvStartDate);
    }
    // Turns the numeric id into its full resource name, such as com.hb.zhiwenshouji:id/tvEndDate,
    // so the error message identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
