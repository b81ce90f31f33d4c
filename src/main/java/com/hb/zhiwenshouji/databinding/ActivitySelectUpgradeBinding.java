/*
 * Binds the activity_select_upgrade layout, a LinearLayout root holding 26 required child views,
 * to one final field each: three FrameLayouts, a title bar, twenty TextViews and two VipLevelView
 * widgets. inflate creates the tree detached, adds it to a parent only on request and then calls
 * bind, which checks each child in a fixed order and throws on the first missing one, naming its
 * resource. Once built, the object holds only these references and no other state, and getRoot
 * returns the same root every time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.weight.VipLevelView;
import com.hjq.bar.TitleBar;

public final class ActivitySelectUpgradeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * flNo and flYes, like tvNo/tvYes and tvSyncNo/tvSyncYes, come as No/Yes pairs bound from
   * separate IDs; nothing here links the two halves, so any either-or behavior has to be set up by
   * the caller.
   */
  @NonNull
  public final FrameLayout flNo;

  @NonNull
  public final FrameLayout flSelectUpgradeVersion;

  @NonNull
  public final FrameLayout flYes;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChooseTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * tvDay, tvPrice, tvUnit and vipView each have a twin with an Up suffix further down, also from
   * its own ID; writing to one leaves its twin unchanged.
   */
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayUp;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUp;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvSyncNo;

  @NonNull
  public final TextView tvSyncYes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitUp;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final VipLevelView vipView;

  @NonNull
  public final VipLevelView vipViewUp;

  public ActivitySelectUpgradeBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout flNo, @NonNull FrameLayout flSelectUpgradeVersion,
      @NonNull FrameLayout flYes, @NonNull TitleBar titleBar, @NonNull TextView tvChooseTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvDay,
      @NonNull TextView tvDayUp, @NonNull TextView tvId, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyType, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUp, @NonNull TextView tvRules,
      @NonNull TextView tvSkuName, @NonNull TextView tvSyncNo, @NonNull TextView tvSyncYes,
      @NonNull TextView tvTime, @NonNull TextView tvUnit, @NonNull TextView tvUnitUp,
      @NonNull TextView tvYes, @NonNull VipLevelView vipView, @NonNull VipLevelView vipViewUp) {
    this.rootLayout = rootLayout;
    this.flNo = flNo;
    this.flSelectUpgradeVersion = flSelectUpgradeVersion;
    this.flYes = flYes;
    this.titleBar = titleBar;
    this.tvChooseTitle = tvChooseTitle;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvDayUp = tvDayUp;
    this.tvId = tvId;
    this.tvMoney = tvMoney;
    this.tvMoneyType = tvMoneyType;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
    this.tvPriceUp = tvPriceUp;
    this.tvRules = tvRules;
    this.tvSkuName = tvSkuName;
    this.tvSyncNo = tvSyncNo;
    this.tvSyncYes = tvSyncYes;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvUnitUp = tvUnitUp;
    this.tvYes = tvYes;
    this.vipView = vipView;
    this.vipViewUp = vipViewUp;
  }

  @NonNull
  public static ActivitySelectUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups follow field order, not screen order, and the first miss wins: if both tv_id and
    // tvRules were absent, the message would name tv_id because it is checked earlier.
    missingId: {
      id = R.id.flNo;
      FrameLayout flNo = ViewBindings.findChildViewById(rootView, id);
      if (flNo == null) {
        break missingId;
      }

      // The XML ID uses underscores (fl_select_upgrade_version) while the field is camelCase, so
      // search layouts for the ID form when renaming.
      id = R.id.fl_select_upgrade_version;
      FrameLayout flSelectUpgradeVersion = ViewBindings.findChildViewById(rootView, id);
      if (flSelectUpgradeVersion == null) {
        break missingId;
      }

      id = R.id.flYes;
      FrameLayout flYes = ViewBindings.findChildViewById(rootView, id);
      if (flYes == null) {
        break missingId;
      }

      // This layout calls its title bar title_bar, whereas the proxy and resolution layouts in
      // this package use titleBar, so each binding looks up its own spelling.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_choose_title;
      TextView tvChooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayUp;
      TextView tvDayUp = ViewBindings.findChildViewById(rootView, id);
      if (tvDayUp == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_type;
      TextView tvMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUp;
      TextView tvPriceUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUp == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tvSyncNo;
      TextView tvSyncNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncNo == null) {
        break missingId;
      }

      id = R.id.tvSyncYes;
      TextView tvSyncYes = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncYes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUnitUp;
      TextView tvUnitUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitUp == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.vipView;
      VipLevelView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // The ID vipView_up mixes camelCase and an underscore; the field drops the underscore, so
      // the two names do not match letter for letter.
      id = R.id.vipView_up;
      VipLevelView vipViewUp = ViewBindings.findChildViewById(rootView, id);
      if (vipViewUp == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind only works on the layout's top view; passing a
      // child or another layout's root throws ClassCastException here rather than a missing-ID
      // error.
      return new ActivitySelectUpgradeBinding((LinearLayout) rootView, flNo,
          flSelectUpgradeVersion, flYes, titleBar, tvChooseTitle, tvConfirm, tvContent, tvDay,
          tvDayUp, tvId, tvMoney, tvMoneyType, tvName, tvNo, tvPrice, tvPriceUp, tvRules, tvSkuName,
          tvSyncNo, tvSyncYes, tvTime, tvUnit, tvUnitUp, tvYes, vipView, vipViewUp);
    }
    // getResourceName turns the numeric ID back into a readable package:id/entry string, so the
    // exception names the view; NullPointerException fits because every field is declared
    // non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySelectUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added with addView afterward
    // instead, and parent is still given so the root's layout params fit it. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_select_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the LinearLayout cast from the view given to bind, so it is the same object inflate
    // created.
    return rootLayout;
  }
}
