/*
 * Binds the adapter_brand_model layout, a ConstraintLayout root holding a LinearLayout cLayout, an
 * ImageView iv and a TextView tv, to final typed fields. Both inflate overloads create the views
 * and delegate to bind. bind resolves cLayout, iv and tv in that order and stops at the first one
 * it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class AdapterBrandModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * Assigns the views without checks; bind is the path that verifies each child is present first.
   */
  public AdapterBrandModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cLayout, @NonNull ImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.cLayout = cLayout;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrandModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrandModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, addView attaches the
    // root instead, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.adapter_brand_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrandModelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The block ends either by returning a binding or by breaking with id holding the view that
    // was not found. The String named missingId below does not clash with this label, because
    // labels have their own namespace.
    missingId: {
      // If cLayout and tv are both absent, only cLayout is reported, because it is checked first.
      LinearLayout cLayout = ViewBindings.findChildViewById(rootView, R.id.cLayout);
      if (cLayout == null) {
        id = R.id.cLayout;
        break missingId;
      }
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }
      TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AdapterBrandModelBinding((ConstraintLayout) rootView, cLayout, iv, tv);
    }
    // The id is resolved to a form like com.hb.zhiwenshouji:id/cLayout so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
