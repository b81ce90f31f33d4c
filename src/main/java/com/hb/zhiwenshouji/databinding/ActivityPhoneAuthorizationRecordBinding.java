/*
 * Binds the activity_phone_authorization_record layout: a ConstraintLayout root with a title bar,
 * a back icon, a TabLayout and a ViewPager2, among seven required children. Creation follows the
 * same path as the other bindings: inflate, then bind, which checks each child by id in order and
 * throws naming the first one that is missing.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hb.zhiwenshouji.R;

public final class ActivityPhoneAuthorizationRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View head;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the references as given; only bind verifies that they exist.
   */
  public ActivityPhoneAuthorizationRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View head, @NonNull ImageView ivBack, @NonNull RelativeLayout rightLayout,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout titleBar, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.head = head;
    this.ivBack = ivBack;
    this.rightLayout = rightLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneAuthorizationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneAuthorizationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, comes back, then adds it
    // manually when asked. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_phone_authorization_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneAuthorizationRecordBinding bind(@NonNull View rootView) {
    // Keeps the last attempted id so that the failure branch can report it after a break.
    int id;
    // Views are checked from head through viewPager. If, for example, tabLayout and viewPager are
    // both absent, the break happens at tabLayout, so the error names only tab_layout's resource
    // and not viewPager's.
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a ConstraintLayout; any other root type throws
      // ClassCastException at this point.
      return new ActivityPhoneAuthorizationRecordBinding((ConstraintLayout) rootView, head, ivBack,
          rightLayout, tabLayout, titleBar, tvTitle, viewPager);
    }
    // Converts the failing id to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
