/*
 * Wraps the activity_group_accredit layout in six typed fields: one EditText and five TextViews
 * under a ConstraintLayout root. Control runs from inflate to bind to the constructor. bind checks
 * each ID in turn and only builds the object when all are found, otherwise it throws a
 * NullPointerException naming the first absent ID. The binding holds the views only and sets no
 * text, listeners or counts; those are the holder's job.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.activity_group_accredit.
 */
public final class ActivityGroupAccreditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addGroupButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView selectedCount;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView totalCount;

  /**
   * Copies the seven arguments into final fields as they are, so the references never change after
   * construction.
   */
  public ActivityGroupAccreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addGroupButton, @NonNull TextView confirmButton,
      @NonNull EditText searchInput, @NonNull TextView selectedCount, @NonNull TextView tipText,
      @NonNull TextView totalCount) {
    this.rootView = rootView;
    this.addGroupButton = addGroupButton;
    this.confirmButton = confirmButton;
    this.searchInput = searchInput;
    this.selectedCount = selectedCount;
    this.tipText = tipText;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAccreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attach; the root then has no
    // container-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAccreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater build LayoutParams of parent's type while leaving the
    // root unattached; addView on the next lines needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_accredit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAccreditBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks to the code after this block, and id still holds the ID
    // that failed.
    missingId: {
      id = R.id.addGroupButton;
      TextView addGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (addGroupButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.searchInput;
      // searchInput is the only EditText here; if this ID resolves to a plain TextView, the
      // implicit cast in this assignment throws.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.selectedCount;
      TextView selectedCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedCount == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.totalCount;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so no constructor argument is null; only the
      // root cast can still fail.
      return new ActivityGroupAccreditBinding((ConstraintLayout) rootView, addGroupButton,
          confirmButton, searchInput, selectedCount, tipText, totalCount);
    }
    // Example: if the first four views exist but tipText does not, the fifth block breaks with id
    // set to R.id.tipText, and the message names its package:id/tipText entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
