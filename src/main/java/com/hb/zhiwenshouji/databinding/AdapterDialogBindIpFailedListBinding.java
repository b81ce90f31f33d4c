/*
 * Binds the adapter_dialog_bind_ip_failed_list layout, a ConstraintLayout root with two text
 * views, to typed fields. inflate creates the tree and passes its root to bind. bind resolves
 * tvMsg into message and tvName into name, in that order, and builds the binding only when both
 * are found.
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

public final class AdapterDialogBindIpFailedListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  public AdapterDialogBindIpFailedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message, @NonNull TextView name) {
    this.rootView = rootView;
    this.message = message;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogBindIpFailedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogBindIpFailedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root comes back instead of the parent; a non-null
    // parent still lends its layout params, and attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.adapter_dialog_bind_ip_failed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogBindIpFailedListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.tvMsg;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type passed to bind
      // fails with ClassCastException instead of the missing-view message.
      return new AdapterDialogBindIpFailedListBinding((ConstraintLayout) rootView, message, name);
    }
    // getResourceName gives the full package:type/entry name, so a missing tvName with tvMsg
    // present is reported in a message ending in :id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
