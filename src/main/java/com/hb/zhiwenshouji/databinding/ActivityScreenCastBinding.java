/*
 * Binds the activity_screen_cast layout: its ConstraintLayout root plus fourteen descendant views,
 * among them a PullStreamView, a FloatDelayView, an ImageView, a TextView and ten LinearLayouts.
 * Inflation goes through bind, which looks each id up in a fixed order and throws on the first one
 * absent. Otherwise it passes all views to the constructor, which keeps them in final fields for
 * the life of the instance.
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
import com.hb.zhiwenshouji.weight.FloatDelayView;
import com.ixtato.pullstream.webrtc.render.PullStreamView;

public final class ActivityScreenCastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatDelayView floatView;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBackTwo;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llHomeTwo;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llTaskTwo;

  @NonNull
  public final LinearLayout llTouch;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Bound to the layout id loading, not to an id matching this field name; renaming either side
   * must keep that pairing in bind.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * The view under pullStreamView must be a PullStreamView; a view of another class under that id
   * throws ClassCastException at its assignment in bind.
   */
  @NonNull
  public final PullStreamView pullStreamView;

  @NonNull
  public final TextView tvLoading;

  /**
   * Stores references only; nothing here checks for null, and that guarantee comes from bind.
   */
  public ActivityScreenCastBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatDelayView floatView, @NonNull ImageView ivScreen, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llBackTwo, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llHomeTwo, @NonNull LinearLayout llOne, @NonNull LinearLayout llTask,
      @NonNull LinearLayout llTaskTwo, @NonNull LinearLayout llTouch, @NonNull LinearLayout llTwo,
      @NonNull LinearLayout loadingLayout, @NonNull PullStreamView pullStreamView,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.floatView = floatView;
    this.ivScreen = ivScreen;
    this.llBack = llBack;
    this.llBackTwo = llBackTwo;
    this.llHome = llHome;
    this.llHomeTwo = llHomeTwo;
    this.llOne = llOne;
    this.llTask = llTask;
    this.llTaskTwo = llTaskTwo;
    this.llTouch = llTouch;
    this.llTwo = llTwo;
    this.loadingLayout = loadingLayout;
    this.pullStreamView = pullStreamView;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attachment happens only through the explicit addView
    // below, after parent has supplied layout params.
    View root = inflater.inflate(R.layout.activity_screen_cast, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenCastBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Ids here mix underscore names such as float_view with camel-case ones such as
      // pullStreamView; each lookup must use the id exactly as declared in the layout.
      id = R.id.float_view;
      FloatDelayView floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_back_two;
      LinearLayout llBackTwo = ViewBindings.findChildViewById(rootView, id);
      if (llBackTwo == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_home_two;
      LinearLayout llHomeTwo = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTwo == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.ll_task_two;
      LinearLayout llTaskTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTwo == null) {
        break missingId;
      }

      id = R.id.ll_touch;
      LinearLayout llTouch = ViewBindings.findChildViewById(rootView, id);
      if (llTouch == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      // Example: if the layout lacks loading, the eleven earlier lookups succeed, id becomes
      // R.id.loading, the break skips pullStreamView and tvLoading, and the message names the
      // loading id.
      id = R.id.loading;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.pullStreamView;
      PullStreamView pullStreamView = ViewBindings.findChildViewById(rootView, id);
      if (pullStreamView == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new ActivityScreenCastBinding((ConstraintLayout) rootView, floatView, ivScreen, llBack,
          llBackTwo, llHome, llHomeTwo, llOne, llTask, llTaskTwo, llTouch, llTwo, loadingLayout,
          pullStreamView, tvLoading);
    }
    // Reached only through a break, so id is the first missing view's id, and getResourceName
    // yields its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
