/*
 * Binds the adapter_area_code_child layout: two TextViews found by the ids tvCode and tvCountry
 * under a ConstraintLayout root. The inflate overloads create the tree and delegate to bind, which
 * builds the binding only after both lookups succeed.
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

public final class AdapterAreaCodeChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView countryText;

  public AdapterAreaCodeChildBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView codeText, @NonNull TextView countryText) {
    this.rootLayout = rootLayout;
    this.codeText = codeText;
    this.countryText = countryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterAreaCodeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAreaCodeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_area_code_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAreaCodeChildBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Lookups go tvCode first, then tvCountry; whichever fails first is the id reported.
    missingId: {
      id = R.id.tvCode;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AdapterAreaCodeChildBinding((ConstraintLayout) rootView, codeText, countryText);
    }
    // A row without tvCountry, for example, gives a message ending in id/tvCountry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
