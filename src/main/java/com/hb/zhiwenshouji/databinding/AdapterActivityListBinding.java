/*
 * Binds the adapter_activity_list layout: one ImageView and four TextViews, found by id under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and delegate to bind. bind
 * fills the binding only after every lookup succeeds and otherwise throws with the name of the
 * first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class AdapterActivityListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found under ivPoster; badgeText comes from tvActivityBadge.
   */
  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView nameText;

  public AdapterActivityListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView posterImage, @NonNull TextView badgeText,
      @NonNull TextView descriptionText, @NonNull TextView endTimeText,
      @NonNull TextView nameText) {
    this.rootLayout = rootLayout;
    this.posterImage = posterImage;
    this.badgeText = badgeText;
    this.descriptionText = descriptionText;
    this.endTimeText = endTimeText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching, if requested, happens in the branch
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActivityListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Lookups run in declaration order, and a null result jumps past the return with id still
    // naming the missing view.
    missingId: {
      id = R.id.ivPoster;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.tvActivityBadge;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException.
      return new AdapterActivityListBinding((ConstraintLayout) rootView, posterImage, badgeText,
          descriptionText, endTimeText, nameText);
    }
    // For example, a row without tvEndTime yields a message ending in id/tvEndTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
