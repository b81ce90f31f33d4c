/*
 * Gives typed references to the views of the activity_qt_main layout, whose root is a
 * DrawerLayout. Either inflate overload builds the view tree and passes it to bind, which looks up
 * five required children by id and builds the binding; a caller that already has the inflated view
 * can call bind directly. All fields are final and set once in the constructor.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hb.zhiwenshouji.R;

public final class ActivityQtMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * When built by bind this is the same object as rootView, because bind passes the root view for
   * both arguments.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Filled from the view with id R.id.ivCLose.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityQtMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTeam, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView tabRecyclerView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivClose = ivClose;
    this.llTeam = llTeam;
    this.recyclerView = recyclerView;
    this.tabRecyclerView = tabRecyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQtMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQtMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters; attaching
    // happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qt_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQtMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ivCLose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTeam;
      LinearLayout llTeam = ViewBindings.findChildViewById(rootView, id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabRecyclerView;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityQtMainBinding((DrawerLayout) rootView, drawerLayout, ivClose, llTeam,
          recyclerView, tabRecyclerView, viewPager);
    }
    // With several views missing, id holds the first one in lookup order; a missing llTeam, say,
    // is named by its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
