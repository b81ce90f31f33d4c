/*
 * Binds the adapter_ai_buy_phone_region layout: a LinearLayout holding an ImageView and a TextView
 * under a ConstraintLayout root. The inflate overloads create the tree and call bind, which
 * resolves the three ids in order and builds the binding only when all three exist.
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

public final class AdapterAiBuyPhoneRegionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found under the id cLayout, yet typed and held as a LinearLayout.
   */
  @NonNull
  public final LinearLayout regionLayout;

  /**
   * Found under iv; textView comes from tv.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView textView;

  public AdapterAiBuyPhoneRegionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout regionLayout, @NonNull ImageView iconImage,
      @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.regionLayout = regionLayout;
    this.iconImage = iconImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterAiBuyPhoneRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAiBuyPhoneRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_ai_buy_phone_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAiBuyPhoneRegionBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // The first id that returns null leaves this block with id unchanged, so the message names
    // that view.
    missingId: {
      id = R.id.cLayout;
      LinearLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AdapterAiBuyPhoneRegionBinding((ConstraintLayout) rootView, regionLayout,
          iconImage, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
