/*
 * Binds the view_float_delay layout, keeping its ConstraintLayout root plus the ivBg ImageView and
 * the tvDelay TextView. The inflate overloads inflate the layout and call bind. bind looks the two
 * children up in order and constructs the binding only when both are present; otherwise it throws
 * a NullPointerException naming the missing id.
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

public final class ViewFloatDelayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDelay;

  public ViewFloatDelayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvDelay) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvDelay = tvDelay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the addView below rather than by the inflater, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_float_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatDelayBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block can name the one that failed;
    // if ivBg is missing, tvDelay is never searched.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvDelay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      return new ViewFloatDelayBinding((ConstraintLayout) rootView, ivBg, tvDelay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
