/*
 * Binds the dialog_connect_phone_setting layout: a ConstraintLayout root and twenty-five child
 * views, among them two RecyclerViews, two RadioGroups, six RadioButtons, several LinearLayouts,
 * four TextViews and a VipLevelView. inflate builds the tree and passes it to bind. bind resolves
 * every child by ID in alphabetical order of field name and calls the constructor only after all
 * are found, so a binding returned by bind has no null field. Callers read the public fields to
 * wire up the dialog; the binding holds no other state and does no work after construction.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.weight.VipLevelView;

public final class DialogConnectPhoneSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final LinearLayout functionBg;

  /**
   * functionRecyclerView and recyclerView are both RecyclerViews but are looked up under different
   * IDs; this one comes from R.id.functionRecyclerView.
   */
  @NonNull
  public final RecyclerView functionRecyclerView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout lastLayout;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout nextLayout;

  /**
   * The six RadioButtons are found independently of rgPhone and rgUltra; the binding records
   * nothing about which group each belongs to, so that follows only from the layout.
   */
  @NonNull
  public final RadioButton rbFluency;

  @NonNull
  public final RadioButton rbHigh;

  @NonNull
  public final RadioButton rbList;

  @NonNull
  public final RadioButton rbSetting;

  @NonNull
  public final RadioButton rbStandard;

  @NonNull
  public final RadioButton rbSuper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgPhone;

  @NonNull
  public final RadioGroup rgUltra;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWifiSpeed;

  @NonNull
  public final TextView tvWifiState;

  @NonNull
  public final VipLevelView vipView;

  /**
   * Twenty-six arguments, with runs of the same type such as six RadioButtons and four TextViews,
   * are matched by position only; swapping two same-typed arguments still compiles but wires the
   * wrong view to a field, which is why bind passes them in exactly the parameter order.
   */
  public DialogConnectPhoneSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btmLayout, @NonNull LinearLayout functionBg,
      @NonNull RecyclerView functionRecyclerView, @NonNull ImageView ivClose,
      @NonNull ImageView ivExit, @NonNull ImageView ivLast, @NonNull ImageView ivNext,
      @NonNull LinearLayout lastLayout, @NonNull LinearLayout llExit,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout nextLayout,
      @NonNull RadioButton rbFluency, @NonNull RadioButton rbHigh, @NonNull RadioButton rbList,
      @NonNull RadioButton rbSetting, @NonNull RadioButton rbStandard, @NonNull RadioButton rbSuper,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup rgPhone,
      @NonNull RadioGroup rgUltra, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvWifiSpeed, @NonNull TextView tvWifiState,
      @NonNull VipLevelView vipView) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.functionBg = functionBg;
    this.functionRecyclerView = functionRecyclerView;
    this.ivClose = ivClose;
    this.ivExit = ivExit;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.lastLayout = lastLayout;
    this.llExit = llExit;
    this.llSetting = llSetting;
    this.nextLayout = nextLayout;
    this.rbFluency = rbFluency;
    this.rbHigh = rbHigh;
    this.rbList = rbList;
    this.rbSetting = rbSetting;
    this.rbStandard = rbStandard;
    this.rbSuper = rbSuper;
    this.recyclerView = recyclerView;
    this.rgPhone = rgPhone;
    this.rgUltra = rgUltra;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvWifiSpeed = tvWifiSpeed;
    this.tvWifiState = tvWifiState;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectPhoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectPhoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true; a caller
    // that attaches gets back a binding whose root is already inside parent.
    View root = inflater.inflate(R.layout.dialog_connect_phone_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectPhoneSettingBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters, and the first missing ID
      // in this order is the one reported; a layout lacking both ivExit and vipView reports ivExit
      // and stops there.
      id = R.id.btmLayout;
      LinearLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.functionBg;
      LinearLayout functionBg = ViewBindings.findChildViewById(rootView, id);
      if (functionBg == null) {
        break missingId;
      }

      id = R.id.functionRecyclerView;
      RecyclerView functionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (functionRecyclerView == null) {
        break missingId;
      }

      // Some IDs here use underscore names such as R.id.iv_close and R.id.ll_exit, and others
      // camel-case names such as R.id.ivExit and R.id.nextLayout; each must match the layout
      // exactly as written.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivLast;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.lastLayout;
      LinearLayout lastLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastLayout == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.nextLayout;
      LinearLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.rb_fluency;
      RadioButton rbFluency = ViewBindings.findChildViewById(rootView, id);
      if (rbFluency == null) {
        break missingId;
      }

      id = R.id.rb_high;
      RadioButton rbHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbHigh == null) {
        break missingId;
      }

      id = R.id.rb_list;
      RadioButton rbList = ViewBindings.findChildViewById(rootView, id);
      if (rbList == null) {
        break missingId;
      }

      id = R.id.rb_setting;
      RadioButton rbSetting = ViewBindings.findChildViewById(rootView, id);
      if (rbSetting == null) {
        break missingId;
      }

      id = R.id.rb_standard;
      RadioButton rbStandard = ViewBindings.findChildViewById(rootView, id);
      if (rbStandard == null) {
        break missingId;
      }

      id = R.id.rb_super;
      RadioButton rbSuper = ViewBindings.findChildViewById(rootView, id);
      if (rbSuper == null) {
        break missingId;
      }

      // recyclerView is searched under R.id.recycler_view, not under the field's camel-case name.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_phone;
      RadioGroup rgPhone = ViewBindings.findChildViewById(rootView, id);
      if (rgPhone == null) {
        break missingId;
      }

      id = R.id.rg_ultra;
      RadioGroup rgUltra = ViewBindings.findChildViewById(rootView, id);
      if (rgUltra == null) {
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

      id = R.id.tv_wifi_speed;
      TextView tvWifiSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSpeed == null) {
        break missingId;
      }

      id = R.id.tv_wifi_state;
      TextView tvWifiState = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiState == null) {
        break missingId;
      }

      id = R.id.vipView;
      // findChildViewById is generic, so the type comes from this declaration; if a view with this
      // ID exists but is not a VipLevelView, the assignment throws ClassCastException instead of
      // reaching the missing-view message.
      VipLevelView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast to ConstraintLayout requires
      // the layout root to be one.
      return new DialogConnectPhoneSettingBinding((ConstraintLayout) rootView, btmLayout, functionBg,
          functionRecyclerView, ivClose, ivExit, ivLast, ivNext, lastLayout, llExit, llSetting,
          nextLayout, rbFluency, rbHigh, rbList, rbSetting, rbStandard, rbSuper, recyclerView,
          rgPhone, rgUltra, tvId, tvName, tvWifiSpeed, tvWifiState, vipView);
    }
    // id always holds the last lookup tried, so the message names the view whose absence ended the
    // search; for example, it ends in "id/tv_wifi_state" when every view before that one was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
