/*
 * Binds a layout whose binding carries only its root: inflate produces the view tree and bind
 * wraps the root without any child lookups, so bind cannot fail on a missing view.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.fragment_select_renew_phone.
 * This layout exposes no child views, only its ConstraintLayout root.
 */
public final class FragmentSelectRenewPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentSelectRenewPhoneBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRenewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRenewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next line, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_renew_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRenewPhoneBinding bind(@NonNull View rootView) {
    // The explicit check names the argument in the exception; the cast below still needs the root
    // to be a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSelectRenewPhoneBinding((ConstraintLayout) rootView);
  }
}
