/*
 * Gives typed access to the icon and label of the adapter_exchange_select_model_fa layout, so
 * callers need no repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind, which finds each child by id and builds the instance. A caller that already has an
 * inflated row can call bind directly. The fields are final and set once, so a binding stays tied
 * to the one tree it was built from.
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

public final class AdapterExchangeSelectModelFaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public AdapterExchangeSelectModelFaBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView icon, @NonNull final TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExchangeSelectModelFaBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      // findChildViewById searches only the views below rootView, so an id on rootView itself does
      // not count.
      final ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv;
      final TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both children are found, so a row with a
      // different root type fails here with ClassCastException, not with the missing-view message.
      return new AdapterExchangeSelectModelFaBinding((ConstraintLayout) rootView, icon, label);
    }
    // Converts the numeric id to its resource name, so the message names the missing view instead
    // of giving a bare integer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdapterExchangeSelectModelFaBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExchangeSelectModelFaBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent while not attaching lets the parent supply layout params for the root;
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    final View root = inflater.inflate(R.layout.adapter_exchange_select_model_fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
