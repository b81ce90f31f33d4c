/*
 * Gives typed access to the views of the device renewal layout, whose top view is a
 * ConstraintLayout. inflate builds the layout and hands its root to bind; bind can also be used
 * directly on a root that already exists. bind looks up fifteen child views, among them several
 * RecyclerViews, a search field and a TitleBar, and passes them with the root to the constructor.
 * The fields are final, so the same views are returned for as long as the binding is kept.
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

public final class ActivityRenewDeviceBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; bind casts the given root to ConstraintLayout, so a root of another
   * class fails at that cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the id androidRecyclerView, not from an id named recyclerView, so any code that
   * finds this view by id must use androidRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final RecyclerView deviceModelRecyclerView;

  @NonNull
  public final RecyclerView deviceRecyclerView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ConstraintLayout expiredLayout;

  /**
   * Typed as plain View, like expiringView, so the lookup accepts whatever widget class the layout
   * uses at this id.
   */
  @NonNull
  public final View expiredView;

  @NonNull
  public final ConstraintLayout expiringLayout;

  @NonNull
  public final View expiringView;

  @NonNull
  public final RecyclerView skuRecyclerView;

  @NonNull
  public final RecyclerView statusRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCodeRenew;

  @NonNull
  public final TextView tvRenew;

  /**
   * Only assigns the arguments; no check is made that they come from one inflated layout.
   */
  public ActivityRenewDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout btmLayout,
      @NonNull RecyclerView deviceModelRecyclerView, @NonNull RecyclerView deviceRecyclerView,
      @NonNull EditText edSearch, @NonNull ConstraintLayout expiredLayout,
      @NonNull View expiredView, @NonNull ConstraintLayout expiringLayout,
      @NonNull View expiringView, @NonNull RecyclerView skuRecyclerView,
      @NonNull RecyclerView statusRecyclerView, @NonNull TitleBar titleBar, @NonNull TextView tvAll,
      @NonNull TextView tvCodeRenew, @NonNull TextView tvRenew) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.btmLayout = btmLayout;
    this.deviceModelRecyclerView = deviceModelRecyclerView;
    this.deviceRecyclerView = deviceRecyclerView;
    this.edSearch = edSearch;
    this.expiredLayout = expiredLayout;
    this.expiredView = expiredView;
    this.expiringLayout = expiringLayout;
    this.expiringView = expiringView;
    this.skuRecyclerView = skuRecyclerView;
    this.statusRecyclerView = statusRecyclerView;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvCodeRenew = tvCodeRenew;
    this.tvRenew = tvRenew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; attaching happens below
    // so that bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_renew_device, parent, false);
    // If attachToParent is true, parent must not be null, since parent.addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewDeviceBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out with id still set to the id just tried; for example, if
    // androidRecyclerView and btmLayout are found but deviceModelRecyclerView is not, id equals
    // R.id.deviceModelRecyclerView when the block ends.
    missingId: {
      id = R.id.androidRecyclerView;
      // The found view is cast to the declared type on assignment, so a view of the wrong class at
      // this id throws ClassCastException instead of the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btmLayout;
      LinearLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.deviceModelRecyclerView;
      RecyclerView deviceModelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceModelRecyclerView == null) {
        break missingId;
      }

      id = R.id.deviceRecyclerView;
      RecyclerView deviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.expiredLayout;
      ConstraintLayout expiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiredLayout == null) {
        break missingId;
      }

      id = R.id.expiredView;
      View expiredView = ViewBindings.findChildViewById(rootView, id);
      if (expiredView == null) {
        break missingId;
      }

      id = R.id.expiringLayout;
      ConstraintLayout expiringLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiringLayout == null) {
        break missingId;
      }

      id = R.id.expiringView;
      View expiringView = ViewBindings.findChildViewById(rootView, id);
      if (expiringView == null) {
        break missingId;
      }

      id = R.id.skuRecyclerView;
      RecyclerView skuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (skuRecyclerView == null) {
        break missingId;
      }

      id = R.id.statusRecyclerView;
      RecyclerView statusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statusRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCodeRenew;
      TextView tvCodeRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeRenew == null) {
        break missingId;
      }

      id = R.id.tvRenew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; here rootView itself is cast to
      // ConstraintLayout.
      return new ActivityRenewDeviceBinding((ConstraintLayout) rootView, recyclerView, btmLayout,
          deviceModelRecyclerView, deviceRecyclerView, edSearch, expiredLayout, expiredView,
          expiringLayout, expiringView, skuRecyclerView, statusRecyclerView, titleBar, tvAll,
          tvCodeRenew, tvRenew);
    }
    // Converts the last tried id into its resource name, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
