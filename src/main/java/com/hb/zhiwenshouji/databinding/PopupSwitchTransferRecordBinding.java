/*
 * Binds the popup_switch_transfer_record layout to final fields for its LinearLayout root and its
 * six children: two LinearLayouts, two ImageViews and two TextViews. Callers either inflate the
 * layout through one of the inflate overloads, which end in bind, or call bind on an existing
 * root. bind resolves the children in declaration order and throws a NullPointerException naming
 * the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class PopupSwitchTransferRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout intoLayout;

  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final LinearLayout outLayout;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvOut;

  public PopupSwitchTransferRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout intoLayout, @NonNull ImageView ivInto, @NonNull ImageView ivOut,
      @NonNull LinearLayout outLayout, @NonNull TextView tvInto, @NonNull TextView tvOut) {
    this.rootView = rootView;
    this.intoLayout = intoLayout;
    this.ivInto = ivInto;
    this.ivOut = ivOut;
    this.outLayout = outLayout;
    this.tvInto = tvInto;
    this.tvOut = tvOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSwitchTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout params on the layout's root element are not applied, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSwitchTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent because the addView below performs the attach,
    // so a caller asking for it must supply a non-null parent.
    View root = inflater.inflate(R.layout.popup_switch_transfer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSwitchTransferRecordBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the view it was searching
    // for, skipping the constructor call.
    missingId: {
      id = R.id.intoLayout;
      LinearLayout intoLayout = ViewBindings.findChildViewById(rootView, id);
      if (intoLayout == null) {
        break missingId;
      }

      id = R.id.ivInto;
      ImageView ivInto = ViewBindings.findChildViewById(rootView, id);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.ivOut;
      ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.outLayout;
      LinearLayout outLayout = ViewBindings.findChildViewById(rootView, id);
      if (outLayout == null) {
        break missingId;
      }

      id = R.id.tvInto;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tvOut;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's root element to
      // be a LinearLayout.
      return new PopupSwitchTransferRecordBinding((LinearLayout) rootView, intoLayout, ivInto, ivOut,
          outLayout, tvInto, tvOut);
    }
    // Converts the numeric id into its package:id/name form so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
