/*
 * Binds the activity_feedback layout to five fields: two EditTexts, two RecyclerViews and one
 * TextView. inflate produces the view tree, then bind fetches each child by ID in alphabetical
 * order and constructs the binding only when every one is found. A missing ID turns into a
 * NullPointerException that names it through the root's Resources. The binding keeps references
 * only; the RecyclerViews get no adapter or layout manager here, so the holder must attach those
 * before the lists show anything.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.activity_feedback.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final RecyclerView typeList;

  /**
   * Assigns fields directly; the annotations document the non-null contract but do not enforce it
   * at run time.
   */
  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText contentInput,
      @NonNull RecyclerView photoList, @NonNull TextView submitButton, @NonNull EditText titleInput,
      @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.photoList = photoList;
    this.submitButton = submitButton;
    this.titleInput = titleInput;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false yields LayoutParams matching that container; the optional
    // addView that follows requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup, so after a break it identifies the one view that was not
    // found.
    missingId: {
      id = R.id.contentInput;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.photoList;
      // Two RecyclerView fields are looked up separately; each ID must resolve to a RecyclerView,
      // or the typed assignment throws ClassCastException.
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleInput;
      EditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.typeList;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root cast to ConstraintLayout is checked here,
      // after the lookups.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, contentInput, photoList,
          submitButton, titleInput, typeList);
    }
    // Example: with contentInput and photoList present but submitButton absent, id equals
    // R.id.submitButton and the message ends with its package:id/submitButton name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
