/*
 * Holds typed references to the views of the cloud drive expansion screen so callers can use them
 * without repeated lookups. A caller gets an instance from one of the inflate methods, which
 * inflate R.layout.activity_cloud_drive_expansion and pass its root to bind, or calls bind
 * directly on a root it has already inflated. bind finds each of the twenty-two child views by id
 * and hands them, with the root, to the constructor. The fields are final, so an instance keeps
 * the same views for its whole life. A missing view stops binding with a NullPointerException that
 * names its id.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * Implements ViewBinding so that code working with any binding can reach the inflated root through
 * getRoot.
 */
public final class ActivityCloudDriveExpansionBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout autoRenewLayout;

  @NonNull
  public final ConstraintLayout btmLayout;

  @NonNull
  public final RecyclerView capacityRecycler;

  @NonNull
  public final RecyclerView expiredRecyclerView;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView ivAutoRenew;

  @NonNull
  public final ZzHorizontalProgressBar progress;

  @NonNull
  public final RecyclerView timeRecycler;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAutoRenew;

  @NonNull
  public final TextView tvAutomaticRenewal;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvExpansionTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOneExpired;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTotalSpace;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUsedSpace;

  /**
   * Stores the given views without checking them, because bind only calls this after every lookup
   * has succeeded. A direct caller must pass non-null views in this exact order: many parameters
   * share the TextView or RecyclerView type, so a swapped pair would still compile.
   */
  public ActivityCloudDriveExpansionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout autoRenewLayout, @NonNull ConstraintLayout btmLayout,
      @NonNull RecyclerView capacityRecycler, @NonNull RecyclerView expiredRecyclerView,
      @NonNull ConstraintLayout headLayout, @NonNull ImageView ivAutoRenew,
      @NonNull ZzHorizontalProgressBar progress, @NonNull RecyclerView timeRecycler,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TitleBar titleBar,
      @NonNull TextView tvAmount, @NonNull TextView tvAutoRenew,
      @NonNull TextView tvAutomaticRenewal, @NonNull TextView tvBuy,
      @NonNull TextView tvExpansionTitle, @NonNull TextView tvLeft,
      @NonNull TextView tvOneExpired, @NonNull TextView tvProgress,
      @NonNull TextView tvTotalSpace, @NonNull TextView tvUnit, @NonNull TextView tvUsedSpace) {
    this.rootView = rootView;
    this.autoRenewLayout = autoRenewLayout;
    this.btmLayout = btmLayout;
    this.capacityRecycler = capacityRecycler;
    this.expiredRecyclerView = expiredRecyclerView;
    this.headLayout = headLayout;
    this.ivAutoRenew = ivAutoRenew;
    this.progress = progress;
    this.timeRecycler = timeRecycler;
    this.title1 = title1;
    this.title2 = title2;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvAutoRenew = tvAutoRenew;
    this.tvAutomaticRenewal = tvAutomaticRenewal;
    this.tvBuy = tvBuy;
    this.tvExpansionTitle = tvExpansionTitle;
    this.tvLeft = tvLeft;
    this.tvOneExpired = tvOneExpired;
    this.tvProgress = tvProgress;
    this.tvTotalSpace = tvTotalSpace;
    this.tvUnit = tvUnit;
    this.tvUsedSpace = tvUsedSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call. It is the view an activity would pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityCloudDriveExpansionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudDriveExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so matching layout parameters are built, and always passes false for
    // attaching. With attach set to true, inflate would return the parent rather than the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_cloud_drive_expansion, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent whenever attachToParent is true; a null parent
      // throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudDriveExpansionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.autoRenewLayout;
      // findChildViewById yields null when no view under the root has the id. A view that has the
      // id but is of another class is not caught by the null check; it fails with
      // ClassCastException when assigned to the typed local.
      ConstraintLayout autoRenewLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewLayout == null) {
        break missingId;
      }

      id = R.id.btmLayout;
      ConstraintLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.capacityRecycler;
      RecyclerView capacityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (capacityRecycler == null) {
        break missingId;
      }

      id = R.id.expiredRecyclerView;
      RecyclerView expiredRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (expiredRecyclerView == null) {
        break missingId;
      }

      id = R.id.headLayout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ivAutoRenew;
      ImageView ivAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoRenew == null) {
        break missingId;
      }

      id = R.id.progress;
      // The layout must declare this exact progress bar class for the assignment to succeed.
      ZzHorizontalProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.timeRecycler;
      RecyclerView timeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (timeRecycler == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAutoRenew;
      TextView tvAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenew == null) {
        break missingId;
      }

      id = R.id.tvAutomaticRenewal;
      TextView tvAutomaticRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticRenewal == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvExpansionTitle;
      TextView tvExpansionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpansionTitle == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvOneExpired;
      TextView tvOneExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvOneExpired == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTotalSpace;
      TextView tvTotalSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSpace == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUsedSpace;
      TextView tvUsedSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedSpace == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityCloudDriveExpansionBinding((ConstraintLayout) rootView, autoRenewLayout,
          btmLayout, capacityRecycler, expiredRecyclerView, headLayout, ivAutoRenew, progress,
          timeRecycler, title1, title2, titleBar, tvAmount, tvAutoRenew, tvAutomaticRenewal, tvBuy,
          tvExpansionTitle, tvLeft, tvOneExpired, tvProgress, tvTotalSpace, tvUnit, tvUsedSpace);
    }
    // Example: if every view up to progress is found but timeRecycler is absent, id still holds
    // R.id.timeRecycler, so the message ends with id/timeRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
