/*
 * Binds the redemption-renew screen. inflate turns the layout resource into a view tree and hands
 * its root to bind, which looks up six required child views by id and packs them, with the root,
 * into one holder. The fields are final and are set once in the constructor, so a binding stays
 * tied to the tree it was built from, and inflating again yields a new binding. bind can also be
 * called directly on a view that is already inflated, skipping inflate.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.fragment_redemption_renew.
 */
public final class FragmentRedemptionRenewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llAddPhone;

  @NonNull
  public final LinearLayout llDeviceSku;

  @NonNull
  public final TextView tvCheckCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvPhoneCount;

  public FragmentRedemptionRenewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull LinearLayout llAddPhone, @NonNull LinearLayout llDeviceSku, @NonNull TextView tvCheckCode, @NonNull TextView tvSubmit,
      @NonNull TextView tvPhoneCount) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.llAddPhone = llAddPhone;
    this.llDeviceSku = llDeviceSku;
    this.tvCheckCode = tvCheckCode;
    this.tvSubmit = tvSubmit;
    this.tvPhoneCount = tvPhoneCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedemptionRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent the root gets no layout params from a container, and the
    // caller adds it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedemptionRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and the next line does the attaching, so
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_redemption_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedemptionRenewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup comes back null and the block is left, id
    // still holds the id of that first missing view.
    int id;
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.llAddPhone;
      LinearLayout llAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (llAddPhone == null) {
        break missingId;
      }

      id = R.id.llDeviceSku;
      LinearLayout llDeviceSku = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceSku == null) {
        break missingId;
      }

      id = R.id.tvCheckCode;
      TextView tvCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCode == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvPhoneCount;
      TextView tvPhoneCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentRedemptionRenewBinding((ConstraintLayout) rootView, etCode, llAddPhone, llDeviceSku, tvCheckCode, tvSubmit, tvPhoneCount);
    }
    // Example: if llDeviceSku is absent, etCode and llAddPhone are found and id stays
    // R.id.llDeviceSku, so the message ends with its full resource name in package:id/entry form;
    // the later views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
