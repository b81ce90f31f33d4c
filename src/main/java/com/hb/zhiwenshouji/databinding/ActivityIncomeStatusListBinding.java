/*
 * Holds typed references to the views of the activity_income_status_list layout under a
 * ConstraintLayout root: a search field, the layout around it, a filter label, a RecyclerView and
 * a TitleBar. Inflation always ends in bind, which checks the five ids in a fixed order. bind
 * stops at the first id it does not find, so a binding is built only when all five views exist.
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
import com.hjq.bar.TitleBar;

public final class ActivityIncomeStatusListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFilter;

  /**
   * Arguments are stored as given; bind is the path that checks each of them against null before
   * calling this.
   */
  public ActivityIncomeStatusListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edSearch, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchLayout, @NonNull TitleBar titleBar, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.titleBar = titleBar;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not generated and the view
    // stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_income_status_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeStatusListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching. For example, if edSearch and recyclerView are found
    // but searchLayout is not, the break leaves id at R.id.searchLayout and the message names that
    // view. Later lookups are skipped.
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

      // The title bar is looked up under the id title_bar, so the layout must declare it under
      // exactly that id.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new ActivityIncomeStatusListBinding((ConstraintLayout) rootView, edSearch,
          recyclerView, searchLayout, titleBar, tvFilter);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as a name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
