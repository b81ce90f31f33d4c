/*
 * Holds typed references to the root ConstraintLayout of activity_exchange_new_phone and nine of
 * its child views: an EditText, an ImageView, two RecyclerViews, a nested ConstraintLayout, a
 * TitleBar and three TextViews. inflate creates the view tree and passes it to bind. bind looks
 * each child up by ID in a fixed order and either constructs the binding or throws, naming the
 * first absent ID. getRoot returns the root view that bind was given.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityExchangeNewPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchRegion;

  @NonNull
  public final ImageView ivSearchRegion;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView regionRecyclerView;

  /**
   * A nested ConstraintLayout inside the tree, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout searchRegionLayout;

  /**
   * Resolved from the layout ID title_bar, so the field name and the ID it comes from differ.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRedemption;

  @NonNull
  public final TextView tvRegionTitle;

  @NonNull
  public final TextView tvSearchRegion;

  /**
   * Stores the views as given, without runtime checks. bind is the path that guarantees each one
   * was found, so calling this directly skips the missing-view check.
   */
  public ActivityExchangeNewPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchRegion, @NonNull ImageView ivSearchRegion,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView regionRecyclerView,
      @NonNull ConstraintLayout searchRegionLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvRedemption, @NonNull TextView tvRegionTitle,
      @NonNull TextView tvSearchRegion) {
    this.rootView = rootView;
    this.etSearchRegion = etSearchRegion;
    this.ivSearchRegion = ivSearchRegion;
    this.recyclerView = recyclerView;
    this.regionRecyclerView = regionRecyclerView;
    this.searchRegionLayout = searchRegionLayout;
    this.titleBar = titleBar;
    this.tvRedemption = tvRedemption;
    this.tvRegionTitle = tvRegionTitle;
    this.tvSearchRegion = tvSearchRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params against, so the root's
    // layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent for layout params only; whether the view
    // is attached is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_exchange_new_phone, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeNewPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The lookups run in this order, which decides which ID the exception reports when several
      // views are missing.
      id = R.id.etSearchRegion;
      EditText etSearchRegion = ViewBindings.findChildViewById(rootView, id);
      if (etSearchRegion == null) {
        break missingId;
      }

      id = R.id.ivSearchRegion;
      ImageView ivSearchRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchRegion == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.regionRecyclerView;
      RecyclerView regionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (regionRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchRegionLayout;
      ConstraintLayout searchRegionLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchRegionLayout == null) {
        break missingId;
      }

      // This lookup uses title_bar, not titleBar. Renaming that ID in the layout requires changing
      // this line.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvRedemption;
      TextView tvRedemption = ViewBindings.findChildViewById(rootView, id);
      if (tvRedemption == null) {
        break missingId;
      }

      id = R.id.tvRegionTitle;
      TextView tvRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchRegion;
      TextView tvSearchRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRegion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root element in the layout throws
      // ClassCastException instead.
      return new ActivityExchangeNewPhoneBinding((ConstraintLayout) rootView, etSearchRegion,
          ivSearchRegion, recyclerView, regionRecyclerView, searchRegionLayout, titleBar,
          tvRedemption, tvRegionTitle, tvSearchRegion);
    }
    // getResourceName gives the full resource name in package:type/entry form. For example, if
    // only tvRegionTitle is absent, the message ends with its id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
