/*
 * Gives typed access to the views of the guide_home_three layout, including a RecyclerView and a
 * RelativeLayout found by ID. bind casts the root first, then resolves eleven required children in
 * order, returning a binding or throwing on the first absent one. inflate builds the tree and
 * hands it to bind. The root appears twice, as root and as rootLayout, both pointing to the same
 * ConstraintLayout.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * A view binding class for the layout guide_home_three.xml.
 *
 * It provides direct access to views in the layout by matching each view's ID to a field in this
 * class, so you do not need to call findViewById.
 */
public final class GuideHomeThreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root: bind takes it from the root view itself instead of from a child lookup,
   * so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout hintLayout;

  @NonNull
  public final View hintLine;

  @NonNull
  public final View line;

  /**
   * This class only keeps the reference; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rightBall;

  @NonNull
  public final View triangleView;

  @NonNull
  public final View triangleViewLine;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStep;

  /**
   * bind passes the same view for root and rootLayout; the constructor itself neither checks nor
   * requires that.
   */
  public GuideHomeThreeBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout hintLayout,
      @NonNull View hintLine, @NonNull View line, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rightBall, @NonNull View triangleView,
      @NonNull View triangleViewLine, @NonNull TextView tvHint, @NonNull TextView tvNext,
      @NonNull TextView tvSkip, @NonNull TextView tvStep) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.hintLayout = hintLayout;
    this.hintLine = hintLine;
    this.line = line;
    this.recyclerView = recyclerView;
    this.rightBall = rightBall;
    this.triangleView = triangleView;
    this.triangleViewLine = triangleViewLine;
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
  public static GuideHomeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHomeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent,
    // while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.guide_home_three, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHomeThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other bindings, this cast runs before any child is checked, so a root that is
      // not a ConstraintLayout fails with ClassCastException even if every child exists.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // From here each lookup sets id first, so a break leaves id naming the absent view.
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightBall;
      RelativeLayout rightBall = ViewBindings.findChildViewById(rootView, id);
      if (rightBall == null) {
        break missingId;
      }

      id = R.id.triangleView;
      View triangleView = ViewBindings.findChildViewById(rootView, id);
      if (triangleView == null) {
        break missingId;
      }

      id = R.id.triangleViewLine;
      View triangleViewLine = ViewBindings.findChildViewById(rootView, id);
      if (triangleViewLine == null) {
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

      // Casts rootView again for the root parameter; it is the same object already held in
      // rootLayout.
      return new GuideHomeThreeBinding((ConstraintLayout) rootView, rootLayout, hintLayout,
          hintLine, line, recyclerView, rightBall, triangleView, triangleViewLine, tvHint, tvNext,
          tvSkip, tvStep);
    }
    // Reached only through a break, so id is always the ID of a child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
