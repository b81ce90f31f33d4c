/*
 * Gives typed access to the six views with ids in a dialog layout: two RecyclerViews, a header
 * LinearLayout and three TextViews. inflate creates the view tree and passes its root to bind.
 * bind fetches each child by id in field order and builds the object only once all of them are
 * present, so every field is non-null. getRoot returns the ConstraintLayout root to whoever shows
 * it.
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

public final class DialogGooglePlayRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView amountRecyclerView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvUnit;

  /**
   * Arguments are positional: amountRecyclerView and recyclerView share a type, as do the three
   * TextViews, so a swapped pair in a call would compile and bind the wrong view.
   */
  public DialogGooglePlayRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView amountRecyclerView, @NonNull LinearLayout headLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAmount, @NonNull TextView tvRecharge, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.amountRecyclerView = amountRecyclerView;
    this.headLayout = headLayout;
    this.recyclerView = recyclerView;
    this.tvAmount = tvAmount;
    this.tvRecharge = tvRecharge;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGooglePlayRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGooglePlayRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned view is the layout root that bind
    // expects; attachment, if asked for, follows with addView.
    View root = inflater.inflate(R.layout.dialog_google_play_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGooglePlayRechargeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.amountRecyclerView;
      RecyclerView amountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (amountRecyclerView == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // recyclerView and amountRecyclerView are told apart only by id; the lookups check presence
      // and the casts check type, so either id may hold any RecyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast makes a root of any class other than
      // ConstraintLayout fail here with ClassCastException.
      return new DialogGooglePlayRechargeBinding((ConstraintLayout) rootView, amountRecyclerView,
          headLayout, recyclerView, tvAmount, tvRecharge, tvUnit);
    }
    // For example, with tvAmount absent, the break leaves id at R.id.tvAmount and the message ends
    // with id/tvAmount; tvRecharge and tvUnit are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
