/*
 * Binds the 27 required child views of the fragment_phone_vip layout to typed final fields, with
 * the root ConstraintLayout kept in rootView and returned by getRoot. Both inflate overloads end
 * in bind, which fetches each child by id in a fixed order. It calls the constructor only once all
 * of them were found. The first missing view stops the lookup and raises a NullPointerException
 * naming its id. The fields are public and final, so a binding keeps pointing at the same views
 * after construction. Besides plain Android widgets, the layout holds two RecyclerViews and a
 * GradientColorTextView from the app's weight package.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.weight.GradientColorTextView;

public final class FragmentPhoneVipBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the passed root to ConstraintLayout, so binding any
   * other root type fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final LinearLayout llTitleBg;

  /**
   * This layout holds two separate lists, recyclerViewApp and recyclerViewBuy, each found by its
   * own id (recycler_view_app and recycler_view_buy). Mixing up the two fields would mix up which
   * list is which.
   */
  @NonNull
  public final RecyclerView recyclerViewApp;

  @NonNull
  public final RecyclerView recyclerViewBuy;

  @NonNull
  public final RelativeLayout rlApp;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAppTitle;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCoreNum;

  @NonNull
  public final TextView tvMoreParameters;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRunCpu;

  @NonNull
  public final TextView tvRunRam;

  @NonNull
  public final TextView tvRunRamNum;

  @NonNull
  public final TextView tvRunRom;

  /**
   * Typed as GradientColorTextView rather than TextView. If the layout's tv_sku_name element is
   * some other class, the generic lookup in bind returns it and the assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public final GradientColorTextView tvSkuName;

  @NonNull
  public final TextView tvSubtract;

  @NonNull
  public final TextView tvTotalAmountUnit;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTvRunRomNum;

  @NonNull
  public final TextView tvVipContent;

  /**
   * Plain View fields carry no widget type; bind only checks that view_line_one and view_line_two
   * exist.
   */
  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final LinearLayout layoutSkuSpec;

  public FragmentPhoneVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btmLayout, @NonNull ImageView ivDiamond, @NonNull ImageView ivEnter,
      @NonNull LinearLayout llTitleBg, @NonNull RecyclerView recyclerViewApp,
      @NonNull RecyclerView recyclerViewBuy, @NonNull RelativeLayout rlApp, @NonNull TextView tvAdd,
      @NonNull TextView tvAppTitle, @NonNull TextView tvBuy, @NonNull TextView tvBuyNum,
      @NonNull TextView tvCoreNum, @NonNull TextView tvMoreParameters, @NonNull TextView tvNum,
      @NonNull TextView tvRunCpu, @NonNull TextView tvRunRam, @NonNull TextView tvRunRamNum,
      @NonNull TextView tvRunRom, @NonNull GradientColorTextView tvSkuName,
      @NonNull TextView tvSubtract, @NonNull TextView tvTotalAmountUnit,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTvRunRomNum,
      @NonNull TextView tvVipContent, @NonNull View viewLineOne, @NonNull View viewLineTwo,
      @NonNull LinearLayout layoutSkuSpec) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.ivDiamond = ivDiamond;
    this.ivEnter = ivEnter;
    this.llTitleBg = llTitleBg;
    this.recyclerViewApp = recyclerViewApp;
    this.recyclerViewBuy = recyclerViewBuy;
    this.rlApp = rlApp;
    this.tvAdd = tvAdd;
    this.tvAppTitle = tvAppTitle;
    this.tvBuy = tvBuy;
    this.tvBuyNum = tvBuyNum;
    this.tvCoreNum = tvCoreNum;
    this.tvMoreParameters = tvMoreParameters;
    this.tvNum = tvNum;
    this.tvRunCpu = tvRunCpu;
    this.tvRunRam = tvRunRam;
    this.tvRunRamNum = tvRunRamNum;
    this.tvRunRom = tvRunRom;
    this.tvSkuName = tvSkuName;
    this.tvSubtract = tvSubtract;
    this.tvTotalAmountUnit = tvTotalAmountUnit;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTvRunRomNum = tvTvRunRomNum;
    this.tvVipContent = tvVipContent;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
    this.layoutSkuSpec = layoutSkuSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params.
    // The addView below attaches when asked, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_phone_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneVipBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // Resource ids mix camelCase names (btmLayout, tvTotalAmountUnit, tvTotalPrice) with
      // snake_case ones. Each must match the layout exactly, because a renamed id makes its lookup
      // return null and ends the binding.
      id = R.id.btmLayout;
      LinearLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      // If both iv_diamond and tv_vip_content are absent, id still holds R.id.iv_diamond when the
      // block is left, so only that name appears in the error.
      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.ll_title_bg;
      LinearLayout llTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBg == null) {
        break missingId;
      }

      id = R.id.recycler_view_app;
      RecyclerView recyclerViewApp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewApp == null) {
        break missingId;
      }

      id = R.id.recycler_view_buy;
      RecyclerView recyclerViewBuy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBuy == null) {
        break missingId;
      }

      id = R.id.rl_app;
      RelativeLayout rlApp = ViewBindings.findChildViewById(rootView, id);
      if (rlApp == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_app_title;
      TextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_core_num;
      TextView tvCoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreNum == null) {
        break missingId;
      }

      id = R.id.tv_more_parameters;
      TextView tvMoreParameters = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreParameters == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_run_cpu;
      TextView tvRunCpu = ViewBindings.findChildViewById(rootView, id);
      if (tvRunCpu == null) {
        break missingId;
      }

      id = R.id.tv_run_ram;
      TextView tvRunRam = ViewBindings.findChildViewById(rootView, id);
      if (tvRunRam == null) {
        break missingId;
      }

      id = R.id.tv_run_ram_num;
      TextView tvRunRamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRunRamNum == null) {
        break missingId;
      }

      id = R.id.tv_run_rom;
      TextView tvRunRom = ViewBindings.findChildViewById(rootView, id);
      if (tvRunRom == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      GradientColorTextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tv_subtract;
      TextView tvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtract == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountUnit;
      TextView tvTotalAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountUnit == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_tv_run_rom_num;
      TextView tvTvRunRomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTvRunRomNum == null) {
        break missingId;
      }

      id = R.id.tv_vip_content;
      TextView tvVipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipContent == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      id = R.id.layout_sku_spec;
      LinearLayout layoutSkuSpec = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkuSpec == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view, which keeps the @NonNull promise on every
      // field.
      return new FragmentPhoneVipBinding((ConstraintLayout) rootView, btmLayout, ivDiamond, ivEnter,
          llTitleBg, recyclerViewApp, recyclerViewBuy, rlApp, tvAdd, tvAppTitle, tvBuy, tvBuyNum,
          tvCoreNum, tvMoreParameters, tvNum, tvRunCpu, tvRunRam, tvRunRamNum, tvRunRom, tvSkuName,
          tvSubtract, tvTotalAmountUnit, tvTotalPrice, tvTvRunRomNum, tvVipContent, viewLineOne,
          viewLineTwo, layoutSkuSpec);
    }
    // Resolves the last id set before the break into a readable name, e.g.
    // com.hb.zhiwenshouji:id/tv_buy, so the exception names the absent view instead of its
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it; a caller that
    // wants to recover from a mismatched layout has to catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
