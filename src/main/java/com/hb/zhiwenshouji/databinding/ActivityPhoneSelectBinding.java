/*
 * Binds the activity_phone_select layout, holding an ExpandableListView, an EditText, an
 * ImageView, a LinearLayout, a RecyclerView and four TextViews beside the ConstraintLayout root.
 * Callers inflate through inflate or wrap an existing tree through bind; either way bind checks
 * all nine ids before any field is set, and a missing one raises a NullPointerException naming it.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.activity_phone_select.
 */
public final class ActivityPhoneSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView elvPhone;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmCount;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Only stores its arguments; it is normally reached through bind, which has already confirmed
   * every view exists.
   */
  public ActivityPhoneSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView elvPhone, @NonNull EditText etSearch,
      @NonNull ImageView ivSelectAll, @NonNull LinearLayout llSelectAll,
      @NonNull RecyclerView rvSearch, @NonNull TextView tvConfirm, @NonNull TextView tvConfirmCount,
      @NonNull TextView tvSelectedCount, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.elvPhone = elvPhone;
    this.etSearch = etSearch;
    this.ivSelectAll = ivSelectAll;
    this.llSelectAll = llSelectAll;
    this.rvSearch = rvSearch;
    this.tvConfirm = tvConfirm;
    this.tvConfirmCount = tvConfirmCount;
    this.tvSelectedCount = tvSelectedCount;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the result is a detached tree whose
   * root has no parent-derived layout parameters.
   */
  @NonNull
  public static ActivityPhoneSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root; the separate addView below handles
    // attaching.
    View root = inflater.inflate(R.layout.activity_phone_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves elvPhone, etSearch, ivSelectAll, llSelectAll, rvSearch and the four TextViews in that
   * order, stopping at the first id with no matching view.
   */
  @NonNull
  public static ActivityPhoneSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.elvPhone;
      // The inferred type here is ExpandableListView, so if the view under R.id.elvPhone is
      // another class the assignment throws ClassCastException rather than breaking out of the
      // block.
      ExpandableListView elvPhone = ViewBindings.findChildViewById(rootView, id);
      if (elvPhone == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSelectAll;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      // If the first four views are present and rvSearch is not, the break leaves id as
      // R.id.rvSearch and the four TextView ids are never searched.
      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvConfirmCount;
      TextView tvConfirmCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCount == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root is cast to ConstraintLayout.
      return new ActivityPhoneSelectBinding((ConstraintLayout) rootView, elvPhone, etSearch,
          ivSelectAll, llSelectAll, rvSearch, tvConfirm, tvConfirmCount, tvSelectedCount,
          tvTotalCount);
    }
    // The exception message uses the resource name of id, the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
