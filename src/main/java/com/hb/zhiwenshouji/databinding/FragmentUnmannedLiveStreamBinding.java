/*
 * Binds the unmanned-live-stream screen. inflate builds the view tree from its layout and passes
 * the root to bind, which looks up twelve required children: three TextView buttons, three
 * LinearLayout sections, a RecyclerView, a SwipeRefreshLayout and four more TextViews. The holder
 * is built only once all twelve are found; the first absent view stops the search and is reported
 * by its resource name. The fields are final, so the binding stays tied to the tree it was built
 * from.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.fragment_unmanned_live_stream.
 */
public final class FragmentUnmannedLiveStreamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCloudDrive;

  @NonNull
  public final TextView btnCreateVideo;

  @NonNull
  public final TextView btnUnbind;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutMinor;

  @NonNull
  public final LinearLayout layoutPushing;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMinorName;

  @NonNull
  public final TextView tvMinorSize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  public FragmentUnmannedLiveStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCloudDrive, @NonNull TextView btnCreateVideo,
      @NonNull TextView btnUnbind, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutMinor, @NonNull LinearLayout layoutPushing,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvMinorName, @NonNull TextView tvMinorSize, @NonNull TextView tvName,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnCloudDrive = btnCloudDrive;
    this.btnCreateVideo = btnCreateVideo;
    this.btnUnbind = btnUnbind;
    this.layoutEmpty = layoutEmpty;
    this.layoutMinor = layoutMinor;
    this.layoutPushing = layoutPushing;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMinorName = tvMinorName;
    this.tvMinorSize = tvMinorSize;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnmannedLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnmannedLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below rather than by the inflater; parent is still passed
    // so the root's layout params can be generated from it.
    View root = inflater.inflate(R.layout.fragment_unmanned_live_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnmannedLiveStreamBinding bind(@NonNull View rootView) {
    // Holds the id being searched. Every break leaves it naming the view that was not found, and
    // the code after the labeled block turns that id into the exception message.
    int id;
    missingId: {
      id = R.id.btnCloudDrive;
      TextView btnCloudDrive = ViewBindings.findChildViewById(rootView, id);
      if (btnCloudDrive == null) {
        break missingId;
      }

      id = R.id.btnCreateVideo;
      TextView btnCreateVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateVideo == null) {
        break missingId;
      }

      id = R.id.btnUnbind;
      TextView btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutMinor;
      LinearLayout layoutMinor = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinor == null) {
        break missingId;
      }

      id = R.id.layoutPushing;
      LinearLayout layoutPushing = ViewBindings.findChildViewById(rootView, id);
      if (layoutPushing == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup is generic in its return type, so a view that has this id but is of another
      // class surfaces as a ClassCastException at this assignment, not as a missing id.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvMinorName;
      TextView tvMinorName = ViewBindings.findChildViewById(rootView, id);
      if (tvMinorName == null) {
        break missingId;
      }

      id = R.id.tvMinorSize;
      TextView tvMinorSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMinorSize == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast of rootView is only checked here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all twelve children have been found.
      return new FragmentUnmannedLiveStreamBinding((ConstraintLayout) rootView, btnCloudDrive,
          btnCreateVideo, btnUnbind, layoutEmpty, layoutMinor, layoutPushing, recyclerView,
          refreshLayout, tvMinorName, tvMinorSize, tvName, tvSize);
    }
    // Example: with btnCloudDrive through layoutPushing present but recyclerView absent, id is
    // R.id.recyclerView and the NullPointerException names it; refreshLayout and the four text
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
