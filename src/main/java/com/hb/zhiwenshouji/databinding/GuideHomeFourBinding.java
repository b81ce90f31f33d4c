/*
 * Gives typed access to the views of the guide_home_four layout after checking once that each
 * required one exists. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up every required child by ID, stops at the first absent one with an exception naming it, and
 * otherwise wraps the root and children in a new binding. Callers holding an existing tree can
 * call bind directly, and all fields are final and set only by the constructor.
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

/**
 * A view binding class for the layout guide_home_four.xml.
 *
 * It provides direct access to views in the layout by matching each view's ID to a field in this
 * class, so you do not need to call findViewById.
 */
public final class GuideHomeFourBinding implements ViewBinding {
  /**
   * Set from the view bind receives, cast to ConstraintLayout, so a root of any other type ends
   * bind with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout centerBall;

  @NonNull
  public final ConstraintLayout hintLayout;

  @NonNull
  public final View hintLine;

  @NonNull
  public final View hintRightTopLine;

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
   * Stores the views as given and checks none of them; calling bind is what ensures they are
   * present.
   */
  public GuideHomeFourBinding(@NonNull ConstraintLayout root, @NonNull RelativeLayout centerBall,
      @NonNull ConstraintLayout hintLayout, @NonNull View hintLine,
      @NonNull View hintRightTopLine, @NonNull ImageView ivBulb, @NonNull View line,
      @NonNull TextView tvHint, @NonNull TextView tvNext, @NonNull TextView tvSkip,
      @NonNull TextView tvStep) {
    this.root = root;
    this.centerBall = centerBall;
    this.hintLayout = hintLayout;
    this.hintLine = hintLine;
    this.hintRightTopLine = hintRightTopLine;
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
    return root;
  }

  @NonNull
  public static GuideHomeFourBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are dropped until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHomeFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always declined here, even when attachToParent is true, so parent only supplies
    // layout params and the attach is done explicitly below.
    View root = inflater.inflate(R.layout.guide_home_four, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHomeFourBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the ID of the view
    // that was absent.
    int id;
    missingId: {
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

      return new GuideHomeFourBinding((ConstraintLayout) rootView, centerBall, hintLayout, hintLine,
          hintRightTopLine, ivBulb, line, tvHint, tvNext, tvSkip, tvStep);
    }
    // Turns the numeric ID into its full resource name for the message, in the form
    // package:id/entry, for example com.hb.zhiwenshouji:id/tvNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
