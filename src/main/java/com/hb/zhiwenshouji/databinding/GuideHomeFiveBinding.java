/*
 * Wraps the guide_home_five layout: a ConstraintLayout root with ten children, three of them plain
 * View instances. bind first casts the root, then finds each child id in order and either returns
 * a binding or throws naming the first id that is absent. inflate just builds the layout and calls
 * bind. The root is stored twice, as rootView and rootView1, and both point at the same object.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class GuideHomeFiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout centerBall;

  @NonNull
  public final ConstraintLayout hintLayout;

  @NonNull
  public final View hintLine;

  @NonNull
  public final View hintRightTopLine;

  /**
   * Holds the same ConstraintLayout as rootView, because bind passes its cast root for both
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout rootView1;

  @NonNull
  public final ImageView ivBulb;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStep;

  /**
   * The second parameter is rootView1 and comes before centerBall, while the fields are assigned
   * in a different order. Callers must follow this parameter order, not the field order.
   */
  public GuideHomeFiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView1, @NonNull RelativeLayout centerBall,
      @NonNull ConstraintLayout hintLayout, @NonNull View hintLine,
      @NonNull View hintRightTopLine,
      @NonNull ImageView ivBulb, @NonNull View line, @NonNull TextView tvHint,
      @NonNull TextView tvNext, @NonNull TextView tvSkip, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.centerBall = centerBall;
    this.hintLayout = hintLayout;
    this.hintLine = hintLine;
    this.hintRightTopLine = hintRightTopLine;
    this.rootView1 = rootView1;
    this.ivBulb = ivBulb;
    this.line = line;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideHomeFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHomeFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the guide's own root is returned. The addView below attaches it
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_home_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHomeFiveBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Unlike the other bindings, the cast runs before any lookup. A root that is not a
      // ConstraintLayout therefore throws ClassCastException before any missing id is checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.centerBall;
      RelativeLayout centerBall = ViewBindings.findChildViewById(rootView, id);
      if (centerBall == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      ConstraintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.hintLine;
      // hintLine is typed as View, so a view of any class with this id is accepted, and only its
      // absence makes the lookup fail.
      View hintLine = ViewBindings.findChildViewById(rootView, id);
      if (hintLine == null) {
        break missingId;
      }

      id = R.id.hintRightTopLine;
      View hintRightTopLine = ViewBindings.findChildViewById(rootView, id);
      if (hintRightTopLine == null) {
        break missingId;
      }

      id = R.id.ivBulb;
      ImageView ivBulb = ViewBindings.findChildViewById(rootView, id);
      if (ivBulb == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      return new GuideHomeFiveBinding(rootView1, rootView1, centerBall, hintLayout, hintLine,
          hintRightTopLine, ivBulb, line, tvHint, tvNext, tvSkip, tvStep);
    }
    // Example: a layout missing tvSkip gets past the first eight lookups and breaks at the ninth,
    // and the message ends with id/tvSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
