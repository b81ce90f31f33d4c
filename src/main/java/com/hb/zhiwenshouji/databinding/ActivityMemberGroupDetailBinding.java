/*
 * Binds the activity_member_group_detail layout, whose root is a ConstraintLayout, to twelve typed
 * fields. Callers get an instance from inflate, which creates the tree and delegates to bind, or
 * they call bind directly on a tree they already have. Either way bind resolves every child in
 * order and throws on the first missing one.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityMemberGroupDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btmLayout;

  /**
   * Typed as plain EditText, unlike the AppCompatEditText in the allocate-phone binding, although
   * both use R.id.et_search; each lookup searches only below its own root, so the shared id does
   * not clash.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout managerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllocatePhone;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvUserAdd;

  @NonNull
  public final TextView tvUserNum;

  /**
   * Fields, constructor parameters and lookups in bind all follow the same order, with ivSearch
   * last in each; a new view has to be added in all three places.
   */
  @NonNull
  public final ImageView ivSearch;

  /**
   * Assigns the views as given, with no null checks; the guarantee that none is null comes only
   * from bind.
   */
  public ActivityMemberGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btmLayout, @NonNull EditText etSearch, @NonNull ImageView ivSetting,
      @NonNull LinearLayout managerLayout, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAllocatePhone, @NonNull TextView tvGroupName,
      @NonNull TextView tvPermission, @NonNull TextView tvUserAdd, @NonNull TextView tvUserNum,
      @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.etSearch = etSearch;
    this.ivSetting = ivSetting;
    this.managerLayout = managerLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAllocatePhone = tvAllocatePhone;
    this.tvGroupName = tvGroupName;
    this.tvPermission = tvPermission;
    this.tvUserAdd = tvUserAdd;
    this.tvUserNum = tvUserNum;
    this.ivSearch = ivSearch;
  }

  /**
   * Returns the root typed as ConstraintLayout, matching the cast bind applies when it builds the
   * binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from XML are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, which bind needs; when
    // attachToParent is true, the manual addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_member_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the twelve lookups inside a labeled block; any null breaks out with id still naming that
   * view, so only a complete set reaches the constructor.
   */
  @NonNull
  public static ActivityMemberGroupDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btmLayout;
      LinearLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.managerLayout;
      LinearLayout managerLayout = ViewBindings.findChildViewById(rootView, id);
      if (managerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAllocatePhone;
      TextView tvAllocatePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocatePhone == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvPermission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_user_add;
      TextView tvUserAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAdd == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Reached only when every view was found; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ActivityMemberGroupDetailBinding((ConstraintLayout) rootView, btmLayout, etSearch,
          ivSetting, managerLayout, recyclerView, titleBar, tvAllocatePhone, tvGroupName,
          tvPermission, tvUserAdd, tvUserNum, ivSearch);
    }
    // Resolves the failing id to its package:id/name string so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
