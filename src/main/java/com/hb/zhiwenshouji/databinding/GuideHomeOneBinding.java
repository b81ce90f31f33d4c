/*
 * Gives typed access to the views of the guide_home_one layout, whose root is a LinearLayout
 * rather than a ConstraintLayout. inflate builds the tree and defers to bind. bind resolves ten
 * required children by ID in a fixed order and either returns a binding holding all of them or
 * throws, naming the first absent one. There are no static fields, so each instance holds only the
 * references it was built with.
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

/**
 * A view binding class for the layout guide_home_one.xml.
 *
 * It provides direct access to views in the layout by matching each view's ID to a field in this
 * class, so you do not need to call findViewById.
 */
public final class GuideHomeOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Declared as plain View, so the lookup accepts a view of any class under this ID.
   */
  @NonNull
  public final View ballView;

  @NonNull
  public final ConstraintLayout hintLayout;

  @NonNull
  public final View hintLine;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView ivBulb;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStep;

  public GuideHomeOneBinding(@NonNull LinearLayout root, @NonNull View ballView,
      @NonNull ConstraintLayout hintLayout, @NonNull View hintLine,
      @NonNull ConstraintLayout infoLayout, @NonNull ImageView ivBulb, @NonNull View lineView,
      @NonNull TextView tvHint, @NonNull TextView tvNext, @NonNull TextView tvSkip,
      @NonNull TextView tvStep) {
    this.root = root;
    this.ballView = ballView;
    this.hintLayout = hintLayout;
    this.hintLine = hintLine;
    this.infoLayout = infoLayout;
    this.ivBulb = ivBulb;
    this.lineView = lineView;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the top of the bound tree.
    return root;
  }

  @NonNull
  public static GuideHomeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params for the root can be generated from it; the root is
    // never attached by this call.
    View root = inflater.inflate(R.layout.guide_home_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHomeOneBinding bind(@NonNull View rootView) {
    int id;
    // Works as a single failure exit: each null check breaks out of the block, and only the path
    // where all ten views are found returns from inside it.
    missingId: {
      // The lookup order decides what is reported when several views are absent: only the first,
      // checked from ballView down to tvStep.
      id = R.id.ballView;
      View ballView = ViewBindings.findChildViewById(rootView, id);
      if (ballView == null) {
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

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivBulb;
      ImageView ivBulb = ViewBindings.findChildViewById(rootView, id);
      if (ivBulb == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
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

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // root of the wrong type would be.
      return new GuideHomeOneBinding((LinearLayout) rootView, ballView, hintLayout, hintLine,
          infoLayout, ivBulb, lineView, tvHint, tvNext, tvSkip, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with an unchecked NullPointerException, so callers are not
    // forced to catch anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
