/*
 * Turns the activity_gold_record layout into an object with typed final fields for its root
 * LinearLayout, a RecyclerView and a TitleBar. Both inflate overloads build the view tree and hand
 * its root to bind. bind looks up the two child views by id and builds the binding only when both
 * are found. Otherwise it throws, naming the first id it could not find.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityGoldRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView goldRecordRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  public ActivityGoldRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goldRecordRecyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.goldRecordRecyclerView = goldRecordRecyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only to compute layout parameters and is told not to
    // attach. Attaching happens just below, and only on request, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gold_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block sends every failed lookup to the throw below, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.goldRecordRecyclerView;
      RecyclerView goldRecordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goldRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityGoldRecordBinding((LinearLayout) rootView, goldRecordRecyclerView,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
