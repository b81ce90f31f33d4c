/*
 * Binds the activity_phone_accredited layout, exposing its ConstraintLayout root and four child
 * views: a LinearLayout, a RecyclerView and two TextViews. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, then hand the root to bind, which
 * resolves the children by id and fails fast on the first one absent.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds typed references to the views of R.layout.activity_phone_accredited.
 */
public final class ActivityPhoneAccreditedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addPhoneLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPhoneCount;

  @NonNull
  public final TextView tvRoleName;

  public ActivityPhoneAccreditedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addPhoneLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvPhoneCount, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.addPhoneLayout = addPhoneLayout;
    this.recyclerView = recyclerView;
    this.tvPhoneCount = tvPhoneCount;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneAccreditedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneAccreditedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters for the root, while false keeps
    // the returned view the layout root so bind can cast it.
    View root = inflater.inflate(R.layout.activity_phone_accredited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up addPhoneLayout, recyclerView, tvPhoneCount and tvRoleName in that order; the order
   * decides which id the exception reports when several are missing.
   */
  @NonNull
  public static ActivityPhoneAccreditedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addPhoneLayout;
      LinearLayout addPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvPhoneCount;
      TextView tvPhoneCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCount == null) {
        break missingId;
      }

      id = R.id.tvRoleName;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // All four lookups succeeded here; rootView itself must be a ConstraintLayout or the cast
      // throws.
      return new ActivityPhoneAccreditedBinding((ConstraintLayout) rootView, addPhoneLayout,
          recyclerView, tvPhoneCount, tvRoleName);
    }
    // id still holds the last id tried, for example R.id.tvPhoneCount when the first two views
    // were found and it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
