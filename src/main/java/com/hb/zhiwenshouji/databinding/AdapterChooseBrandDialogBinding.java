/*
 * Binds the adapter_choose_brand_dialog row to a ConstraintLayout root and a single TextView. Both
 * inflate methods inflate the layout unattached, optionally add it to the parent, and pass the
 * root to bind. bind makes one lookup and throws, naming the ID, if the TextView is absent.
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

public final class AdapterChooseBrandDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  public AdapterChooseBrandDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChooseBrandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseBrandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the row root itself, which bind requires. Attaching
    // is handled below.
    View root = inflater.inflate(R.layout.adapter_choose_brand_dialog, parent, false);
    // parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseBrandDialogBinding bind(@NonNull View rootView) {
    // With only one required child, no labeled block or ID variable is needed. The failing ID is
    // always R.id.tv.
    TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
    if (tv == null) {
      // The resulting message ends with id/tv.
      String missingId = rootView.getResources().getResourceName(R.id.tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout throws ClassCastException here, after the TextView was
    // found.
    return new AdapterChooseBrandDialogBinding((ConstraintLayout) rootView, tv);
  }
}
