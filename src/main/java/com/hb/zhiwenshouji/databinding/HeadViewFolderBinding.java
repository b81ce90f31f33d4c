/*
 * Wraps the head_view_folder layout so callers reach its one RecyclerView through a typed field
 * instead of looking it up by id. Both inflate overloads create the view tree and pass its root to
 * bind. bind finds the child, casts the root to ConstraintLayout and builds the holder with final
 * fields. bind can also be called directly on a tree inflated elsewhere.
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

public final class HeadViewFolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView folderRecyclerView;

  public HeadViewFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView folderRecyclerView) {
    this.rootView = rootView;
    this.folderRecyclerView = folderRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadViewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadViewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching waits
    // for addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.head_view_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadViewFolderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.folderRecyclerView;
      RecyclerView folderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (folderRecyclerView == null) {
        break missingId;
      }

      return new HeadViewFolderBinding((ConstraintLayout) rootView, folderRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
