/*
 * Turns R.layout.fragment_all_file into a holder for a FileExplorer view and an upload TextView.
 * inflate builds the tree and may attach it, then bind checks both ids in turn. bind returns a
 * holder only when both views exist; otherwise it throws with the name of the first one it could
 * not find.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.select_file.FileExplorer;
import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.fragment_all_file.
 */
public final class FragmentAllFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FileExplorer fileExplorer;

  @NonNull
  public final TextView tvUpload;

  public FragmentAllFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FileExplorer fileExplorer, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.fileExplorer = fileExplorer;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps inflation from attaching. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_all_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllFileBinding bind(@NonNull View rootView) {
    int id;
    // fileExplorer is checked before tvUpload. A failure keeps the current id, so a layout lacking
    // both views reports R.id.fileExplorer.
    missingId: {
      id = R.id.fileExplorer;
      // The lookup searches under rootView. A view with this id of another type throws
      // ClassCastException at this assignment instead of breaking out.
      FileExplorer fileExplorer = ViewBindings.findChildViewById(rootView, id);
      if (fileExplorer == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAllFileBinding((ConstraintLayout) rootView, fileExplorer, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
