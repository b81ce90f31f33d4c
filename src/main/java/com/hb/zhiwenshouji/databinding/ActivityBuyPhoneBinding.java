/*
 * Binds the views of the activity_buy_phone layout to final typed fields, most of them
 * RecyclerViews and TextViews, so callers reach them directly. Both inflate overloads create the
 * tree from that layout and hand its root to bind; the three-argument one can also add the root to
 * a parent. bind looks up all twenty-three required views by id in a fixed order. It throws with
 * the resource name of the first one that is absent, and otherwise passes them all to the
 * constructor. Every field is set once there, and getRoot returns the root bind was given.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityBuyPhoneBinding implements ViewBinding {
  /**
   * rootView is not looked up by id: it is the view bind receives, cast to ConstraintLayout, and
   * it is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView androidRecyclerView;

  @NonNull
  public final RecyclerView appRecyclerView;

  @NonNull
  public final LinearLayout brandLayout;

  /**
   * Here btmLayout is a LinearLayout because this binding follows the activity_buy_phone layout,
   * unlike the ConstraintLayout field of the same name in the batch-select binding.
   */
  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final RecyclerView configDesRecyclerView;

  @NonNull
  public final RecyclerView deviceModelRecyclerView;

  /**
   * flowLayout is typed as the com.zhy TagFlowLayout, so the view under this id must be that class
   * or a subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final RecyclerView packageRecyclerView;

  @NonNull
  public final LinearLayout ptLayout;

  @NonNull
  public final RecyclerView ptSkuRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAppTitle;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvConfigDes;

  @NonNull
  public final TextView tvConfigDesTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubtract;

  @NonNull
  public final TextView tvTotalAmountUnit;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final RecyclerView yzjBrandRecyclerView;

  @NonNull
  public final RecyclerView yzjModelRecyclerView;

  /**
   * No null checks happen here. bind calls this only once all twenty-three lookups succeeded, so
   * direct callers carry that duty themselves.
   */
  public ActivityBuyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView androidRecyclerView, @NonNull RecyclerView appRecyclerView,
      @NonNull LinearLayout brandLayout, @NonNull LinearLayout btmLayout,
      @NonNull RecyclerView configDesRecyclerView,
      @NonNull RecyclerView deviceModelRecyclerView, @NonNull TagFlowLayout flowLayout,
      @NonNull RecyclerView packageRecyclerView, @NonNull LinearLayout ptLayout,
      @NonNull RecyclerView ptSkuRecyclerView, @NonNull TitleBar titleBar, @NonNull TextView tvAdd,
      @NonNull TextView tvAppTitle, @NonNull TextView tvBuy, @NonNull TextView tvBuyNum,
      @NonNull TextView tvConfigDes, @NonNull TextView tvConfigDesTitle, @NonNull TextView tvNum,
      @NonNull TextView tvSubtract, @NonNull TextView tvTotalAmountUnit,
      @NonNull TextView tvTotalPrice, @NonNull RecyclerView yzjBrandRecyclerView,
      @NonNull RecyclerView yzjModelRecyclerView) {
    this.rootView = rootView;
    this.androidRecyclerView = androidRecyclerView;
    this.appRecyclerView = appRecyclerView;
    this.brandLayout = brandLayout;
    this.btmLayout = btmLayout;
    this.configDesRecyclerView = configDesRecyclerView;
    this.deviceModelRecyclerView = deviceModelRecyclerView;
    this.flowLayout = flowLayout;
    this.packageRecyclerView = packageRecyclerView;
    this.ptLayout = ptLayout;
    this.ptSkuRecyclerView = ptSkuRecyclerView;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvAppTitle = tvAppTitle;
    this.tvBuy = tvBuy;
    this.tvBuyNum = tvBuyNum;
    this.tvConfigDes = tvConfigDes;
    this.tvConfigDesTitle = tvConfigDesTitle;
    this.tvNum = tvNum;
    this.tvSubtract = tvSubtract;
    this.tvTotalAmountUnit = tvTotalAmountUnit;
    this.tvTotalPrice = tvTotalPrice;
    this.yzjBrandRecyclerView = yzjBrandRecyclerView;
    this.yzjModelRecyclerView = yzjModelRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the root bind received, typed ConstraintLayout, which the ViewBinding contract
    // allows since it narrows View.
    return rootView;
  }

  @NonNull
  public static ActivityBuyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false, so the tree is returned detached and its root's
    // layout_ attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself. When attaching
    // is wanted, the root is added on the next line, after LayoutParams have been built from
    // parent.
    View root = inflater.inflate(R.layout.activity_buy_phone, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyPhoneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id set to the absent
    // view's id for the error path after it.
    missingId: {
      id = R.id.androidRecyclerView;
      // The generic result is cast to the declared type at this assignment, so a view with this id
      // but of another class throws ClassCastException instead of giving null.
      RecyclerView androidRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (androidRecyclerView == null) {
        break missingId;
      }

      id = R.id.appRecyclerView;
      RecyclerView appRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appRecyclerView == null) {
        break missingId;
      }

      id = R.id.brandLayout;
      LinearLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.btmLayout;
      LinearLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.configDesRecyclerView;
      RecyclerView configDesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (configDesRecyclerView == null) {
        break missingId;
      }

      id = R.id.deviceModelRecyclerView;
      RecyclerView deviceModelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceModelRecyclerView == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.packageRecyclerView;
      RecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      id = R.id.ptLayout;
      LinearLayout ptLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptLayout == null) {
        break missingId;
      }

      id = R.id.ptSkuRecyclerView;
      RecyclerView ptSkuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ptSkuRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The layout id tv_add differs from the field name tvAdd, as do tv_buy, tv_buy_num, tv_num
      // and tv_subtract. Renaming a layout id means changing the R.id reference here to match.
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAppTitle;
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

      id = R.id.tvConfigDes;
      TextView tvConfigDes = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigDes == null) {
        break missingId;
      }

      id = R.id.tvConfigDesTitle;
      TextView tvConfigDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigDesTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      id = R.id.yzjBrandRecyclerView;
      RecyclerView yzjBrandRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yzjBrandRecyclerView == null) {
        break missingId;
      }

      id = R.id.yzjModelRecyclerView;
      RecyclerView yzjModelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yzjModelRecyclerView == null) {
        break missingId;
      }

      // The lookups above run in alphabetical field-name order, which decides which missing view
      // is reported first. The root cast needs a ConstraintLayout root element, or it throws
      // ClassCastException.
      return new ActivityBuyPhoneBinding((ConstraintLayout) rootView, androidRecyclerView,
          appRecyclerView, brandLayout, btmLayout, configDesRecyclerView, deviceModelRecyclerView,
          flowLayout, packageRecyclerView, ptLayout, ptSkuRecyclerView, titleBar, tvAdd,
          tvAppTitle, tvBuy, tvBuyNum, tvConfigDes, tvConfigDesTitle, tvNum, tvSubtract,
          tvTotalAmountUnit, tvTotalPrice, yzjBrandRecyclerView, yzjModelRecyclerView);
    }
    // The name uses the layout's own id spelling, package:id/entry, so a missing tv_buy_num is
    // reported as tv_buy_num, not tvBuyNum.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named. With tv_num and yzjModelRecyclerView both missing, the
    // message names tv_num, and the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
