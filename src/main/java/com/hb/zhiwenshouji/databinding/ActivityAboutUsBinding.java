/*
 * Inflates or binds R.layout.activity_about_us and exposes its seven child views as final fields.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * hands the view to bind. bind looks up each required ID in turn and stops at the first one
 * missing, throwing a NullPointerException that names that ID's resource. When every lookup
 * succeeds, it casts the root to ConstraintLayout and builds the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.activity_about_us.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout privacyItem;

  @NonNull
  public final LinearLayout privacySecondItem;

  @NonNull
  public final LinearLayout serviceAgreementItem;

  @NonNull
  public final LinearLayout userAgreementItem;

  @NonNull
  public final LinearLayout userAgreementSecondItem;

  @NonNull
  public final LinearLayout versionLayout;

  @NonNull
  public final TextView versionText;

  public ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout privacyItem, @NonNull LinearLayout privacySecondItem,
      @NonNull LinearLayout serviceAgreementItem, @NonNull LinearLayout userAgreementItem,
      @NonNull LinearLayout userAgreementSecondItem, @NonNull LinearLayout versionLayout,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.privacyItem = privacyItem;
    this.privacySecondItem = privacySecondItem;
    this.serviceAgreementItem = serviceAgreementItem;
    this.userAgreementItem = userAgreementItem;
    this.userAgreementSecondItem = userAgreementSecondItem;
    this.versionLayout = versionLayout;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout
    // parameters; attaching happens below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but is dereferenced here, so attachToParent true needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID that was not found.
    missingId: {
      id = R.id.privacyItem;
      LinearLayout privacyItem = ViewBindings.findChildViewById(rootView, id);
      if (privacyItem == null) {
        break missingId;
      }

      id = R.id.privacySecondItem;
      LinearLayout privacySecondItem = ViewBindings.findChildViewById(rootView, id);
      if (privacySecondItem == null) {
        break missingId;
      }

      id = R.id.serviceAgreementItem;
      LinearLayout serviceAgreementItem = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreementItem == null) {
        break missingId;
      }

      id = R.id.userAgreementItem;
      LinearLayout userAgreementItem = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementItem == null) {
        break missingId;
      }

      id = R.id.userAgreementSecondItem;
      LinearLayout userAgreementSecondItem = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementSecondItem == null) {
        break missingId;
      }

      id = R.id.versionLayout;
      LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, privacyItem, privacySecondItem,
          serviceAgreementItem, userAgreementItem, userAgreementSecondItem, versionLayout,
          versionText);
    }
    // Reached only after a failed lookup; e.g. if versionText is absent, id is R.id.versionText
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
