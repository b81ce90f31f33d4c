/*
 * Exposes the eight views of the adapter_invited_user layout as final fields: a data container, an
 * icon and six text views. The inflate overloads build the tree and call bind, and bind walks the
 * ids in a fixed sequence. If every view is found, bind constructs the binding; otherwise it
 * throws, naming the first id it did not find. The constructor is public and performs no checks,
 * so only bind guarantees that the views come from one inflated row.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class AdapterInvitedUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView amountDateText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView typeText;

  /**
   * Stores the arguments as given. A caller bypassing bind must pass non-null views from the same
   * tree, because the annotations are not enforced at runtime.
   */
  public AdapterInvitedUserBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LinearLayout dataLayout, @NonNull final ImageView iconView,
      @NonNull final TextView amountText, @NonNull final TextView amountDateText,
      @NonNull final TextView dateText, @NonNull final TextView phoneText,
      @NonNull final TextView statusText, @NonNull final TextView typeText) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.iconView = iconView;
    this.amountText = amountText;
    this.amountDateText = amountDateText;
    this.dateText = dateText;
    this.phoneText = phoneText;
    this.statusText = statusText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvitedUserBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The sequence runs dataLayout, ivIcon, tvAmount, tvAmountDate, tvDate, tvPhone, tvStatus,
      // tvType. For example, if tvAmount and tvPhone are both missing, the third lookup breaks out
      // first and the message names tvAmount.
      id = R.id.dataLayout;
      final LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      final ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      // Each typed lookup is cast on assignment, so a view of the wrong class at that id throws
      // ClassCastException before the null check.
      final TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvAmountDate;
      final TextView amountDateText = ViewBindings.findChildViewById(rootView, id);
      if (amountDateText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      final TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      final TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      final TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tvType;
      final TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The root cast happens only here, after all eight children are found, so a wrong root type
      // is reported after a successful child search.
      return new AdapterInvitedUserBinding((ConstraintLayout) rootView, dataLayout, iconView, amountText,
          amountDateText, dateText, phoneText, statusText, typeText);
    }
    // id still holds the last value assigned before the break, which is the id that was not found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdapterInvitedUserBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvitedUserBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from the parent. The
    // explicit addView then attaches it only when attachToParent is true, which requires parent to
    // be non-null.
    final View root = inflater.inflate(R.layout.adapter_invited_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
