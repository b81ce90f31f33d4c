/*
 * Binds the adapter_promotion_commission_record layout to final fields: a ConstraintLayout root,
 * two nested ConstraintLayouts, five TextViews, a GradientColorTextView and a LinearLayout. Either
 * inflate overload leads to bind. bind searches the root's descendants for nine ids in a fixed
 * order and constructs the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first id that failed. Field names drop the tv prefix of their
 * ids, such as date for tvDate and vip for tvVip.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.weight.GradientColorTextView;

public final class AdapterPromotionCommissionRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * amountLayout and infoLayout are separate ConstraintLayout children and are distinct from
   * rootView. All three share a type, so mixing them up compiles silently.
   */
  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final GradientColorTextView vip;

  @NonNull
  public final LinearLayout vipLayout;

  /**
   * Five parameters in a row are TextView, namely amount, commission, date, name and status. Their
   * positions alone decide which view lands in which field, so reordering them at a call site
   * changes meaning without a compile error.
   */
  public AdapterPromotionCommissionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amountLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView amount, @NonNull TextView commission, @NonNull TextView date,
      @NonNull TextView name, @NonNull TextView status, @NonNull GradientColorTextView vip,
      @NonNull LinearLayout vipLayout) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.infoLayout = infoLayout;
    this.amount = amount;
    this.commission = commission;
    this.date = date;
    this.name = name;
    this.status = status;
    this.vip = vip;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPromotionCommissionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPromotionCommissionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the view is a separate step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_promotion_commission_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPromotionCommissionRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Nine lookups, each required. Because they run in sequence, the thrown message reports only
    // the first missing id even if several are absent; for example, with tvDate and tvStatus both
    // missing, only tvDate is named.
    missingId: {
      id = R.id.amountLayout;
      ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tvVip;
      // The lookup's result type comes from the variable, so a tvVip view of another class causes
      // a ClassCastException rather than a break.
      GradientColorTextView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new AdapterPromotionCommissionRecordBinding((ConstraintLayout) rootView, amountLayout,
          infoLayout, amount, commission, date, name, status, vip, vipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
