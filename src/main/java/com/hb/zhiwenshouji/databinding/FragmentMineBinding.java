/*
 * Binds the views of the fragment_mine layout, whose top view is a NestedScrollView, to typed
 * final fields. Both inflate methods inflate the layout detached, add it to the parent only when
 * asked, and pass the root to bind. bind looks up thirty-one child views by id in a fixed order,
 * and if all are present it hands them, with the root, to the constructor. The first missing view
 * ends the search with a NullPointerException naming its id. The root appears twice in the result,
 * as rootView and as root, and both refer to the same object.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. Every other field except root is a view found
   * beneath it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout customerServiceLayout;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final FrameLayout flOneKey;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llRenew;

  @NonNull
  public final LinearLayout llTeamId;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final ConstraintLayout msgLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View msgLine;

  /**
   * Refers to the same NestedScrollView as rootView. It is filled from a cast of the bound root
   * rather than from an id lookup, so it can never be a different view.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final TextView tvAppStore;

  @NonNull
  public final TextView tvCloudDrive;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHelpCenter;

  @NonNull
  public final TextView tvMemberManage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOneKeyNum;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPan;

  @NonNull
  public final TextView tvPhoneAuthorization;

  @NonNull
  public final TextView tvPhoneTransfer;

  @NonNull
  public final TextView tvRedemptionCode;

  @NonNull
  public final TextView tvTeamId;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvUnreadMsgNumber;

  @NonNull
  public final TextView tvUserId;

  /**
   * Only stores the thirty-three references, with no lookup or null check. A caller outside bind
   * must pass views that really come from the same inflated layout, and must pass the root twice,
   * as rootView and as root.
   */
  public FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout adContainer,
      @NonNull ConstraintLayout customerServiceLayout, @NonNull FrameLayout flHead,
      @NonNull FrameLayout flOneKey, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivMessage,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llRenew, @NonNull LinearLayout llTeamId,
      @NonNull LinearLayout llUpgrade, @NonNull LinearLayout llUserId, @NonNull LinearLayout llVip,
      @NonNull ConstraintLayout msgLayout, @NonNull View msgLine,
      @NonNull NestedScrollView root, @NonNull TextView tvAppStore, @NonNull TextView tvCloudDrive,
      @NonNull TextView tvFeedback, @NonNull TextView tvHelpCenter,
      @NonNull TextView tvMemberManage, @NonNull TextView tvNickname,
      @NonNull TextView tvOneKeyNum, @NonNull TextView tvOrder, @NonNull TextView tvPan,
      @NonNull TextView tvPhoneAuthorization, @NonNull TextView tvPhoneTransfer,
      @NonNull TextView tvRedemptionCode, @NonNull TextView tvTeamId,
      @NonNull TextView tvTeamName, @NonNull TextView tvUnreadMsgNumber,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.customerServiceLayout = customerServiceLayout;
    this.flHead = flHead;
    this.flOneKey = flOneKey;
    this.ivAvatar = ivAvatar;
    this.ivCustomerService = ivCustomerService;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.llRenew = llRenew;
    this.llTeamId = llTeamId;
    this.llUpgrade = llUpgrade;
    this.llUserId = llUserId;
    this.llVip = llVip;
    this.msgLayout = msgLayout;
    this.msgLine = msgLine;
    this.root = root;
    this.tvAppStore = tvAppStore;
    this.tvCloudDrive = tvCloudDrive;
    this.tvFeedback = tvFeedback;
    this.tvHelpCenter = tvHelpCenter;
    this.tvMemberManage = tvMemberManage;
    this.tvNickname = tvNickname;
    this.tvOneKeyNum = tvOneKeyNum;
    this.tvOrder = tvOrder;
    this.tvPan = tvPan;
    this.tvPhoneAuthorization = tvPhoneAuthorization;
    this.tvPhoneTransfer = tvPhoneTransfer;
    this.tvRedemptionCode = tvRedemptionCode;
    this.tvTeamId = tvTeamId;
    this.tvTeamName = tvTeamName;
    this.tvUnreadMsgNumber = tvUnreadMsgNumber;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The return type is narrowed from ViewBinding's View to NestedScrollView, so callers get the
    // scroll view's own methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated with no parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards still lets the parent supply layout
    // params, and bind receives the layout's own root rather than the parent that inflate would
    // return when attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // id is written before every lookup, so the value left in it after a break is the one that was
    // not found. Lookups run in the order below, so when several views are missing only the first
    // is reported: with both msgLayout and tvUserId absent, the message names msgLayout.
    missingId: {
      id = R.id.adContainer;
      // findChildViewById returns null rather than throwing when no view with this id exists under
      // rootView, which is what lets each step break out instead of failing inside the lookup.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.customerServiceLayout;
      ConstraintLayout customerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceLayout == null) {
        break missingId;
      }

      id = R.id.flHead;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      // This id is in snake case while the field is camel case. The constant here must match the
      // layout's id as written, so renaming the id in the layout changes this line but not the
      // field name callers use.
      id = R.id.fl_one_key;
      FrameLayout flOneKey = ViewBindings.findChildViewById(rootView, id);
      if (flOneKey == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llRenew;
      LinearLayout llRenew = ViewBindings.findChildViewById(rootView, id);
      if (llRenew == null) {
        break missingId;
      }

      id = R.id.llTeamId;
      LinearLayout llTeamId = ViewBindings.findChildViewById(rootView, id);
      if (llTeamId == null) {
        break missingId;
      }

      id = R.id.llUpgrade;
      LinearLayout llUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.llUserId;
      LinearLayout llUserId = ViewBindings.findChildViewById(rootView, id);
      if (llUserId == null) {
        break missingId;
      }

      id = R.id.llVip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.msgLayout;
      ConstraintLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.msgLine;
      // Looked up as plain View, so any view class placed at this id in the layout is accepted.
      View msgLine = ViewBindings.findChildViewById(rootView, id);
      if (msgLine == null) {
        break missingId;
      }

      // This cast runs after the first fifteen lookups and before the rest. If one of those
      // fifteen views is missing, the NullPointerException is thrown before the root's type is
      // ever checked; a root that is not a NestedScrollView fails here with ClassCastException.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.tvAppStore;
      TextView tvAppStore = ViewBindings.findChildViewById(rootView, id);
      if (tvAppStore == null) {
        break missingId;
      }

      id = R.id.tvCloudDrive;
      TextView tvCloudDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudDrive == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvHelpCenter;
      TextView tvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenter == null) {
        break missingId;
      }

      // Another snake-case id feeding a camel-case field, like fl_one_key, iv_avatar and
      // tv_one_key_num above and below.
      id = R.id.tv_member_manage;
      TextView tvMemberManage = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberManage == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_one_key_num;
      TextView tvOneKeyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyNum == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvPan;
      TextView tvPan = ViewBindings.findChildViewById(rootView, id);
      if (tvPan == null) {
        break missingId;
      }

      id = R.id.tvPhoneAuthorization;
      TextView tvPhoneAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneAuthorization == null) {
        break missingId;
      }

      id = R.id.tvPhoneTransfer;
      TextView tvPhoneTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTransfer == null) {
        break missingId;
      }

      id = R.id.tvRedemptionCode;
      TextView tvRedemptionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRedemptionCode == null) {
        break missingId;
      }

      id = R.id.tvTeamId;
      TextView tvTeamId = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamId == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvUnreadMsgNumber;
      TextView tvUnreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMsgNumber == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // rootView is cast again for the first constructor argument. Since root is the same object,
      // the result's rootView and root fields are identical references.
      return new FragmentMineBinding((NestedScrollView) rootView, adContainer,
          customerServiceLayout, flHead, flOneKey, ivAvatar, ivCustomerService, ivMessage,
          ivSetting, llRenew, llTeamId, llUpgrade, llUserId, llVip, msgLayout, msgLine, root,
          tvAppStore, tvCloudDrive, tvFeedback, tvHelpCenter, tvMemberManage, tvNickname, tvOneKeyNum,
          tvOrder, tvPan, tvPhoneAuthorization, tvPhoneTransfer, tvRedemptionCode, tvTeamId,
          tvTeamName, tvUnreadMsgNumber, tvUserId);
    }
    // getResourceName converts the int id into package:type/entry form for the message. For a
    // missing tvPan, the text ends with id/tvPan after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException rather than a resource exception, so code that
    // wants to recover from a failed bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
