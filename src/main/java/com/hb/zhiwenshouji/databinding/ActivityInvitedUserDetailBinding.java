/*
 * Gives typed, ready-made access to the title bar and nine text views of the invited-user detail
 * layout, so callers avoid repeated ID lookups. Both inflate overloads build the view tree from
 * R.layout.activity_invited_user_detail and pass its root to bind. bind looks up each child by ID
 * in a fixed order and builds the instance only when all ten are found. Otherwise it throws a
 * NullPointerException naming the first missing ID. Every field is set once in the constructor and
 * is final afterwards.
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

public final class ActivityInvitedUserDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the incoming root to ConstraintLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvActivationTime;

  @NonNull
  public final TextView tvInvitationType;

  @NonNull
  public final TextView tvPostingDate;

  @NonNull
  public final TextView tvRegistrationDate;

  @NonNull
  public final TextView tvRewardStatus;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserStatus;

  public ActivityInvitedUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAccount, @NonNull TextView tvActivationTime,
      @NonNull TextView tvInvitationType, @NonNull TextView tvPostingDate,
      @NonNull TextView tvRegistrationDate, @NonNull TextView tvRewardStatus,
      @NonNull TextView tvTransactionAmount, @NonNull TextView tvUserName,
      @NonNull TextView tvUserStatus) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvActivationTime = tvActivationTime;
    this.tvInvitationType = tvInvitationType;
    this.tvPostingDate = tvPostingDate;
    this.tvRegistrationDate = tvRegistrationDate;
    this.tvRewardStatus = tvRewardStatus;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvUserName = tvUserName;
    this.tvUserStatus = tvUserStatus;
  }

  /**
   * Returns the root the instance was built with, typed as ConstraintLayout instead of plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a parent and the
   * caller decides where getRoot() goes.
   */
  @NonNull
  public static ActivityInvitedUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater.inflate is always told not to attach, so parent only supplies layout params;
   * the root is added by hand when attachToParent is true. Passing true with a null parent fails
   * at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityInvitedUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invited_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order fixes which ID the exception reports: with both tvAccount and tvUserName
   * absent, the tvAccount check breaks first and the message names tvAccount.
   */
  @NonNull
  public static ActivityInvitedUserDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Assigning id before the lookup is what lets the break carry the right ID; if it were set
      // afterwards, a miss here would report titleBar instead.
      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvActivationTime;
      TextView tvActivationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationTime == null) {
        break missingId;
      }

      id = R.id.tvInvitationType;
      TextView tvInvitationType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationType == null) {
        break missingId;
      }

      id = R.id.tvPostingDate;
      TextView tvPostingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPostingDate == null) {
        break missingId;
      }

      id = R.id.tvRegistrationDate;
      TextView tvRegistrationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationDate == null) {
        break missingId;
      }

      id = R.id.tvRewardStatus;
      TextView tvRewardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardStatus == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserStatus;
      TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityInvitedUserDetailBinding((ConstraintLayout) rootView, titleBar, tvAccount,
          tvActivationTime, tvInvitationType, tvPostingDate, tvRegistrationDate, tvRewardStatus,
          tvTransactionAmount, tvUserName, tvUserStatus);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // points at a name in the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, makes a layout that no longer matches these fields
    // break on the first bind rather than at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
