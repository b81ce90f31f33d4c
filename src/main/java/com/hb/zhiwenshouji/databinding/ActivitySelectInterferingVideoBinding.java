/*
 * Holds the root of the activity_select_interfering_video layout with the TextView under
 * confirmButton, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads build the tree
 * and delegate to bind. bind looks up the three ids in order and constructs the binding only when
 * all three exist. The first missing one aborts with a NullPointerException naming it, so a bound
 * instance never holds null views.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.activity_select_interfering_video.
 */
public final class ActivitySelectInterferingVideoBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivitySelectInterferingVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmButton, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectInterferingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectInterferingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here, and attaching is handled below. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_select_interfering_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectInterferingVideoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id left at that lookup's id. For example, when
    // confirmButton and recyclerView are found but swipeRefreshLayout is not, the exception names
    // swipeRefreshLayout.
    missingId: {
      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The result is cast to SwipeRefreshLayout, so a view of another class under this id throws
      // ClassCastException instead of yielding null.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new ActivitySelectInterferingVideoBinding((ConstraintLayout) rootView, confirmButton,
          recyclerView, swipeRefreshLayout);
    }
    // getResourceName gives the readable package:type/entry form of the failing id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
