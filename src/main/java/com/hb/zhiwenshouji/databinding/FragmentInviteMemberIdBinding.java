/*
 * Holds references to the views of the fragment_invite_member_id layout, whose root is a
 * LinearLayout. inflate creates the view tree and passes its root to bind; bind can also be called
 * on its own with a root inflated elsewhere. bind looks up sixteen child ids in sequence and stops
 * at the first one that is absent, throwing with that id's resource name. Only a fully resolved
 * set of views reaches the constructor. Many field names differ from their layout ids, so the R.id
 * constant in bind, not the field name, decides which view each field holds.
 */
package com.hb.zhiwenshouji.databinding;

import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class FragmentInviteMemberIdBinding implements ViewBinding {
  /**
   * Narrowed from the view given to bind by a cast, which throws ClassCastException if the layout
   * root is not a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText userIdInput;

  @NonNull
  public final EditText userNameInput;

  @NonNull
  public final EditText userRemarkInput;

  @NonNull
  public final FrameLayout groupAccreditLayout;

  @NonNull
  public final LinearLayout userIdLayout;

  @NonNull
  public final RadioButton adminRadio;

  @NonNull
  public final RadioButton memberRadio;

  @NonNull
  public final RadioGroup roleGroup;

  @NonNull
  public final ConstraintLayout selectGroupLayout;

  @NonNull
  public final LinearLayout thirdTitleLayout;

  @NonNull
  public final TextView addNewGroupText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView permissionConfigTitle;

  @NonNull
  public final TextView userGroupNameText;

  @NonNull
  public final LinearLayout manageLayout;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final ImageView userGroupTip;

  @NonNull
  public final ImageView assignUserGroupTip;

  /**
   * Assigns each argument to the field of the same name. There is no validation here; bind is what
   * ensures none of these is null.
   */
  public FragmentInviteMemberIdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText userIdInput, @NonNull EditText userNameInput,
      @NonNull EditText userRemarkInput, @NonNull FrameLayout groupAccreditLayout,
      @NonNull LinearLayout userIdLayout, @NonNull RadioButton adminRadio,
      @NonNull RadioButton memberRadio, @NonNull RadioGroup roleGroup,
      @NonNull ConstraintLayout selectGroupLayout, @NonNull LinearLayout thirdTitleLayout,
      @NonNull TextView addNewGroupText, @NonNull TextView confirmText, @NonNull TextView descText,
      @NonNull TextView groupNameText, @NonNull TextView permissionConfigTitle,
      @NonNull TextView userGroupNameText,
      @NonNull LinearLayout manageLayout,
      @NonNull LinearLayout normalLayout,
      @NonNull ImageView userGroupTip,
      @NonNull ImageView assignUserGroupTip) {
    this.rootView = rootView;
    this.userIdInput = userIdInput;
    this.userNameInput = userNameInput;
    this.userRemarkInput = userRemarkInput;
    this.groupAccreditLayout = groupAccreditLayout;
    this.userIdLayout = userIdLayout;
    this.adminRadio = adminRadio;
    this.memberRadio = memberRadio;
    this.roleGroup = roleGroup;
    this.selectGroupLayout = selectGroupLayout;
    this.thirdTitleLayout = thirdTitleLayout;
    this.addNewGroupText = addNewGroupText;
    this.confirmText = confirmText;
    this.descText = descText;
    this.groupNameText = groupNameText;
    this.permissionConfigTitle = permissionConfigTitle;
    this.userGroupNameText = userGroupNameText;
    this.manageLayout = manageLayout;
    this.normalLayout = normalLayout;
    this.userGroupTip = userGroupTip;
    this.assignUserGroupTip = assignUserGroupTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteMemberIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it unattached. The caller must place the
    // returned root into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteMemberIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_invite_member_id, parent, false);
    // A true attachToParent with a null parent fails at addView, so the flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteMemberIdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the listed order, and the first null leaves the block with id still set to
    // that view's id. For example, if et_user_remark and tv_confirm are both missing, the error
    // names only et_user_remark.
    missingId: {
      // From here on the ids use mixed naming styles (et_user_id, rbAdmin, tv_confirm). Each field
      // is tied to its view only through the R.id constant on the line above its lookup.
      id = R.id.et_user_id;
      EditText userIdInput = ViewBindings.findChildViewById(rootView, id);
      if (userIdInput == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText userNameInput = ViewBindings.findChildViewById(rootView, id);
      if (userNameInput == null) {
        break missingId;
      }

      id = R.id.et_user_remark;
      EditText userRemarkInput = ViewBindings.findChildViewById(rootView, id);
      if (userRemarkInput == null) {
        break missingId;
      }

      id = R.id.fl_user_group_accredit;
      FrameLayout groupAccreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupAccreditLayout == null) {
        break missingId;
      }

      id = R.id.ll_user_id;
      LinearLayout userIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIdLayout == null) {
        break missingId;
      }

      id = R.id.rbAdmin;
      RadioButton adminRadio = ViewBindings.findChildViewById(rootView, id);
      if (adminRadio == null) {
        break missingId;
      }

      id = R.id.rbMember;
      RadioButton memberRadio = ViewBindings.findChildViewById(rootView, id);
      if (memberRadio == null) {
        break missingId;
      }

      // The RadioGroup id is the short name rg and is stored as roleGroup. The invite-user binding
      // uses the same id for a different field, but each lookup searches only the root passed to
      // bind, so the two do not collide.
      id = R.id.rg;
      RadioGroup roleGroup = ViewBindings.findChildViewById(rootView, id);
      if (roleGroup == null) {
        break missingId;
      }

      id = R.id.selectGroupLayout;
      ConstraintLayout selectGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectGroupLayout == null) {
        break missingId;
      }

      // The id thirdTitle is bound as the LinearLayout field thirdTitleLayout. Changing that
      // view's type in the layout would break the typed assignment.
      id = R.id.thirdTitle;
      LinearLayout thirdTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitleLayout == null) {
        break missingId;
      }

      id = R.id.tvAddNewGroup;
      TextView addNewGroupText = ViewBindings.findChildViewById(rootView, id);
      if (addNewGroupText == null) {
        break missingId;
      }

      // This layout uses the snake_case id tv_confirm, while the member-link binding looks up
      // tvConfirm for its own confirmText. The two are separate ids.
      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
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

      id = R.id.manage_layout;
      LinearLayout manageLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageLayout == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.user_group_tip;
      ImageView userGroupTip = ViewBindings.findChildViewById(rootView, id);
      if (userGroupTip == null) {
        break missingId;
      }

      id = R.id.assign_user_group_tip;
      ImageView assignUserGroupTip = ViewBindings.findChildViewById(rootView, id);
      if (assignUserGroupTip == null) {
        break missingId;
      }

      // Reached only after all sixteen child lookups succeed.
      return new FragmentInviteMemberIdBinding((LinearLayout) rootView, userIdInput, userNameInput,
          userRemarkInput, groupAccreditLayout, userIdLayout, adminRadio, memberRadio, roleGroup,
          selectGroupLayout, thirdTitleLayout, addNewGroupText, confirmText, descText, groupNameText,
          permissionConfigTitle, userGroupNameText, manageLayout, normalLayout, userGroupTip, assignUserGroupTip);
    }
    // Converts the failing numeric id to its package:type/entry resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so no instance with a null field can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
