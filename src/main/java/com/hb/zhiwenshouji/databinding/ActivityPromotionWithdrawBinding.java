/*
 * Holds final, typed references to one inflated layout's linear layout, three text inputs, a list
 * view, a title bar and four text views. The binding neither reads nor validates what is typed
 * into the inputs; callers do that through the fields. inflate creates the view tree and may add
 * it to a parent before calling bind. bind looks up all ten children by id and constructs the
 * binding only if each one exists, otherwise throwing with the name of the first missing id.
 * getRoot returns the root used for the lookups.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityPromotionWithdrawBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts to ConstraintLayout, so a layout with another root type throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aliPayLayout;

  @NonNull
  public final EditText edAccount;

  @NonNull
  public final EditText edAlipayAccount;

  @NonNull
  public final EditText edAmount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddAlipay;

  @NonNull
  public final TextView tvAllWithdraw;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Assigns every argument with no null checks. Several neighbouring parameters share a type, so
   * argument order must match exactly or views land in the wrong fields without a compile error.
   */
  public ActivityPromotionWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aliPayLayout, @NonNull EditText edAccount,
      @NonNull EditText edAlipayAccount, @NonNull EditText edAmount,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddAlipay, @NonNull TextView tvAllWithdraw, @NonNull TextView tvAmount,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.aliPayLayout = aliPayLayout;
    this.edAccount = edAccount;
    this.edAlipayAccount = edAlipayAccount;
    this.edAmount = edAmount;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAddAlipay = tvAddAlipay;
    this.tvAllWithdraw = tvAllWithdraw;
    this.tvAmount = tvAmount;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the inflater build the root's layout params from
    // parent. The add is then done separately and only on request.
    View root = inflater.inflate(R.layout.activity_promotion_withdraw, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    // When a view is missing, this throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionWithdrawBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks here, skipping the return with id left at the first id not found.
    missingId: {
      // Lookups follow this order. If edAmount and tvWithdraw were both absent, edAmount is
      // reported as it comes first.
      id = R.id.aliPayLayout;
      LinearLayout aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.edAccount;
      EditText edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.edAlipayAccount;
      EditText edAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAlipayAccount == null) {
        break missingId;
      }

      id = R.id.edAmount;
      EditText edAmount = ViewBindings.findChildViewById(rootView, id);
      if (edAmount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddAlipay;
      TextView tvAddAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAlipay == null) {
        break missingId;
      }

      id = R.id.tvAllWithdraw;
      TextView tvAllWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWithdraw == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, and the cast requires a ConstraintLayout
      // root.
      return new ActivityPromotionWithdrawBinding((ConstraintLayout) rootView, aliPayLayout,
          edAccount, edAlipayAccount, edAmount, recyclerView, titleBar, tvAddAlipay, tvAllWithdraw,
          tvAmount, tvWithdraw);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException when the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
