/*
 * Binds the activity_authorization_manager layout to typed references: a root ConstraintLayout and
 * ten required children, among them a list, a bottom RelativeLayout and several text labels.
 * inflate builds the tree without letting the inflater attach it, optionally adds it to a parent,
 * then calls bind. bind looks up the children in a fixed order and either constructs the binding
 * or throws on the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

/**
 * Every field except rootView comes from a by-id lookup in bind. rootView is the view bind was
 * given, and getRoot returns it.
 */
public final class ActivityAuthorizationManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btmLayout;

  /**
   * cbAgreement is declared, looked up and stored as a TextView, so only TextView methods are
   * available through this field.
   */
  @NonNull
  public final TextView cbAgreement;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddDuration;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserTitle;

  public ActivityAuthorizationManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btmLayout, @NonNull TextView cbAgreement,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddDuration, @NonNull TextView tvCancel, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberTitle, @NonNull TextView tvUser, @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.cbAgreement = cbAgreement;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAddDuration = tvAddDuration;
    this.tvCancel = tvCancel;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvUser = tvUser;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets parent supply layout params without the
    // inflater adding the view. The returned root is therefore this layout's top view and never
    // parent.
    View root = inflater.inflate(R.layout.activity_authorization_manager, parent, false);
    if (attachToParent) {
      // The attach happens before bind, so if a required view is missing, root stays attached to
      // parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizationManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so its value at any break identifies the failed view.
    // The return inside is the only way to leave the block without an exception.
    missingId: {
      id = R.id.btmLayout;
      RelativeLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      TextView cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddDuration;
      TextView tvAddDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDuration == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberTitle;
      TextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      // Lookups continue in order even for views near the bottom of the layout. A missing tvUser
      // is reported only if the eight views checked before it were all found.
      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout is unchecked until here. A root of another type
      // throws ClassCastException even though every child was found.
      return new ActivityAuthorizationManagerBinding((ConstraintLayout) rootView, btmLayout,
          cbAgreement, recyclerView, titleBar, tvAddDuration, tvCancel, tvNumber, tvNumberTitle,
          tvUser, tvUserTitle);
    }
    // getResourceName maps the id to a name in the form package:id/entry. If the id has no
    // resource name, Resources.NotFoundException is thrown in place of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
