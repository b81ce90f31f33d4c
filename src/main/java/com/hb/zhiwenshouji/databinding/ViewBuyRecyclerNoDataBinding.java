/*
 * Binds the view_buy_recycler_no_data layout, exposing only its ConstraintLayout root and no child
 * views. inflate produces the view tree and bind wraps the root.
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

public final class ViewBuyRecyclerNoDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewBuyRecyclerNoDataBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuyRecyclerNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyRecyclerNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional addView below attaches it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_buy_recycler_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyRecyclerNoDataBinding bind(@NonNull View rootView) {
    // With no child ids to check, bind can fail in only two ways: a null root, reported here, and
    // a root that is not a ConstraintLayout, which fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewBuyRecyclerNoDataBinding((ConstraintLayout) rootView);
  }
}
