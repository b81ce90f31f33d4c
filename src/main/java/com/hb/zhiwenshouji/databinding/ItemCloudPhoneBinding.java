/*
 * Binds the item_cloud_phone layout to a holder of final view references under a RelativeLayout
 * root. inflate builds the tree and delegates to bind. bind looks up 24 descendants by id, one
 * after another, and aborts at the first one that is absent. The root itself is stored twice, as
 * rootView and as rootLayout. Every lookup must succeed before the constructor runs, so a holder
 * built by bind never carries a null field.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.weight.VipLevelView;

public final class ItemCloudPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind makes it the same object as rootLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout authLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView authIcon;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final ImageView screenIcon;

  @NonNull
  public final LinearLayout outDateLayout;

  @NonNull
  public final LinearLayout phoneStateLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final LinearLayout tipRenewLayout;

  /**
   * Not found by id: bind fills it by casting rootView, because the child lookup searches only
   * below the root. It therefore aliases rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Typed as ConstraintLayout to match the lookup under rl_cphone_renew in bind. A different view
   * type under that id fails at that assignment.
   */
  @NonNull
  public final ConstraintLayout renewLayout;

  @NonNull
  public final TextView authText;

  @NonNull
  public final TextView phoneNameText;

  @NonNull
  public final TextView renewText;

  @NonNull
  public final TextView phoneTimeText;

  @NonNull
  public final TextView loadingContentText;

  @NonNull
  public final TextView loadingTitleText;

  @NonNull
  public final TextView pinTopText;

  @NonNull
  public final TextView tipOutDateText;

  @NonNull
  public final TextView tipOutDateRenewText;

  @NonNull
  public final TextView tipRenewText;

  @NonNull
  public final TextView tipRenewTimeText;

  @NonNull
  public final TextView tipRenewTitleText;

  @NonNull
  public final TextView versionText;

  /**
   * Last in the lookup order, so it is reported as missing only when all 23 earlier ids were
   * found.
   */
  @NonNull
  public final VipLevelView vipView;

  /**
   * Takes 26 references in field order. bind passes the same instance as rootView and rootLayout,
   * but a direct caller could pass two different views.
   */
  public ItemCloudPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout authLayout, @NonNull LinearLayout headLayout,
      @NonNull ImageView authIcon, @NonNull ImageView loadingIcon, @NonNull ImageView screenIcon,
      @NonNull LinearLayout outDateLayout, @NonNull LinearLayout phoneStateLayout,
      @NonNull LinearLayout settingLayout, @NonNull LinearLayout tipRenewLayout,
      @NonNull RelativeLayout rootLayout, @NonNull ConstraintLayout renewLayout,
      @NonNull TextView authText, @NonNull TextView phoneNameText, @NonNull TextView renewText,
      @NonNull TextView phoneTimeText, @NonNull TextView loadingContentText,
      @NonNull TextView loadingTitleText, @NonNull TextView pinTopText,
      @NonNull TextView tipOutDateText, @NonNull TextView tipOutDateRenewText,
      @NonNull TextView tipRenewText, @NonNull TextView tipRenewTimeText,
      @NonNull TextView tipRenewTitleText, @NonNull TextView versionText,
      @NonNull VipLevelView vipView) {
    // Assignment only. @NonNull is an annotation for tools, so no null check runs here.
    this.rootView = rootView;
    this.authLayout = authLayout;
    this.headLayout = headLayout;
    this.authIcon = authIcon;
    this.loadingIcon = loadingIcon;
    this.screenIcon = screenIcon;
    this.outDateLayout = outDateLayout;
    this.phoneStateLayout = phoneStateLayout;
    this.settingLayout = settingLayout;
    this.tipRenewLayout = tipRenewLayout;
    this.rootLayout = rootLayout;
    this.renewLayout = renewLayout;
    this.authText = authText;
    this.phoneNameText = phoneNameText;
    this.renewText = renewText;
    this.phoneTimeText = phoneTimeText;
    this.loadingContentText = loadingContentText;
    this.loadingTitleText = loadingTitleText;
    this.pinTopText = pinTopText;
    this.tipOutDateText = tipOutDateText;
    this.tipOutDateRenewText = tipOutDateRenewText;
    this.tipRenewText = tipRenewText;
    this.tipRenewTimeText = tipRenewTimeText;
    this.tipRenewTitleText = tipRenewTitleText;
    this.versionText = versionText;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemCloudPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no source for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching. With attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_cloud_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups start with authLayout. Each failed check leaves id at the value just tried, and
      // the break jumps past the return to the exception.
      id = R.id.authLayout;
      LinearLayout authLayout = ViewBindings.findChildViewById(rootView, id);
      if (authLayout == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree below the root, so how deeply these views are
      // nested in the layout does not affect whether they are found.
      id = R.id.ivAuth;
      ImageView authIcon = ViewBindings.findChildViewById(rootView, id);
      if (authIcon == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView screenIcon = ViewBindings.findChildViewById(rootView, id);
      if (screenIcon == null) {
        break missingId;
      }

      // If two descendants shared one id, the lookup would return the first match in child order,
      // so only that one could be bound here.
      id = R.id.ll_out_date;
      LinearLayout outDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (outDateLayout == null) {
        break missingId;
      }

      id = R.id.ll_phone_state;
      LinearLayout phoneStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneStateLayout == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.ll_tip_renew;
      LinearLayout tipRenewLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipRenewLayout == null) {
        break missingId;
      }

      // The root is taken by cast instead of lookup, since findChildViewById searches only
      // descendants. This cast and the one in the return require the layout root to be a
      // RelativeLayout. Otherwise ClassCastException is thrown before the remaining lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Declared as ConstraintLayout, so whatever view carries rl_cphone_renew must be one, or
      // this assignment throws ClassCastException.
      id = R.id.rl_cphone_renew;
      ConstraintLayout renewLayout = ViewBindings.findChildViewById(rootView, id);
      if (renewLayout == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView authText = ViewBindings.findChildViewById(rootView, id);
      if (authText == null) {
        break missingId;
      }

      id = R.id.tv_cphone_name;
      TextView phoneNameText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNameText == null) {
        break missingId;
      }

      id = R.id.tv_cphone_renew;
      TextView renewText = ViewBindings.findChildViewById(rootView, id);
      if (renewText == null) {
        break missingId;
      }

      id = R.id.tv_cphone_time;
      TextView phoneTimeText = ViewBindings.findChildViewById(rootView, id);
      if (phoneTimeText == null) {
        break missingId;
      }

      id = R.id.tv_loading_content;
      TextView loadingContentText = ViewBindings.findChildViewById(rootView, id);
      if (loadingContentText == null) {
        break missingId;
      }

      id = R.id.tv_loading_title;
      TextView loadingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitleText == null) {
        break missingId;
      }

      // Example: if tvPinTop and tvVersion were both absent, the walk stops here and the message
      // names tvPinTop. tvVersion surfaces only after tvPinTop is added.
      id = R.id.tvPinTop;
      TextView pinTopText = ViewBindings.findChildViewById(rootView, id);
      if (pinTopText == null) {
        break missingId;
      }

      id = R.id.tv_tip_out_date;
      TextView tipOutDateText = ViewBindings.findChildViewById(rootView, id);
      if (tipOutDateText == null) {
        break missingId;
      }

      id = R.id.tv_tip_out_date_renew;
      TextView tipOutDateRenewText = ViewBindings.findChildViewById(rootView, id);
      if (tipOutDateRenewText == null) {
        break missingId;
      }

      id = R.id.tv_tip_renew;
      TextView tipRenewText = ViewBindings.findChildViewById(rootView, id);
      if (tipRenewText == null) {
        break missingId;
      }

      id = R.id.tv_tip_renew_time;
      TextView tipRenewTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tipRenewTimeText == null) {
        break missingId;
      }

      id = R.id.tv_tip_renew_title;
      TextView tipRenewTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tipRenewTitleText == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.vipView;
      VipLevelView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters exactly. Most are TextViews, so a
      // misordered pair would compile and silently swap two fields.
      return new ItemCloudPhoneBinding((RelativeLayout) rootView, authLayout, headLayout, authIcon,
          loadingIcon, screenIcon, outDateLayout, phoneStateLayout, settingLayout, tipRenewLayout,
          rootLayout, renewLayout, authText, phoneNameText, renewText, phoneTimeText,
          loadingContentText, loadingTitleText, pinTopText, tipOutDateText, tipOutDateRenewText,
          tipRenewText, tipRenewTimeText, tipRenewTitleText, versionText, vipView);
    }
    // getResourceName turns the failing numeric id into package:type/entry text so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
