/*
 * Gives typed, final references to every view with an id in the activity_promotion layout, so
 * callers read fields instead of calling findViewById. A caller gets an instance from inflate,
 * which builds the view tree and passes its root to bind. A caller can also call bind directly on
 * a root that is already inflated. bind looks each view up in a fixed order and runs the
 * constructor only when all of them are present, so every field is non-null and never changes
 * afterwards. getRoot hands back the root ConstraintLayout to whoever shows the screen, and if any
 * id is missing, bind throws instead of returning a partly filled object.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.weight.NonScrollListView;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class ActivityPromotionBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to this type, so the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like every view field below, this is set once by the constructor and is non-null whenever the
   * object came from bind, since bind returns only after every lookup succeeded.
   */
  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final ConstraintLayout btmLayout;

  @NonNull
  public final ConstraintLayout centerLayout;

  /**
   * Declared as plain View, so the lookup accepts any view class under this id, and callers get
   * only View methods unless they cast further.
   */
  @NonNull
  public final View commissionLine;

  /**
   * The generic lookup in bind casts the found view to this project type, so a view of a different
   * class under this id fails there with ClassCastException rather than returning null.
   */
  @NonNull
  public final NonScrollListView commissionListView;

  @NonNull
  public final RecyclerView commissionRecyclerView;

  /**
   * Also declared as plain View, with the same effect as commissionLine.
   */
  @NonNull
  public final View commissionView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView invitedUserTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Library progress bar type; the layout must declare this class, or a subclass, under the id for
   * the cast in bind to pass.
   */
  @NonNull
  public final ZzHorizontalProgressBar pointsProgress;

  @NonNull
  public final TextView tvAccumulatedCommission;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvEndLevel;

  @NonNull
  public final TextView tvEndPoint;

  @NonNull
  public final TextView tvInvitedUserNumber;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelTip;

  @NonNull
  public final TextView tvMaxLevel;

  @NonNull
  public final TextView tvMineShare;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPendingAmount;

  @NonNull
  public final TextView tvPendingTitle;

  @NonNull
  public final TextView tvPromotionRules;

  /**
   * The field, its constructor parameter and R.id.tvPromotionStstem share this exact spelling;
   * changing the id in the layout without changing it here stops this class from compiling.
   */
  @NonNull
  public final TextView tvPromotionStstem;

  @NonNull
  public final TextView tvSharingGuide;

  @NonNull
  public final TextView tvStartLevel;

  @NonNull
  public final TextView tvStartPoint;

  @NonNull
  public final TextView tvToAccumulatedCommission;

  @NonNull
  public final TextView tvToWithdraw;

  @NonNull
  public final TextView tvUpgradeTip;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWithdrawableAmount;

  @NonNull
  public final TextView tvWithdrawableTitle;

  public ActivityPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bannerRecyclerView,
      @NonNull ConstraintLayout btmLayout, @NonNull ConstraintLayout centerLayout,
      @NonNull View commissionLine,
      @NonNull NonScrollListView commissionListView, @NonNull RecyclerView commissionRecyclerView,
      @NonNull View commissionView,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView invitedUserTitle,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivOne, @NonNull ImageView ivTopBg,
      @NonNull ZzHorizontalProgressBar pointsProgress,
      @NonNull TextView tvAccumulatedCommission, @NonNull TextView tvBtn,
      @NonNull TextView tvEndLevel, @NonNull TextView tvEndPoint,
      @NonNull TextView tvInvitedUserNumber, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelTip, @NonNull TextView tvMaxLevel,
      @NonNull TextView tvMineShare, @NonNull TextView tvOne, @NonNull TextView tvPendingAmount,
      @NonNull TextView tvPendingTitle,
      @NonNull TextView tvPromotionRules, @NonNull TextView tvPromotionStstem,
      @NonNull TextView tvSharingGuide, @NonNull TextView tvStartLevel,
      @NonNull TextView tvStartPoint, @NonNull TextView tvToAccumulatedCommission,
      @NonNull TextView tvToWithdraw, @NonNull TextView tvUpgradeTip,
      @NonNull TextView tvUserId, @NonNull TextView tvUserName,
      @NonNull TextView tvWithdrawableAmount, @NonNull TextView tvWithdrawableTitle) {
    // Each field is final, so these assignments are the only place it is set, and the binding
    // never changes afterwards.
    this.rootView = rootView;
    this.bannerRecyclerView = bannerRecyclerView;
    this.btmLayout = btmLayout;
    this.centerLayout = centerLayout;
    this.commissionLine = commissionLine;
    this.commissionListView = commissionListView;
    this.commissionRecyclerView = commissionRecyclerView;
    this.commissionView = commissionView;
    this.infoLayout = infoLayout;
    this.invitedUserTitle = invitedUserTitle;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivOne = ivOne;
    this.ivTopBg = ivTopBg;
    this.pointsProgress = pointsProgress;
    this.tvAccumulatedCommission = tvAccumulatedCommission;
    this.tvBtn = tvBtn;
    this.tvEndLevel = tvEndLevel;
    this.tvEndPoint = tvEndPoint;
    this.tvInvitedUserNumber = tvInvitedUserNumber;
    this.tvLevel = tvLevel;
    this.tvLevelTip = tvLevelTip;
    this.tvMaxLevel = tvMaxLevel;
    this.tvMineShare = tvMineShare;
    this.tvOne = tvOne;
    this.tvPendingAmount = tvPendingAmount;
    this.tvPendingTitle = tvPendingTitle;
    this.tvPromotionRules = tvPromotionRules;
    this.tvPromotionStstem = tvPromotionStstem;
    this.tvSharingGuide = tvSharingGuide;
    this.tvStartLevel = tvStartLevel;
    this.tvStartPoint = tvStartPoint;
    this.tvToAccumulatedCommission = tvToAccumulatedCommission;
    this.tvToWithdraw = tvToWithdraw;
    this.tvUpgradeTip = tvUpgradeTip;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvWithdrawableAmount = tvWithdrawableAmount;
    this.tvWithdrawableTitle = tvWithdrawableTitle;
  }

  /**
   * Returns the same root on every call, typed as ConstraintLayout; the narrower return type is
   * allowed because Java return types are covariant.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams from the root's layout_* attributes, so
   * they are dropped, and the container that later receives the root applies its own.
   */
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent, so parent must be non-null in that
   * case; with false, a non-null parent only shapes the root's LayoutParams.
   */
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root; with
    // attachToRoot true it would return parent instead, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child, keeping the LayoutParams built against parent
      // on the line above.
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id is missing, the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it is the root of this layout; views are
   * found by id, so extra views without these ids are ignored.
   */
  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // Lookups run in field order and stop at the first absent id, so only one is ever reported:
    // with tvUserId and tvUserName both missing, the message names tvUserId.
    missingId: {
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when rootView is not a ViewGroup or when no descendant has the
      // id.
      id = R.id.bannerRecyclerView;
      // The result is cast to the declared type at this assignment; the null check below covers
      // only an absent id, not a view of the wrong class.
      RecyclerView bannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecyclerView == null) {
        break missingId;
      }

      id = R.id.btmLayout;
      ConstraintLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.commissionLine;
      View commissionLine = ViewBindings.findChildViewById(rootView, id);
      if (commissionLine == null) {
        break missingId;
      }

      id = R.id.commissionListView;
      NonScrollListView commissionListView = ViewBindings.findChildViewById(rootView, id);
      if (commissionListView == null) {
        break missingId;
      }

      id = R.id.commissionRecyclerView;
      RecyclerView commissionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commissionRecyclerView == null) {
        break missingId;
      }

      id = R.id.commissionView;
      View commissionView = ViewBindings.findChildViewById(rootView, id);
      if (commissionView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.invitedUserTitle;
      TextView invitedUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (invitedUserTitle == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.pointsProgress;
      ZzHorizontalProgressBar pointsProgress = ViewBindings.findChildViewById(rootView, id);
      if (pointsProgress == null) {
        break missingId;
      }

      id = R.id.tvAccumulatedCommission;
      TextView tvAccumulatedCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulatedCommission == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvEndLevel;
      TextView tvEndLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLevel == null) {
        break missingId;
      }

      id = R.id.tvEndPoint;
      TextView tvEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPoint == null) {
        break missingId;
      }

      id = R.id.tvInvitedUserNumber;
      TextView tvInvitedUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedUserNumber == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelTip;
      TextView tvLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTip == null) {
        break missingId;
      }

      id = R.id.tvMaxLevel;
      TextView tvMaxLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLevel == null) {
        break missingId;
      }

      id = R.id.tvMineShare;
      TextView tvMineShare = ViewBindings.findChildViewById(rootView, id);
      if (tvMineShare == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvPendingAmount;
      TextView tvPendingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingAmount == null) {
        break missingId;
      }

      id = R.id.tvPendingTitle;
      TextView tvPendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingTitle == null) {
        break missingId;
      }

      id = R.id.tvPromotionRules;
      TextView tvPromotionRules = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionRules == null) {
        break missingId;
      }

      id = R.id.tvPromotionStstem;
      TextView tvPromotionStstem = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionStstem == null) {
        break missingId;
      }

      id = R.id.tvSharingGuide;
      TextView tvSharingGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSharingGuide == null) {
        break missingId;
      }

      id = R.id.tvStartLevel;
      TextView tvStartLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLevel == null) {
        break missingId;
      }

      id = R.id.tvStartPoint;
      TextView tvStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPoint == null) {
        break missingId;
      }

      id = R.id.tvToAccumulatedCommission;
      TextView tvToAccumulatedCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvToAccumulatedCommission == null) {
        break missingId;
      }

      id = R.id.tvToWithdraw;
      TextView tvToWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvToWithdraw == null) {
        break missingId;
      }

      id = R.id.tvUpgradeTip;
      TextView tvUpgradeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTip == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWithdrawableAmount;
      TextView tvWithdrawableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawableAmount == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds does control fall through to the return instead of
      // leaving the block.
      id = R.id.tvWithdrawableTitle;
      TextView tvWithdrawableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawableTitle == null) {
        break missingId;
      }

      // Reached only when every view was found; the cast of rootView is the final check, so a root
      // of another class throws ClassCastException here even after all lookups passed.
      return new ActivityPromotionBinding((ConstraintLayout) rootView, bannerRecyclerView,
          btmLayout, centerLayout, commissionLine, commissionListView, commissionRecyclerView,
          commissionView, infoLayout, invitedUserTitle, ivAvatar, ivBack, ivOne, ivTopBg,
          pointsProgress, tvAccumulatedCommission, tvBtn, tvEndLevel, tvEndPoint,
          tvInvitedUserNumber, tvLevel, tvLevelTip, tvMaxLevel, tvMineShare, tvOne,
          tvPendingAmount, tvPendingTitle, tvPromotionRules, tvPromotionStstem, tvSharingGuide,
          tvStartLevel, tvStartPoint, tvToAccumulatedCommission, tvToWithdraw, tvUpgradeTip,
          tvUserId, tvUserName, tvWithdrawableAmount, tvWithdrawableTitle);
    }
    // Reached only through a break; getResourceName turns the int id into the form
    // package:id/entry, so in the tvUserId case the message ends with id/tvUserId.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of bind and inflate need no try block; nothing
    // here catches it, and it reaches whoever inflated the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
