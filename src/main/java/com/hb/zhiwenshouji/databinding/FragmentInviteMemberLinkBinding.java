/*
 * Holds references to the views of the fragment_invite_member_link layout, with a ConstraintLayout
 * root. inflate builds the tree and hands its root to bind. bind resolves nine child ids in order
 * and either builds the binding or throws, naming the first id it could not find. Fields are final
 * and set once, so a binding always refers to the views of the root it was created from.
 */
package com.hb.zhiwenshouji.databinding;

import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class FragmentInviteMemberLinkBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout. A different root type in the layout
   * makes that cast throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout groupAccreditLayout;

  /**
   * A second ConstraintLayout inside the root, separate from rootView. It is found by the id
   * groupLayout.
   */
  @NonNull
  public final ConstraintLayout groupLayout;

  /**
   * Only the view reference is stored; nothing here sets an adapter or layout manager on this
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView addNewGroupText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView permissionConfigTitle;

  @NonNull
  public final TextView userGroupNameText;

  @NonNull
  public final ImageView userGroupTipView;

  public FragmentInviteMemberLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout groupAccreditLayout, @NonNull ConstraintLayout groupLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView addNewGroupText, @NonNull TextView confirmText,
      @NonNull TextView groupNameText, @NonNull TextView permissionConfigTitle,
      @NonNull TextView userGroupNameText,
      @NonNull ImageView userGroupTipView) {
    this.rootView = rootView;
    this.groupAccreditLayout = groupAccreditLayout;
    this.groupLayout = groupLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.addNewGroupText = addNewGroupText;
    this.confirmText = confirmText;
    this.groupNameText = groupNameText;
    this.permissionConfigTitle = permissionConfigTitle;
    this.userGroupNameText = userGroupNameText;
    this.userGroupTipView = userGroupTipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteMemberLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteMemberLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's top view and parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_invite_member_link, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteMemberLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order below decides which id is reported: the block exits at the first lookup that
    // returns null, keeping that id.
    missingId: {
      id = R.id.fl_user_group_accredit;
      FrameLayout groupAccreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupAccreditLayout == null) {
        break missingId;
      }

      id = R.id.groupLayout;
      ConstraintLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The plain id title is stored as titleText. A lookup by id finds the first matching view
      // under the root, so the id must appear exactly where this TextView is.
      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvAddNewGroup;
      TextView addNewGroupText = ViewBindings.findChildViewById(rootView, id);
      if (addNewGroupText == null) {
        break missingId;
      }

      // Here the confirm view's id is camelCase tvConfirm, unlike tv_confirm in the member-id
      // layout. Each binding class must use the constant from its own layout.
      id = R.id.tvConfirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView groupNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      id = R.id.tv_permission_config_title;
      TextView permissionConfigTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionConfigTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_group_name;
      TextView userGroupNameText = ViewBindings.findChildViewById(rootView, id);
      if (userGroupNameText == null) {
        break missingId;
      }

      id = R.id.user_group_tip_view;
      ImageView userGroupTipView = ViewBindings.findChildViewById(rootView, id);
      if (userGroupTipView == null) {
        break missingId;
      }

      // All nine child views were found, so the constructor receives only non-null values.
      return new FragmentInviteMemberLinkBinding((ConstraintLayout) rootView, groupAccreditLayout,
          groupLayout, recyclerView, titleText, addNewGroupText, confirmText, groupNameText,
          permissionConfigTitle, userGroupNameText, userGroupTipView);
    }
    // Looks up the resource name of the first missing id so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Aborts binding with a NullPointerException carrying that name rather than returning a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
