/*
 * Wraps the upgrade-phone layout's root in a binding; bind has no children to search and only
 * checks for null before casting.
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
 * Holds typed references to the views of R.layout.activity_upgrade_phone.
 * This layout exposes no child views, only its ConstraintLayout root.
 */
public final class ActivityUpgradePhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityUpgradePhoneBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets inflate return the layout's own root for bind to wrap; attaching, if
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upgrade_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradePhoneBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and be stored silently, since nothing else
    // here dereferences rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityUpgradePhoneBinding((ConstraintLayout) rootView);
  }
}
