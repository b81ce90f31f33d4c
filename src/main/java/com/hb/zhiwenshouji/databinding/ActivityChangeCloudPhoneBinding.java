/*
 * Holds typed references to the views of the activity_change_cloud_phone layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up fourteen required
 * children by ID and gives them, with the root cast to ConstraintLayout, to the constructor.
 * Calling bind directly wraps a tree that is already inflated. A missing child stops construction
 * with a NullPointerException naming the first ID not found.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityChangeCloudPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final RelativeLayout modelLayout;

  @NonNull
  public final RelativeLayout osLayout;

  @NonNull
  public final RelativeLayout reasonLayout;

  @NonNull
  public final TextView star;

  /**
   * Looked up under R.id.title_bar, so the field name does not match the layout ID; search the
   * layout for title_bar when renaming either one.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvOs;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleModel;

  @NonNull
  public final TextView tvTitleOs;

  /**
   * Assigns the views exactly as given, with no checks of its own. The argument order must follow
   * the field list, since most parameters are TextViews and a swapped pair would compile silently.
   */
  public ActivityChangeCloudPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headLayout, @NonNull RelativeLayout modelLayout,
      @NonNull RelativeLayout osLayout, @NonNull RelativeLayout reasonLayout,
      @NonNull TextView star, @NonNull TitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvHint, @NonNull TextView tvModel, @NonNull TextView tvOs,
      @NonNull TextView tvReason, @NonNull TextView tvTitle, @NonNull TextView tvTitleModel,
      @NonNull TextView tvTitleOs) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.modelLayout = modelLayout;
    this.osLayout = osLayout;
    this.reasonLayout = reasonLayout;
    this.star = star;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvModel = tvModel;
    this.tvOs = tvOs;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
    this.tvTitleModel = tvTitleModel;
    this.tvTitleOs = tvTitleOs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeCloudPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root without parent layout params and unattached; the
    // caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeCloudPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params for the root. Attaching happens in the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_cloud_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChangeCloudPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the exception below.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the ID that failed.
    // Example: if headLayout through title_bar are present but tvConfirm is not, the seventh check
    // breaks with id equal to R.id.tvConfirm, and tvHint and later views are never looked up.
    missingId: {
      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.modelLayout;
      RelativeLayout modelLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.osLayout;
      RelativeLayout osLayout = ViewBindings.findChildViewById(rootView, id);
      if (osLayout == null) {
        break missingId;
      }

      id = R.id.reasonLayout;
      RelativeLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvOs;
      TextView tvOs = ViewBindings.findChildViewById(rootView, id);
      if (tvOs == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleModel;
      TextView tvTitleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleModel == null) {
        break missingId;
      }

      id = R.id.tvTitleOs;
      TextView tvTitleOs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOs == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityChangeCloudPhoneBinding((ConstraintLayout) rootView, headLayout,
          modelLayout, osLayout, reasonLayout, star, titleBar, tvConfirm, tvHint, tvModel, tvOs,
          tvReason, tvTitle, tvTitleModel, tvTitleOs);
    }
    // Converts the numeric ID to its full resource name for the message, so the exception names
    // the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
