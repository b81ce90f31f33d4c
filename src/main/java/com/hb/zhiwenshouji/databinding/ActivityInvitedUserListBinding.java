/*
 * Gives typed access to the invited-user list screen: a search field and search layout, a radio
 * group with cash and duration reward buttons, a filter label, a recycler view and a title bar.
 * Inflating R.layout.activity_invited_user_list passes the root to bind. bind looks up all eight
 * views by ID in order and either builds the instance or throws a NullPointerException naming the
 * first ID it could not find.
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
import com.hjq.bar.TitleBar;

public final class ActivityInvitedUserListBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so changing the layout's top element type breaks
   * binding with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RadioButton rbCashReward;

  @NonNull
  public final RadioButton rbDurationReward;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFilter;

  /**
   * Assigns each view once with no checks; non-null values come from bind having verified every
   * lookup.
   */
  public ActivityInvitedUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edSearch, @NonNull RadioButton rbCashReward,
      @NonNull RadioButton rbDurationReward, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rg, @NonNull LinearLayout searchLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.rbCashReward = rbCashReward;
    this.rbDurationReward = rbDurationReward;
    this.recyclerView = recyclerView;
    this.rg = rg;
    this.searchLayout = searchLayout;
    this.titleBar = titleBar;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitedUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation, and the root is added afterwards when
   * attachToParent is true. Attaching with a null parent throws at addView.
   */
  @NonNull
  public static ActivityInvitedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invited_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind only checks that each view exists somewhere under rootView. It does not check that
   * rbCashReward and rbDurationReward sit inside rg.
   */
  @NonNull
  public static ActivityInvitedUserListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.edSearch;
      // If the view with this ID is of another type, this assignment throws ClassCastException
      // rather than reaching the missing-view NullPointerException.
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.rbCashReward;
      RadioButton rbCashReward = ViewBindings.findChildViewById(rootView, id);
      if (rbCashReward == null) {
        break missingId;
      }

      id = R.id.rbDurationReward;
      RadioButton rbDurationReward = ViewBindings.findChildViewById(rootView, id);
      if (rbDurationReward == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The ID here is title_bar, unlike the field name titleBar; renaming the ID in the layout
      // means changing this line, or bind throws for it.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null.
      return new ActivityInvitedUserListBinding((ConstraintLayout) rootView, edSearch,
          rbCashReward, rbDurationReward, recyclerView, rg, searchLayout, titleBar, tvFilter);
    }
    // Resolves the ID left by the break into its resource name, such as a package:id/tvFilter
    // string, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and these fields surfaces here, on first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
