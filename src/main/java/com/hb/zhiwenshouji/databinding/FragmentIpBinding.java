/*
 * Holds references to the views of the fragment_ip layout: a TabLayout, a ViewPager2 and a few
 * header views under a ConstraintLayout root. inflate builds the layout and hands the root to
 * bind. bind checks five child ids in order and either builds the binding or throws with the name
 * of the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hb.zhiwenshouji.R;

public final class FragmentIpBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. The cast throws ClassCastException if the
   * layout root is another type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView buyText;

  /**
   * Only the reference is stored here; nothing in this class links this ViewPager2 to the
   * tabLayout field.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentIpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView moreIcon,
      @NonNull LinearLayout rightLayout, @NonNull TabLayout tabLayout, @NonNull TextView buyText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.moreIcon = moreIcon;
    this.rightLayout = rightLayout;
    this.tabLayout = tabLayout;
    this.buyText = buyText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller adds the returned root where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the layout's own top view; the next step adds
    // it to parent when asked.
    View root = inflater.inflate(R.layout.fragment_ip, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the order shown, and the first null leaves the block with id holding that
    // view's id.
    missingId: {
      id = R.id.ivMore;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all five child views were found.
      return new FragmentIpBinding((ConstraintLayout) rootView, moreIcon, rightLayout, tabLayout,
          buyText, viewPager);
    }
    // Resolves the missing id to its resource name so the thrown message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so a FragmentIpBinding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
