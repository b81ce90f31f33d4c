/*
 * Gives typed access to the views of activity_member_manage: ten named children, including a
 * RadioGroup, two RadioButtons, a RecyclerView and a SwipeRefreshLayout, plus the ConstraintLayout
 * root. bind looks up each child by id in a fixed sequence and constructs the object only after
 * every one is found. The inflate overloads build the tree and pass it to bind. A missing id ends
 * in a NullPointerException that names that id.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Holds typed references to the views of R.layout.activity_member_manage.
 */
public final class ActivityMemberManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddGroup;

  @NonNull
  public final TextView btnInviteMember;

  @NonNull
  public final TextView btnMemberOption;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RadioButton rbMember;

  @NonNull
  public final RadioButton rbUserGroup;

  /**
   * rgTab, rbMember and rbUserGroup are each looked up on their own by id; bind does not check
   * that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Assigns the references without checking them; their non-null state rests on bind having
   * verified each one.
   */
  public ActivityMemberManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddGroup, @NonNull TextView btnInviteMember,
      @NonNull TextView btnMemberOption, @NonNull TextView btnSearch, @NonNull EditText etSearch,
      @NonNull RadioButton rbMember, @NonNull RadioButton rbUserGroup, @NonNull RadioGroup rgTab,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnAddGroup = btnAddGroup;
    this.btnInviteMember = btnInviteMember;
    this.btnMemberOption = btnMemberOption;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.rbMember = rbMember;
    this.rbUserGroup = rbUserGroup;
    this.rgTab = rgTab;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without layout
    // parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the addView below does the
    // attaching, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_member_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberManageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all ten lookups one failure exit: a break leaves id holding the id
    // just searched for and skips the constructor.
    missingId: {
      // Lookups run in this order, so if both btnAddGroup and rvList were missing, the message
      // would name btnAddGroup because its check comes first.
      id = R.id.btnAddGroup;
      TextView btnAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGroup == null) {
        break missingId;
      }

      id = R.id.btnInviteMember;
      TextView btnInviteMember = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteMember == null) {
        break missingId;
      }

      id = R.id.btnMemberOption;
      TextView btnMemberOption = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberOption == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rbMember;
      RadioButton rbMember = ViewBindings.findChildViewById(rootView, id);
      if (rbMember == null) {
        break missingId;
      }

      id = R.id.rbUserGroup;
      RadioButton rbUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbUserGroup == null) {
        break missingId;
      }

      id = R.id.rgTab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all ten views exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityMemberManageBinding((ConstraintLayout) rootView, btnAddGroup,
          btnInviteMember, btnMemberOption, btnSearch, etSearch, rbMember, rbUserGroup, rgTab,
          rvList, swipeRefresh);
    }
    // Converts the failing integer id into its resource name, so the exception text shows the id's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
