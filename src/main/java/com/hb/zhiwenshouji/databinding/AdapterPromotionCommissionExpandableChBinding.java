/*
 * Binds the adapter_promotion_commission_expandable_ch layout to three final TextView fields under
 * a ConstraintLayout root. The ids are tvHighestCommission, tvLevel and tvPrice. Either inflate
 * overload inflates the layout and hands the root to bind. bind checks the three ids one after
 * another and returns a binding only if all are present. A single absent view makes the whole bind
 * fail with the resource name of that id.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class AdapterPromotionCommissionExpandableChBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView highestCommission;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView price;

  /**
   * The constructor only assigns its arguments and checks nothing. All three view parameters are
   * TextView, so swapping two of them at a call site still compiles but fills the wrong fields.
   */
  public AdapterPromotionCommissionExpandableChBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView highestCommission, @NonNull TextView level, @NonNull TextView price) {
    this.rootView = rootView;
    this.highestCommission = highestCommission;
    this.level = level;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPromotionCommissionExpandableChBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPromotionCommissionExpandableChBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below gives the view the parent's layout params
    // without attaching it during inflation. The parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_promotion_commission_expandable_ch, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPromotionCommissionExpandableChBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tvHighestCommission;
      TextView highestCommission = ViewBindings.findChildViewById(rootView, id);
      if (highestCommission == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // Lookups run in declaration order, so the error names the earliest absent id. For example,
      // with tvLevel and tvPrice both missing, the loop breaks at tvLevel and tvPrice is never
      // searched.
      id = R.id.tvPrice;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new AdapterPromotionCommissionExpandableChBinding((ConstraintLayout) rootView,
          highestCommission, level, price);
    }
    // id still holds the value of the lookup that failed, because each step assigns id just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
