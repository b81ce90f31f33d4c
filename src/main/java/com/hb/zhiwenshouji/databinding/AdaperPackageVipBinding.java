/*
 * Binds the adaper_package_vip layout by looking up thirteen required child views by id: three
 * LinearLayouts and ten TextViews. Either inflate overload creates the view tree from that layout
 * and passes its root to bind, and bind can also be called alone on a tree built elsewhere. bind
 * checks the ids in a fixed order and stops at the first one it cannot find. It therefore reaches
 * the constructor only when every view is present. The root itself is not looked up: it is cast to
 * ConstraintLayout and returned by getRoot. Each field refers to a view in that one tree, so the
 * binding stays tied to the row it was created for.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class AdaperPackageVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found under ll_item; itemBottomLayout comes from ll_item_bottom.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout itemBottomLayout;

  @NonNull
  public final LinearLayout tagLayout;

  /**
   * Found under tv_approach; most TextView fields map to ids of the form tv_ or tv plus the
   * field's stem.
   */
  @NonNull
  public final TextView approachText;

  /**
   * Found under tv_money_type, and originalPriceTypeText under tv_original_price_type.
   */
  @NonNull
  public final TextView moneyTypeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView originalPriceTypeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceDayText;

  @NonNull
  public final TextView priceDayUnitText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView unitText;

  /**
   * Stores the fourteen views as given, without any lookup or null check; bind does the lookups
   * before calling it.
   */
  public AdaperPackageVipBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout itemBottomLayout,
      @NonNull LinearLayout tagLayout, @NonNull TextView approachText,
      @NonNull TextView moneyTypeText, @NonNull TextView nameText,
      @NonNull TextView originalPriceText, @NonNull TextView originalPriceTypeText,
      @NonNull TextView priceText, @NonNull TextView priceDayText,
      @NonNull TextView priceDayUnitText, @NonNull TextView tagText, @NonNull TextView unitText) {
    this.rootLayout = rootLayout;
    this.itemLayout = itemLayout;
    this.itemBottomLayout = itemBottomLayout;
    this.tagLayout = tagLayout;
    this.approachText = approachText;
    this.moneyTypeText = moneyTypeText;
    this.nameText = nameText;
    this.originalPriceText = originalPriceText;
    this.originalPriceTypeText = originalPriceTypeText;
    this.priceText = priceText;
    this.priceDayText = priceDayText;
    this.priceDayUnitText = priceDayUnitText;
    this.tagText = tagText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdaperPackageVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaperPackageVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's layout parameters here; the false argument defers
    // attaching to the branch below.
    View root = inflater.inflate(R.layout.adaper_package_vip, parent, false);
    // This branch needs a non-null parent; the one-argument overload passes false and skips it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaperPackageVipBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // The lookup order decides which id is reported: if both tv_price and tvTag are missing,
    // tv_price is checked first, so it is the one named.
    missingId: {
      id = R.id.ll_item;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ll_item_bottom;
      LinearLayout itemBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomLayout == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_approach;
      TextView approachText = ViewBindings.findChildViewById(rootView, id);
      if (approachText == null) {
        break missingId;
      }

      id = R.id.tv_money_type;
      TextView moneyTypeText = ViewBindings.findChildViewById(rootView, id);
      if (moneyTypeText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.tv_original_price_type;
      TextView originalPriceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTypeText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_price_day;
      TextView priceDayText = ViewBindings.findChildViewById(rootView, id);
      if (priceDayText == null) {
        break missingId;
      }

      id = R.id.tv_price_day_unit;
      TextView priceDayUnitText = ViewBindings.findChildViewById(rootView, id);
      if (priceDayUnitText == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new AdaperPackageVipBinding((ConstraintLayout) rootView, itemLayout, itemBottomLayout,
          tagLayout, approachText, moneyTypeText, nameText, originalPriceText,
          originalPriceTypeText, priceText, priceDayText, priceDayUnitText, tagText, unitText);
    }
    // id still holds the id that failed, and getResourceName converts it to a name, for example
    // one ending in id/tvUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
