/*
 * Gives typed access to the root and six child views of the popup_switch_authorization_record
 * layout. Both inflate overloads inflate that layout and pass the root to bind, which looks up
 * each child by id and calls the constructor. bind can also be used on its own for a view tree
 * that already exists. If any child is absent, bind throws instead of returning a partial binding.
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

public final class PopupSwitchAuthorizationRecordBinding implements ViewBinding {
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

  public PopupSwitchAuthorizationRecordBinding(@NonNull LinearLayout rootView,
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
  public static PopupSwitchAuthorizationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSwitchAuthorizationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout params here.
    // Passing attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.popup_switch_authorization_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSwitchAuthorizationRecordBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first miss ends them; with both ivOut and tvOut
      // absent, only ivOut is reported.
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

      // The root is cast, not searched, so a root that is not a LinearLayout throws
      // ClassCastException even when all six children were found.
      return new PopupSwitchAuthorizationRecordBinding((LinearLayout) rootView, intoLayout, ivInto,
          ivOut, outLayout, tvInto, tvOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
