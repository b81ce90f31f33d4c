/*
 * Holds typed references to the views of the activity_member_manager_detail layout, so callers can
 * reach them without doing their own lookups. Either inflate overload turns the layout into a view
 * tree and passes it to bind, or a caller hands an already inflated tree straight to bind. bind
 * finds all thirteen child views by id and builds the instance only if every one is present;
 * otherwise it throws a NullPointerException naming the first missing id. So every field of a
 * returned object is non-null, and the object holds no state beyond these final references.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityMemberManagerDetailBinding implements ViewBinding {
  /**
   * The same object getRoot returns. bind fills it by casting the view it receives, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final RelativeLayout identityLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final RelativeLayout remarkLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Stores the given views exactly as passed and does no lookup or checking, so only bind
   * guarantees that they really are the matching children.
   */
  public ActivityMemberManagerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout groupLayout, @NonNull RelativeLayout identityLayout,
      @NonNull ConstraintLayout infoLayout, @NonNull RelativeLayout remarkLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvDate, @NonNull TextView tvDelete,
      @NonNull TextView tvGroupName, @NonNull TextView tvIcon, @NonNull TextView tvId,
      @NonNull TextView tvIdentity, @NonNull TextView tvName, @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.identityLayout = identityLayout;
    this.infoLayout = infoLayout;
    this.remarkLayout = remarkLayout;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvGroupName = tvGroupName;
    this.tvIcon = tvIcon;
    this.tvId = tvId;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so layout attributes on the root element are ignored and
    // the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become matching LayoutParams.
    // Passing false keeps the inflater from attaching, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_member_manager_detail, parent, false);
    // If parent is null, attachToParent must be false, because addView would otherwise be called
    // on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberManagerDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw, with id still holding the id that was not found.
    missingId: {
      id = R.id.groupLayout;
      RelativeLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.identityLayout;
      RelativeLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      RelativeLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityMemberManagerDetailBinding((ConstraintLayout) rootView, groupLayout,
          identityLayout, infoLayout, remarkLayout, titleBar, tvDate, tvDelete, tvGroupName, tvIcon,
          tvId, tvIdentity, tvName, tvRemarks);
    }
    // Example: if only tvDate is absent, the five earlier lookups succeed, id is left at
    // R.id.tvDate, and the message ends with that id's full package:id/tvDate name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
