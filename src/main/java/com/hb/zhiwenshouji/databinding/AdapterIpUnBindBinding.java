/*
 * Holds typed references to the seven child views of the adapter_ip_un_bind item, plus its
 * ConstraintLayout root. inflate builds that layout and hands it to bind; bind can also be called
 * alone on an existing view. bind looks up each child by ID in a fixed order and builds the
 * binding only if all are found. Otherwise it throws a NullPointerException naming the first
 * absent ID.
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

public final class AdapterIpUnBindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the root, distinct from rootView; bind finds it by ID among
   * the descendants, not by taking the root.
   */
  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPhoneTime;

  /**
   * Typed as VipLevelView, so the layout must use that class under the vipView ID; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VipLevelView vipView;

  public AdapterIpUnBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgLayout, @NonNull ImageView ivIcon, @NonNull ImageView ivSelect,
      @NonNull TextView tvDesc, @NonNull TextView tvPhoneName, @NonNull TextView tvPhoneTime,
      @NonNull VipLevelView vipView) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvDesc = tvDesc;
    this.tvPhoneName = tvPhoneName;
    this.tvPhoneTime = tvPhoneTime;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIpUnBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIpUnBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; parent only supplies layout parameters, and
    // addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_ip_un_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIpUnBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing. If
    // ivSelect is absent, bgLayout and ivIcon pass, id becomes R.id.ivSelect, and the last four
    // lookups are skipped.
    missingId: {
      id = R.id.bgLayout;
      ConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPhoneName;
      TextView tvPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tvPhoneTime;
      TextView tvPhoneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTime == null) {
        break missingId;
      }

      id = R.id.vipView;
      VipLevelView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout fails
      // the cast here.
      return new AdapterIpUnBindBinding((ConstraintLayout) rootView, bgLayout, ivIcon, ivSelect,
          tvDesc, tvPhoneName, tvPhoneTime, vipView);
    }
    // Only the first missing ID is reported, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
