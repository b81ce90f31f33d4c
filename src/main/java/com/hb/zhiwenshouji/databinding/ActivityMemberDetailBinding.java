/*
 * Holds typed references to the views of the activity_member_detail layout, so callers reach them
 * without their own findViewById calls. Both inflate overloads build a new view tree from that
 * layout and hand it to bind. bind looks up twenty views by id in a fixed order and passes them,
 * with the root cast to LinearLayout, to the constructor. bind either returns a binding with every
 * field set or throws, so no binding object holds a partly filled set of views.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityMemberDetailBinding implements ViewBinding {
  /**
   * The layout's root, kept so getRoot can return it with its concrete LinearLayout type; bind
   * fills it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFunction;

  @NonNull
  public final FrameLayout flPhoneAccredit;

  @NonNull
  public final FrameLayout flUserGroupAccreditNo;

  @NonNull
  public final LinearLayout llUserGroupAccredit;

  /**
   * Two RecyclerViews are bound here; bind fetches recycler_view_function before
   * recycler_view_phone, so if both are absent the error names the first.
   */
  @NonNull
  public final RecyclerView recyclerViewFunction;

  @NonNull
  public final RecyclerView recyclerViewPhone;

  /**
   * TitleBar comes from the com.hjq.bar library, and bind looks it up by its title_bar id like any
   * framework view; the unchecked generic lookup throws ClassCastException if that id belongs to
   * another class.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFunctionAccredit;

  @NonNull
  public final TextView tvFunctionNum;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupRemark;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPermissionConfigTitle;

  @NonNull
  public final TextView tvPhoneAccredit;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSurname;

  @NonNull
  public final TextView tvUserEdit;

  @NonNull
  public final TextView tvUserGroupAccredit;

  @NonNull
  public final TextView tvUserGroupAccreditTitle;

  public ActivityMemberDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFunction,
      @NonNull FrameLayout flPhoneAccredit, @NonNull FrameLayout flUserGroupAccreditNo,
      @NonNull LinearLayout llUserGroupAccredit, @NonNull RecyclerView recyclerViewFunction,
      @NonNull RecyclerView recyclerViewPhone, @NonNull TitleBar titleBar,
      @NonNull TextView tvFunctionAccredit, @NonNull TextView tvFunctionNum,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupRemark, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvPermissionConfigTitle,
      @NonNull TextView tvPhoneAccredit, @NonNull TextView tvRemark, @NonNull TextView tvSurname,
      @NonNull TextView tvUserEdit, @NonNull TextView tvUserGroupAccredit,
      @NonNull TextView tvUserGroupAccreditTitle) {
    this.rootView = rootView;
    this.flFunction = flFunction;
    this.flPhoneAccredit = flPhoneAccredit;
    this.flUserGroupAccreditNo = flUserGroupAccreditNo;
    this.llUserGroupAccredit = llUserGroupAccredit;
    this.recyclerViewFunction = recyclerViewFunction;
    this.recyclerViewPhone = recyclerViewPhone;
    this.titleBar = titleBar;
    this.tvFunctionAccredit = tvFunctionAccredit;
    this.tvFunctionNum = tvFunctionNum;
    this.tvGroupName = tvGroupName;
    this.tvGroupRemark = tvGroupRemark;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPermissionConfigTitle = tvPermissionConfigTitle;
    this.tvPhoneAccredit = tvPhoneAccredit;
    this.tvRemark = tvRemark;
    this.tvSurname = tvSurname;
    this.tvUserEdit = tvUserEdit;
    this.tvUserGroupAccredit = tvUserGroupAccredit;
    this.tvUserGroupAccreditTitle = tvUserGroupAccreditTitle;
  }

  /**
   * Returns the root the binding was built from; the return type narrows ViewBinding's View to
   * LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied and the view is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it returns
    // the inflated root rather than the parent; a non-null parent still lets it generate layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_member_detail, parent, false);
    // Attaching is done by hand after inflation so that bind still receives the root itself;
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup that finds its view falls through to the next one, and the first null jumps past
   * the return to the error code with id still set to the missing view.
   */
  @NonNull
  public static ActivityMemberDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order decides which view is named when several are missing: for example, if both
    // fl_function and tv_name are absent, bind stops at fl_function and reports only that one.
    missingId: {
      id = R.id.fl_function;
      FrameLayout flFunction = ViewBindings.findChildViewById(rootView, id);
      if (flFunction == null) {
        break missingId;
      }

      id = R.id.fl_phone_accredit;
      FrameLayout flPhoneAccredit = ViewBindings.findChildViewById(rootView, id);
      if (flPhoneAccredit == null) {
        break missingId;
      }

      id = R.id.fl_user_group_accredit_no;
      FrameLayout flUserGroupAccreditNo = ViewBindings.findChildViewById(rootView, id);
      if (flUserGroupAccreditNo == null) {
        break missingId;
      }

      id = R.id.ll_user_group_accredit;
      LinearLayout llUserGroupAccredit = ViewBindings.findChildViewById(rootView, id);
      if (llUserGroupAccredit == null) {
        break missingId;
      }

      id = R.id.recycler_view_function;
      RecyclerView recyclerViewFunction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFunction == null) {
        break missingId;
      }

      id = R.id.recycler_view_phone;
      RecyclerView recyclerViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_function_accredit;
      TextView tvFunctionAccredit = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionAccredit == null) {
        break missingId;
      }

      id = R.id.tv_function_num;
      TextView tvFunctionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionNum == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_remark;
      TextView tvGroupRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupRemark == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_permission_config_title;
      TextView tvPermissionConfigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionConfigTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_accredit;
      TextView tvPhoneAccredit = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneAccredit == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_surname;
      TextView tvSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvSurname == null) {
        break missingId;
      }

      id = R.id.tv_user_edit;
      TextView tvUserEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEdit == null) {
        break missingId;
      }

      id = R.id.tv_user_group_accredit;
      TextView tvUserGroupAccredit = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGroupAccredit == null) {
        break missingId;
      }

      id = R.id.tv_user_group_accredit_title;
      TextView tvUserGroupAccreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGroupAccreditTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new ActivityMemberDetailBinding((LinearLayout) rootView, flFunction, flPhoneAccredit,
          flUserGroupAccreditNo, llUserGroupAccredit, recyclerViewFunction, recyclerViewPhone,
          titleBar, tvFunctionAccredit, tvFunctionNum, tvGroupName, tvGroupRemark, tvId, tvName,
          tvPermissionConfigTitle, tvPhoneAccredit, tvRemark, tvSurname, tvUserEdit,
          tvUserGroupAccredit, tvUserGroupAccreditTitle);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no try block; a layout lacking
    // one of these views fails on the first attempt to bind it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
