/*
 * Binds activity_payment_detail and holds three TextViews, an ImageView, a TitleBar from
 * com.hjq.bar and the ConstraintLayout root. bind checks homeButton, orderDetailButton,
 * statusIcon, statusText and titleBar in that order. It constructs the object only once all five
 * are found. The first absent id is reported in a NullPointerException. The inflate overloads
 * build the tree and delegate to bind.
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
import com.hjq.bar.TitleBar;

/**
 * Holds typed references to the views of R.layout.activity_payment_detail.
 */
public final class ActivityPaymentDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView homeButton;

  @NonNull
  public final TextView orderDetailButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Three TextView arguments sit in this list; the compiler cannot tell them apart, so their order
   * must match the field each one is meant for.
   */
  public ActivityPaymentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeButton, @NonNull TextView orderDetailButton,
      @NonNull ImageView statusIcon, @NonNull TextView statusText, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.homeButton = homeButton;
    this.orderDetailButton = orderDetailButton;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does, and a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.activity_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup leaves this block with id naming the view that was not found.
    missingId: {
      id = R.id.homeButton;
      TextView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.orderDetailButton;
      TextView orderDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailButton == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // titleBar is the last check, so it is reported only when the four earlier views were all
      // found.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPaymentDetailBinding((ConstraintLayout) rootView, homeButton,
          orderDetailButton, statusIcon, statusText, titleBar);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
