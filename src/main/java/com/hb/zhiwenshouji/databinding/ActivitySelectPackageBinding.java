/*
 * Holds the root of the activity_select_package layout and eight descendant views: a RecyclerView,
 * a VipLevelView and six TextViews. The inflate overloads create the view tree and hand it to
 * bind. bind finds each id in declaration order, and the constructor runs only after all eight are
 * found. The first id with no matching view ends bind with a NullPointerException naming it, so a
 * binding from bind never contains null fields.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.weight.VipLevelView;

/**
 * Holds typed references to the views of R.layout.activity_select_package.
 */
public final class ActivitySelectPackageBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with a different top element throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPay;

  /**
   * This is typed as the project's own VipLevelView, so the view under levelView must be that
   * class or the lookup's cast fails.
   */
  @NonNull
  public final VipLevelView levelView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Stores the arguments without null checks, so only bind's lookups guarantee the fields are
   * filled.
   */
  public ActivitySelectPackageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPay,
      @NonNull VipLevelView levelView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAlias, @NonNull TextView tvExpire, @NonNull TextView tvPrice,
      @NonNull TextView tvRemark, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.levelView = levelView;
    this.recyclerView = recyclerView;
    this.tvAlias = tvAlias;
    this.tvExpire = tvExpire;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching but still lets parent supply layout params. The
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPackageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id at the failing id. For example, if
    // btnPay, levelView and recyclerView are found but tvAlias is not, the exception names tvAlias
    // and the remaining four ids are never checked.
    missingId: {
      id = R.id.btnPay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.levelView;
      // findChildViewById returns null when no view below rootView has the id. Its result is cast
      // to VipLevelView, so a view of another class under this id throws ClassCastException.
      VipLevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAlias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new ActivitySelectPackageBinding((ConstraintLayout) rootView, btnPay, levelView,
          recyclerView, tvAlias, tvExpire, tvPrice, tvRemark, tvSymbol);
    }
    // getResourceName converts the int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
