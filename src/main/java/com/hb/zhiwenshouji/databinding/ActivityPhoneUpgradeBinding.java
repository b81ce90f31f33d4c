/*
 * Wraps the root of the activity_phone_upgrade layout and twelve of its descendant views, plus one
 * nested binding, in final fields so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required id in a fixed
 * order, wraps the errorLayout view in its own ViewBuyRecyclerNoDataBinding, and calls the
 * constructor only after every lookup succeeds. A missing view stops bind at once with a
 * NullPointerException naming that id, so an instance returned by bind holds every view.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.activity_phone_upgrade.
 */
public final class ActivityPhoneUpgradeBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts its argument to ConstraintLayout, so the layout's top
   * element must be one or the cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView currencySymbol;

  /**
   * This is a binding for the errorLayout subtree, not a view. bind builds it from the view found
   * under that id.
   */
  @NonNull
  public final ViewBuyRecyclerNoDataBinding errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout renewalContent;

  @NonNull
  public final LinearLayout renewalTab;

  @NonNull
  public final TextView renewalTitle;

  @NonNull
  public final TextView rulesText;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final LinearLayout upgradeContent;

  @NonNull
  public final LinearLayout upgradeTab;

  @NonNull
  public final TextView upgradeTitle;

  public ActivityPhoneUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView currencySymbol, @NonNull ViewBuyRecyclerNoDataBinding errorLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout renewalContent,
      @NonNull LinearLayout renewalTab, @NonNull TextView renewalTitle, @NonNull TextView rulesText,
      @NonNull TextView submitButton, @NonNull TextView totalPrice,
      @NonNull LinearLayout upgradeContent, @NonNull LinearLayout upgradeTab,
      @NonNull TextView upgradeTitle) {
    this.rootView = rootView;
    this.back = back;
    this.currencySymbol = currencySymbol;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.renewalContent = renewalContent;
    this.renewalTab = renewalTab;
    this.renewalTitle = renewalTitle;
    this.rulesText = rulesText;
    this.submitButton = submitButton;
    this.totalPrice = totalPrice;
    this.upgradeContent = upgradeContent;
    this.upgradeTab = upgradeTab;
    this.upgradeTitle = upgradeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand lets parent still supply layout params while
    // attaching stays under the flag. A true flag needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_phone_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block reports the first missing view in this order. For
    // example, if back is found but currencySymbol is not, id is left at R.id.currencySymbol.
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when no view below rootView has the id. Its result is cast
      // to the declared type, so a view of another class under that id throws ClassCastException
      // here.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.currencySymbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs only once the included view is found. Any exception it throws leaves
      // this method unchanged.
      ViewBuyRecyclerNoDataBinding binding_errorLayout = ViewBuyRecyclerNoDataBinding.bind(errorLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.renewalContent;
      LinearLayout renewalContent = ViewBindings.findChildViewById(rootView, id);
      if (renewalContent == null) {
        break missingId;
      }

      id = R.id.renewalTab;
      LinearLayout renewalTab = ViewBindings.findChildViewById(rootView, id);
      if (renewalTab == null) {
        break missingId;
      }

      id = R.id.renewalTitle;
      TextView renewalTitle = ViewBindings.findChildViewById(rootView, id);
      if (renewalTitle == null) {
        break missingId;
      }

      id = R.id.rulesText;
      TextView rulesText = ViewBindings.findChildViewById(rootView, id);
      if (rulesText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.upgradeContent;
      LinearLayout upgradeContent = ViewBindings.findChildViewById(rootView, id);
      if (upgradeContent == null) {
        break missingId;
      }

      id = R.id.upgradeTab;
      LinearLayout upgradeTab = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTab == null) {
        break missingId;
      }

      id = R.id.upgradeTitle;
      TextView upgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityPhoneUpgradeBinding((ConstraintLayout) rootView, back, currencySymbol,
          binding_errorLayout, recyclerView, renewalContent, renewalTab, renewalTitle, rulesText,
          submitButton, totalPrice, upgradeContent, upgradeTab, upgradeTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/totalPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
