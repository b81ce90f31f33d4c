/*
 * Binds the adapter_promotion_commission_rule layout, a ConstraintLayout root with a
 * NestedExpandableListView and two TextViews, to final fields. inflate creates the tree and bind
 * resolves expandableListView, tvMore and tvTitle in that order. bind builds the binding only if
 * all three exist and otherwise throws naming the first absent id.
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
import com.hb.zhiwenshouji.weight.NestedExpandableListView;

public final class AdapterPromotionCommissionRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by the id expandableListView, not by a rules id, so searches in the layout must use that
   * id.
   */
  @NonNull
  public final NestedExpandableListView rules;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView title;

  /**
   * more and title are both TextView. Swapping them at a call site compiles but binds the wrong
   * views.
   */
  public AdapterPromotionCommissionRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedExpandableListView rules, @NonNull TextView more, @NonNull TextView title) {
    this.rootView = rootView;
    this.rules = rules;
    this.more = more;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPromotionCommissionRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPromotionCommissionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only on request. A null parent with
    // attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.adapter_promotion_commission_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPromotionCommissionRuleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.expandableListView;
      // The variable's type sets the lookup's result type. A view with this id that is not a
      // NestedExpandableListView fails with ClassCastException, not with the missing-view error.
      NestedExpandableListView rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterPromotionCommissionRuleBinding((ConstraintLayout) rootView, rules, more,
          title);
    }
    // id holds whichever of the three ids failed last, because each step sets id before its
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
