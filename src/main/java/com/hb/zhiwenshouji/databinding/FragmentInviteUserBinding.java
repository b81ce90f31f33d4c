/*
 * Holds references to the views of the fragment_invite_user layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes it to bind. bind resolves eight child
 * ids one after another and throws on the first that is absent. The constructor only stores what
 * bind found, so every public field is non-null once an instance exists.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class FragmentInviteUserBinding implements ViewBinding {
  /**
   * Obtained by casting the root passed to bind. A non-ConstraintLayout root makes the cast throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RadioButton cashRewardRadio;

  @NonNull
  public final RadioButton durationRewardRadio;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by the id rg, the same id the member-id binding stores as roleGroup. Each lookup
   * searches only its own root, so the two layouts stay independent.
   */
  @NonNull
  public final RadioGroup rewardGroup;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final LinearLayout viewAllLayout;

  public FragmentInviteUserBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchInput,
      @NonNull RadioButton cashRewardRadio, @NonNull RadioButton durationRewardRadio,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup rewardGroup,
      @NonNull LinearLayout searchLayout, @NonNull TextView filterText,
      @NonNull LinearLayout viewAllLayout) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.cashRewardRadio = cashRewardRadio;
    this.durationRewardRadio = durationRewardRadio;
    this.recyclerView = recyclerView;
    this.rewardGroup = rewardGroup;
    this.searchLayout = searchLayout;
    this.filterText = filterText;
    this.viewAllLayout = viewAllLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller is responsible for adding the returned
    // root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the call returns the layout root itself, with layout params
    // taken from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_invite_user, parent, false);
    // A true flag with a null parent throws at addView, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so the first missing view is the one named in the error. For
    // example, if edSearch is missing, the later ids are never checked.
    missingId: {
      id = R.id.edSearch;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.rbCashReward;
      RadioButton cashRewardRadio = ViewBindings.findChildViewById(rootView, id);
      if (cashRewardRadio == null) {
        break missingId;
      }

      id = R.id.rbDurationReward;
      RadioButton durationRewardRadio = ViewBindings.findChildViewById(rootView, id);
      if (durationRewardRadio == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (rewardGroup == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.viewAllLayout;
      LinearLayout viewAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views, which makes every constructor argument
      // non-null.
      return new FragmentInviteUserBinding((ConstraintLayout) rootView, searchInput,
          cashRewardRadio, durationRewardRadio, recyclerView, rewardGroup, searchLayout, filterText,
          viewAllLayout);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the layout mismatch by throwing, never by returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
