/*
 * Holds direct references to the ten required child views of the adapter_renew_order_detail layout
 * and to its ConstraintLayout root, so callers read fields instead of repeating lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind looks up each child by id in a
 * fixed order and passes them all to the constructor. If any child is absent it throws a
 * NullPointerException naming that id, so every field of a returned object is set.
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
import com.hb.zhiwenshouji.weight.VipLevelView;

public final class AdapterRenewOrderDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, which casts it to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final View ivArrow;

  @NonNull
  public final TextView renewTime;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOldDesc;

  @NonNull
  public final TextView tvOldId;

  @NonNull
  public final TextView tvOldName;

  @NonNull
  public final TextView tvRenewTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Found by id like the others, but the generic lookup result is assigned to VipLevelView, so a
   * view of another class under that id fails with a ClassCastException.
   */
  @NonNull
  public final VipLevelView vipView;

  /**
   * Only stores the given views, with no lookup or check of its own; bind calls it once every
   * lookup has succeeded.
   */
  public AdapterRenewOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull View ivArrow, @NonNull TextView renewTime,
      @NonNull TextView tvAmount, @NonNull TextView tvOldDesc, @NonNull TextView tvOldId,
      @NonNull TextView tvOldName, @NonNull TextView tvRenewTitle, @NonNull TextView tvUnit,
      @NonNull VipLevelView vipView) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.ivArrow = ivArrow;
    this.renewTime = renewTime;
    this.tvAmount = tvAmount;
    this.tvOldDesc = tvOldDesc;
    this.tvOldId = tvOldId;
    this.tvOldName = tvOldName;
    this.tvRenewTitle = tvRenewTitle;
    this.tvUnit = tvUnit;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRenewOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRenewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only generates the root's layout
    // params; adding stays under this method's control.
    View root = inflater.inflate(R.layout.adapter_renew_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Trace: if amountLayout and ivArrow are found but renewTime is not, id is R.id.renewTime at the
   * break, the later ids are never searched, and the error names renewTime's resource.
   */
  @NonNull
  public static AdapterRenewOrderDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.amountLayout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      View ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.renewTime;
      TextView renewTime = ViewBindings.findChildViewById(rootView, id);
      if (renewTime == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvOldDesc;
      TextView tvOldDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOldDesc == null) {
        break missingId;
      }

      id = R.id.tvOldId;
      TextView tvOldId = ViewBindings.findChildViewById(rootView, id);
      if (tvOldId == null) {
        break missingId;
      }

      id = R.id.tvOldName;
      TextView tvOldName = ViewBindings.findChildViewById(rootView, id);
      if (tvOldName == null) {
        break missingId;
      }

      id = R.id.tvRenewTitle;
      TextView tvRenewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.vipView;
      VipLevelView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      return new AdapterRenewOrderDetailBinding((ConstraintLayout) rootView, amountLayout, ivArrow,
          renewTime, tvAmount, tvOldDesc, tvOldId, tvOldName, tvRenewTitle, tvUnit, vipView);
    }
    // Turns the integer id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
