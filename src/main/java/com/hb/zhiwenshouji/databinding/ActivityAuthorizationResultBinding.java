/*
 * Binds the activity_authorization_result layout to typed references: a root ConstraintLayout plus
 * a status image, a title bar and two text views. inflate turns the layout into a view tree and
 * hands its root to bind. bind finds the four children by id and returns a binding holding them,
 * or throws naming the first missing id.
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
import com.hjq.bar.TitleBar;

public final class ActivityAuthorizationResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToHome;

  public ActivityAuthorizationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TitleBar titleBar, @NonNull TextView tvStatus,
      @NonNull TextView tvToHome) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.titleBar = titleBar;
    this.tvStatus = tvStatus;
    this.tvToHome = tvToHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, parent must be non-null for
    // the addView below to work.
    View root = inflater.inflate(R.layout.activity_authorization_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizationResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The four lookups run in the order ivStatus, titleBar, tvStatus, tvToHome. If both ivStatus
    // and tvToHome are missing, the error names ivStatus.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvToHome;
      TextView tvToHome = ViewBindings.findChildViewById(rootView, id);
      if (tvToHome == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four lookups pass, so a root of
      // another type throws ClassCastException here.
      return new ActivityAuthorizationResultBinding((ConstraintLayout) rootView, ivStatus, titleBar,
          tvStatus, tvToHome);
    }
    // Reached only by a break, with id holding the failed lookup. Its full resource name is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
