/*
 * Binds the divider and label of the adapter_exchange_select_version_item layout to final fields,
 * so a list row can reach them without further lookups. The inflate overloads create the layout
 * and delegate to bind. bind checks the required ids in a fixed order and either returns a
 * complete binding or throws, naming the id it could not find. No binding is ever built with a
 * missing view.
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

public final class AdapterExchangeSelectVersionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  public AdapterExchangeSelectVersionItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View divider, @NonNull final TextView label) {
    this.rootView = rootView;
    this.divider = divider;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExchangeSelectVersionItemBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line;
      // The divider is typed as a plain View, so any view class may sit at R.id.line; only the
      // label must be a TextView.
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv;
      // The generic result is cast to TextView on assignment, so a view of another class at
      // R.id.tv throws ClassCastException before this null check.
      final TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new AdapterExchangeSelectVersionItemBinding((ConstraintLayout) rootView, divider, label);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdapterExchangeSelectVersionItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExchangeSelectVersionItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when asked. With the one-argument
    // overload, parent is null and no layout params come from a parent.
    final View root = inflater.inflate(R.layout.adapter_exchange_select_version_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
