/*
 * Gives typed access to the views of the adapter_batch_select_group layout: a ConstraintLayout
 * root holding a RelativeLayout bgLayout, an ImageView ivSelect and a TextView tvName. inflate
 * creates the view tree and passes its root to bind. bind resolves the three children in that
 * order and either returns a new binding or throws for the first child it cannot find.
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

public final class AdapterBatchSelectGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the references unchanged; building a binding this way skips the presence checks that
   * bind performs.
   */
  public AdapterBatchSelectGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull ImageView ivSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBatchSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBatchSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the explicit addView runs only when attachToParent
    // is true, and a null parent in that case would fail.
    View root = inflater.inflate(R.layout.adapter_batch_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBatchSelectGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The break statements leave the block with id already set, and control then drops to the
    // throw below. A successful pass returns from inside the block instead.
    missingId: {
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, R.id.bgLayout);
      if (bgLayout == null) {
        id = R.id.bgLayout;
        break missingId;
      }
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, R.id.ivSelect);
      if (ivSelect == null) {
        id = R.id.ivSelect;
        break missingId;
      }
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }
      // The cast assumes a ConstraintLayout root; any other root type gives a ClassCastException
      // here.
      return new AdapterBatchSelectGroupBinding((ConstraintLayout) rootView, bgLayout, ivSelect,
          tvName);
    }
    // getResourceName turns the id into a form like com.hb.zhiwenshouji:id/bgLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
