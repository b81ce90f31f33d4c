/*
 * Binds the activity_file_upload_progress layout, whose only required child is a RecyclerView
 * under uploadList. bind looks it up below the root, casts the root to ConstraintLayout and builds
 * the binding, or throws a NullPointerException naming the ID when the list is absent.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.activity_file_upload_progress.
 */
public final class ActivityFileUploadProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView uploadList;

  /**
   * Holds the two references as given; bind guarantees neither is null.
   */
  public ActivityFileUploadProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView uploadList) {
    this.rootView = rootView;
    this.uploadList = uploadList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no LayoutParams derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach; the conditional addView below attaches instead and
    // relies on parent being non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_file_upload_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileUploadProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uploadList;
      RecyclerView uploadList = ViewBindings.findChildViewById(rootView, id);
      if (uploadList == null) {
        break missingId;
      }

      // With a single lookup, the only failure path reports uploadList; a root that is not a
      // ConstraintLayout fails the cast instead.
      return new ActivityFileUploadProgressBinding((ConstraintLayout) rootView, uploadList);
    }
    // Converts the id into its resource name so the message names the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
