/*
 * Gives typed access to the seven views of the adapter_ip_batch_binding_phone layout, including a
 * VipLevelView from the app's weight package, through final fields. Both inflate overloads end in
 * bind. bind searches the ids in a fixed order and breaks out on the first failure. A returned
 * binding is complete; otherwise the exception names the id that could not be found.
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
import com.hb.zhiwenshouji.weight.VipLevelView;

public final class AdapterIpBatchBindingPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  /**
   * deleteIcon and icon are both ImageViews but come from different ids, R.id.ivDelete and
   * R.id.ivIcon, so mixing them up in the constructor would not be caught by the types.
   */
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView phoneNameText;

  @NonNull
  public final TextView phoneTimeText;

  @NonNull
  public final VipLevelView vipLevelView;

  public AdapterIpBatchBindingPhoneBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout backgroundLayout, @NonNull final ImageView deleteIcon,
      @NonNull final ImageView icon, @NonNull final TextView descText,
      @NonNull final TextView phoneNameText, @NonNull final TextView phoneTimeText,
      @NonNull final VipLevelView vipLevelView) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.deleteIcon = deleteIcon;
    this.icon = icon;
    this.descText = descText;
    this.phoneNameText = phoneNameText;
    this.phoneTimeText = phoneTimeText;
    this.vipLevelView = vipLevelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIpBatchBindingPhoneBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order is bgLayout, ivDelete, ivIcon, tvDesc, tvPhoneName, tvPhoneTime, vipView. For
      // example, with ivIcon and vipView both missing, the message names ivIcon because its lookup
      // fails first.
      id = R.id.bgLayout;
      final ConstraintLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      final ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      final ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      final TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvPhoneName;
      final TextView phoneNameText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNameText == null) {
        break missingId;
      }

      id = R.id.tvPhoneTime;
      final TextView phoneTimeText = ViewBindings.findChildViewById(rootView, id);
      if (phoneTimeText == null) {
        break missingId;
      }

      id = R.id.vipView;
      // The lookup result is cast to VipLevelView on assignment, so a plain view at R.id.vipView
      // throws ClassCastException instead of reaching the null check.
      final VipLevelView vipLevelView = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelView == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed; the root cast to ConstraintLayout can still
      // fail with ClassCastException.
      return new AdapterIpBatchBindingPhoneBinding((ConstraintLayout) rootView, backgroundLayout, deleteIcon, icon,
          descText, phoneNameText, phoneTimeText, vipLevelView);
    }
    // id holds the value set just before the failing lookup, so the name reported matches the view
    // that broke out.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdapterIpBatchBindingPhoneBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIpBatchBindingPhoneBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root. It is added to parent only
    // when attachToParent is true, which then requires a non-null parent.
    final View root = inflater.inflate(R.layout.adapter_ip_batch_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
