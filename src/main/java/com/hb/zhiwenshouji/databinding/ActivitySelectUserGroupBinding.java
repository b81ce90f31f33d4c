/*
 * Binds the activity_select_user_group layout, a LinearLayout root holding an EditText, a
 * RecyclerView and five TextViews, to one final field per view. inflate builds and optionally
 * attaches the tree, then bind resolves the seven children in order and throws with the resource
 * name of the first one not found.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class ActivitySelectUserGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGroupAccreditTip;

  @NonNull
  public final TextView tvNewGroup;

  @NonNull
  public final TextView tvRoleAll;

  @NonNull
  public final TextView tvRoleSelect;

  public ActivitySelectUserGroupBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText etSearch, @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm,
      @NonNull TextView tvGroupAccreditTip, @NonNull TextView tvNewGroup,
      @NonNull TextView tvRoleAll, @NonNull TextView tvRoleSelect) {
    this.rootLayout = rootLayout;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvGroupAccreditTip = tvGroupAccreditTip;
    this.tvNewGroup = tvNewGroup;
    this.tvRoleAll = tvRoleAll;
    this.tvRoleSelect = tvRoleSelect;
  }

  @NonNull
  public static ActivitySelectUserGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The seven lookups run top to bottom and stop at the first null; id then holds that view's
    // ID, which is all the code after the block needs to build its message.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Here the ID is tv_group_accredit_tip but the field is tvGroupAccreditTip, so the two forms
      // differ when searching the project.
      id = R.id.tv_group_accredit_tip;
      TextView tvGroupAccreditTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupAccreditTip == null) {
        break missingId;
      }

      id = R.id.tvNewGroup;
      TextView tvNewGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvNewGroup == null) {
        break missingId;
      }

      id = R.id.tvRoleAll;
      TextView tvRoleAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleAll == null) {
        break missingId;
      }

      id = R.id.tvRoleSelect;
      TextView tvRoleSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleSelect == null) {
        break missingId;
      }

      // Only reached when all seven children were found; the cast requires rootView to be a
      // LinearLayout.
      return new ActivitySelectUserGroupBinding((LinearLayout) rootView, etSearch, recyclerView,
          tvConfirm, tvGroupAccreditTip, tvNewGroup, tvRoleAll, tvRoleSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySelectUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container until it is attached
    // somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params during inflation; attaching happens
    // through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_user_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
