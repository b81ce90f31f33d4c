/*
 * Binds the activity_phone_transfer layout to five typed views, an EditText, an ImageView, a
 * LinearLayout and two TextViews, with the ConstraintLayout root kept as rootView. The inflate
 * overloads inflate the layout and pass its root to bind, which looks up each id in turn and
 * throws on the first one absent instead of returning a partly filled binding.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.activity_phone_transfer.
 */
public final class ActivityPhoneTransferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etTeamId;

  @NonNull
  public final ImageView ivTeamPathTip;

  @NonNull
  public final LinearLayout llChoosePhone;

  @NonNull
  public final TextView tvChooseCount;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Only assigns the final fields; bind is the caller that has already confirmed each view was
   * found.
   */
  public ActivityPhoneTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTeamId, @NonNull ImageView ivTeamPathTip,
      @NonNull LinearLayout llChoosePhone, @NonNull TextView tvChooseCount,
      @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.etTeamId = etTeamId;
    this.ivTeamPathTip = ivTeamPathTip;
    this.llChoosePhone = llChoosePhone;
    this.tvChooseCount = tvChooseCount;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; with attachToRoot false the call returns the
    // layout's root, which bind expects.
    View root = inflater.inflate(R.layout.activity_phone_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks etTeamId, ivTeamPathTip, llChoosePhone, tvChooseCount and tvTransfer in that order, and
   * the order decides which id is reported when several are missing.
   */
  @NonNull
  public static ActivityPhoneTransferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etTeamId;
      EditText etTeamId = ViewBindings.findChildViewById(rootView, id);
      if (etTeamId == null) {
        break missingId;
      }

      id = R.id.ivTeamPathTip;
      ImageView ivTeamPathTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamPathTip == null) {
        break missingId;
      }

      id = R.id.llChoosePhone;
      LinearLayout llChoosePhone = ViewBindings.findChildViewById(rootView, id);
      if (llChoosePhone == null) {
        break missingId;
      }

      id = R.id.tvChooseCount;
      TextView tvChooseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCount == null) {
        break missingId;
      }

      // tvTransfer is the last lookup, so it is reached only when the four earlier views were all
      // found.
      id = R.id.tvTransfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // All five views exist at this point; the cast requires the layout's root element to be a
      // ConstraintLayout.
      return new ActivityPhoneTransferBinding((ConstraintLayout) rootView, etTeamId, ivTeamPathTip,
          llChoosePhone, tvChooseCount, tvTransfer);
    }
    // getResourceName turns the numeric id of the failed lookup into its readable resource name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
