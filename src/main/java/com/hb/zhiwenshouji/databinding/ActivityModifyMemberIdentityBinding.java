/*
 * Gives typed access to the activity_modify_member_identity layout: two LinearLayouts, two
 * RecyclerViews, a TitleBar and two TextViews. A caller either uses one of the inflate overloads,
 * both of which end in bind, or calls bind on an existing tree. bind looks up the seven children
 * in a fixed order and constructs the object only if all of them are found, so no field of a
 * returned instance is null. Otherwise it throws a NullPointerException carrying the missing
 * view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityModifyMemberIdentityBinding implements ViewBinding {
  /**
   * Filled by bind through a cast of the passed view, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final LinearLayout identityLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSave;

  /**
   * Plain assignment with no validation; bind is the path that guarantees the views exist and
   * belong to this layout.
   */
  public ActivityModifyMemberIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupLayout, @NonNull RecyclerView groupRecyclerView,
      @NonNull LinearLayout identityLayout, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull TextView tvHint, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.groupRecyclerView = groupRecyclerView;
    this.identityLayout = identityLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMemberIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach: the root's layout attributes are ignored, and the caller must
    // add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMemberIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build the root's LayoutParams, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_modify_member_identity, parent, false);
    // attachToParent set to true requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMemberIdentityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null result from any lookup breaks out of this block to the throw, leaving id at the
    // failing lookup. For example, if groupRecyclerView is missing, only groupLayout has been
    // found, and the message names groupRecyclerView.
    missingId: {
      id = R.id.groupLayout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.groupRecyclerView;
      RecyclerView groupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerView == null) {
        break missingId;
      }

      id = R.id.identityLayout;
      LinearLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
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

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityModifyMemberIdentityBinding((ConstraintLayout) rootView, groupLayout,
          groupRecyclerView, identityLayout, recyclerView, titleBar, tvHint, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
