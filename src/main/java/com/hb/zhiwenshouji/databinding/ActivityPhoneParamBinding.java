/*
 * Binds the activity_phone_param layout, whose root is a FrameLayout, to twenty-four typed child
 * views. These include a FlexboxLayout, a RecyclerView, a RadioGroup with two RadioButtons, CPU,
 * RAM and ROM rows of icon, title and number, and a GradientColorTextView from the app's own
 * weight package. inflate always delegates to bind. bind resolves each child by id in declaration
 * order and constructs the binding only if none is missing, otherwise it throws naming the first
 * missing resource. Unlike the other two layouts, this one uses snake_case resource ids, while the
 * field names stay camelCase.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.weight.GradientColorTextView;

public final class ActivityPhoneParamBinding implements ViewBinding {
  /**
   * The FrameLayout that bind received, cast. getRoot returns it, and it is this object that gets
   * attached to a parent when inflate is asked to attach.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCponebuyVipBg;

  @NonNull
  public final ImageView ivCpu;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivRam;

  @NonNull
  public final ImageView ivRom;

  @NonNull
  public final LinearLayout llCpu;

  @NonNull
  public final LinearLayout llRam;

  @NonNull
  public final LinearLayout llRom;

  @NonNull
  public final LinearLayout llTitleBg;

  @NonNull
  public final RadioButton rbFit;

  @NonNull
  public final RadioButton rbUnfit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgApp;

  @NonNull
  public final TextView tvAppTitle;

  @NonNull
  public final TextView tvCpuNum;

  @NonNull
  public final TextView tvCpuTitle;

  @NonNull
  public final TextView tvRamNum;

  @NonNull
  public final TextView tvRamTitle;

  @NonNull
  public final TextView tvRomNum;

  @NonNull
  public final TextView tvRomTitle;

  /**
   * Typed as the custom GradientColorTextView rather than TextView, so callers can reach that
   * class's own members without a cast.
   */
  @NonNull
  public final GradientColorTextView tvSkuName;

  @NonNull
  public final TextView tvVipContent;

  /**
   * Assigns the twenty-four views and root as given. Nothing here checks them, so non-null holds
   * only for instances produced by bind.
   */
  public ActivityPhoneParamBinding(@NonNull FrameLayout rootView,
      @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivCponebuyVipBg, @NonNull ImageView ivCpu, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivRam, @NonNull ImageView ivRom, @NonNull LinearLayout llCpu,
      @NonNull LinearLayout llRam, @NonNull LinearLayout llRom, @NonNull LinearLayout llTitleBg,
      @NonNull RadioButton rbFit, @NonNull RadioButton rbUnfit, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rgApp, @NonNull TextView tvAppTitle, @NonNull TextView tvCpuNum,
      @NonNull TextView tvCpuTitle, @NonNull TextView tvRamNum, @NonNull TextView tvRamTitle,
      @NonNull TextView tvRomNum, @NonNull TextView tvRomTitle,
      @NonNull GradientColorTextView tvSkuName, @NonNull TextView tvVipContent) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.ivBack = ivBack;
    this.ivCponebuyVipBg = ivCponebuyVipBg;
    this.ivCpu = ivCpu;
    this.ivDiamond = ivDiamond;
    this.ivRam = ivRam;
    this.ivRom = ivRom;
    this.llCpu = llCpu;
    this.llRam = llRam;
    this.llRom = llRom;
    this.llTitleBg = llTitleBg;
    this.rbFit = rbFit;
    this.rbUnfit = rbUnfit;
    this.recyclerView = recyclerView;
    this.rgApp = rgApp;
    this.tvAppTitle = tvAppTitle;
    this.tvCpuNum = tvCpuNum;
    this.tvCpuTitle = tvCpuTitle;
    this.tvRamNum = tvRamNum;
    this.tvRamTitle = tvRamTitle;
    this.tvRomNum = tvRomNum;
    this.tvRomTitle = tvRomTitle;
    this.tvSkuName = tvSkuName;
    this.tvVipContent = tvVipContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneParamBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent, no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when the caller wants attaching, so that the returned view
    // is the FrameLayout root that bind expects and not the parent. Attaching happens explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_phone_param, parent, false);
    // A true flag requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneParamBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so that it survives the break out of the labeled block and can be
    // named in the error.
    int id;
    // Each lookup assigns id first, then breaks on null. The first absent view in this order
    // decides the message. Example: if rg_app is missing, the fifteen lookups before it succeed,
    // id equals R.id.rg_app when the break runs, and later views such as tv_vip_content are never
    // checked.
    missingId: {
      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      // The resource id is iv_back here, whereas the other two layouts use ivBack. Code that looks
      // this view up by its R.id constant must use the snake_case name, even though the field is
      // ivBack in all three bindings.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cponebuy_vip_bg;
      ImageView ivCponebuyVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCponebuyVipBg == null) {
        break missingId;
      }

      id = R.id.iv_cpu;
      ImageView ivCpu = ViewBindings.findChildViewById(rootView, id);
      if (ivCpu == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_ram;
      ImageView ivRam = ViewBindings.findChildViewById(rootView, id);
      if (ivRam == null) {
        break missingId;
      }

      id = R.id.iv_rom;
      ImageView ivRom = ViewBindings.findChildViewById(rootView, id);
      if (ivRom == null) {
        break missingId;
      }

      id = R.id.ll_cpu;
      LinearLayout llCpu = ViewBindings.findChildViewById(rootView, id);
      if (llCpu == null) {
        break missingId;
      }

      id = R.id.ll_ram;
      LinearLayout llRam = ViewBindings.findChildViewById(rootView, id);
      if (llRam == null) {
        break missingId;
      }

      id = R.id.ll_rom;
      LinearLayout llRom = ViewBindings.findChildViewById(rootView, id);
      if (llRom == null) {
        break missingId;
      }

      id = R.id.ll_title_bg;
      LinearLayout llTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBg == null) {
        break missingId;
      }

      // rb_fit and rb_unfit are found as descendants of the root on their own. bind does not check
      // that they sit inside rg_app.
      id = R.id.rb_fit;
      RadioButton rbFit = ViewBindings.findChildViewById(rootView, id);
      if (rbFit == null) {
        break missingId;
      }

      id = R.id.rb_unfit;
      RadioButton rbUnfit = ViewBindings.findChildViewById(rootView, id);
      if (rbUnfit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_app;
      RadioGroup rgApp = ViewBindings.findChildViewById(rootView, id);
      if (rgApp == null) {
        break missingId;
      }

      id = R.id.tv_app_title;
      TextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      id = R.id.tv_cpu_num;
      TextView tvCpuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCpuNum == null) {
        break missingId;
      }

      id = R.id.tv_cpu_title;
      TextView tvCpuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCpuTitle == null) {
        break missingId;
      }

      id = R.id.tv_ram_num;
      TextView tvRamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRamNum == null) {
        break missingId;
      }

      id = R.id.tv_ram_title;
      TextView tvRamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRamTitle == null) {
        break missingId;
      }

      id = R.id.tv_rom_num;
      TextView tvRomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRomNum == null) {
        break missingId;
      }

      id = R.id.tv_rom_title;
      TextView tvRomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRomTitle == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      // The found view is assigned to a GradientColorTextView variable. If the layout places a
      // different view class under tv_sku_name, the assignment throws ClassCastException instead
      // of taking the missing-view path.
      GradientColorTextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tv_vip_content;
      TextView tvVipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipContent == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. The FrameLayout cast throws
      // ClassCastException if bind was given a root of another type.
      return new ActivityPhoneParamBinding((FrameLayout) rootView, flexboxLayout, ivBack,
          ivCponebuyVipBg, ivCpu, ivDiamond, ivRam, ivRom, llCpu, llRam, llRom, llTitleBg, rbFit,
          rbUnfit, recyclerView, rgApp, tvAppTitle, tvCpuNum, tvCpuTitle, tvRamNum, tvRamTitle,
          tvRomNum, tvRomTitle, tvSkuName, tvVipContent);
    }
    // Only the break path reaches here. The numeric id is resolved to its package:type/name string
    // so that the thrown NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
