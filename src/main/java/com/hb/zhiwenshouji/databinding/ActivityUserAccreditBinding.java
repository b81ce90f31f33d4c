/*
 * Presents the user-authorization screen's search field, a select-all icon inside its row, a
 * confirm text and three count texts as typed fields. inflate turns the layout into a view tree
 * and gives it to bind, which locates the seven children in declaration order and builds the
 * binding from them. Binding stops at the first child not found and throws with that child's
 * resource name, so an instance from bind holds all seven references.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds typed references to the views of R.layout.activity_user_accredit.
 */
public final class ActivityUserAccreditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvSelectedNum;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Assigns in parameter order. Four parameters are TextViews, so passing them in the wrong order
   * still compiles and leaves the fields pointing at the wrong views.
   */
  public ActivityUserAccreditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSelectAll, @NonNull LinearLayout llSelectAll,
      @NonNull TextView tvConfirm, @NonNull TextView tvSelectedCount,
      @NonNull TextView tvSelectedNum, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSelectAll = ivSelectAll;
    this.llSelectAll = llSelectAll;
    this.tvConfirm = tvConfirm;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSelectedNum = tvSelectedNum;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAccreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: null parent and nothing added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAccreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root that bind casts; a given parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_user_accredit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAccreditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from etSearch to tvTotalCount. For example, if only tvSelectedNum is missing,
    // the first five succeed, id becomes R.id.tvSelectedNum, and tvTotalCount is never looked up.
    missingId: {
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

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.tvSelectedNum;
      TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityUserAccreditBinding((ConstraintLayout) rootView, etSearch, ivSelectAll,
          llSelectAll, tvConfirm, tvSelectedCount, tvSelectedNum, tvTotalCount);
    }
    // Reached only after a break; the name comes from the id left by the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
