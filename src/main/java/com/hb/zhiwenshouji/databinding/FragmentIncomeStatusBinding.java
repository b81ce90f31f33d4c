/*
 * Holds the views of the fragment_income_status layout: an EditText, a RecyclerView, two
 * LinearLayouts and a TextView under a ConstraintLayout root. bind resolves edSearch,
 * recyclerView, searchLayout, tvFilter and viewAllLayout in that order. It returns an instance
 * only when all five exist; otherwise it throws naming the first missing id. Both inflate
 * overloads create the tree without attaching it during inflation and finish through bind.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class FragmentIncomeStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final LinearLayout viewAllLayout;

  /**
   * Stores the given views as they are. Because the constructor is public, code that builds an
   * instance directly skips the lookups in bind and must supply every view itself.
   */
  public FragmentIncomeStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edSearch, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchLayout, @NonNull TextView tvFilter,
      @NonNull LinearLayout viewAllLayout) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.tvFilter = tvFilter;
    this.viewAllLayout = viewAllLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_income_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: for a tree that has edSearch and recyclerView but lacks searchLayout, two lookups
    // succeed and the third breaks with id set to R.id.searchLayout. tvFilter and viewAllLayout
    // are never searched.
    missingId: {
      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.viewAllLayout;
      LinearLayout viewAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLayout == null) {
        break missingId;
      }

      return new FragmentIncomeStatusBinding((ConstraintLayout) rootView, edSearch, recyclerView,
          searchLayout, tvFilter, viewAllLayout);
    }
    // Runs only after a break, so id always names a view whose lookup under rootView returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
