/*
 * Connects the hot-start splash layout, whose only bound view is its own FrameLayout root. bind
 * does no child lookup and stores that same root under two fields.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hb.zhiwenshouji.R;

public final class ActivitySplashHotBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootFrame;

  public ActivitySplashHotBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashHotBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root is rejected up front, since there are no child ids to
    // look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootFrame is the root view itself, so the layout's top-level element must be a FrameLayout
    // or this cast throws a ClassCastException.
    FrameLayout rootFrame = (FrameLayout) rootView;

    // Both fields refer to the same object, so changing one is visible through the other.
    return new ActivitySplashHotBinding((FrameLayout) rootView, rootFrame);
  }
}
