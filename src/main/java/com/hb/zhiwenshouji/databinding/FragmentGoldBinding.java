/*
 * Wraps the fragment_gold layout, whose root is a NestedScrollView, with typed fields for four
 * RecyclerViews, two LinearLayouts and four TextViews. inflate creates the view tree from the
 * layout and hands its root to bind. bind resolves ten ids one after another. It either returns a
 * fully populated instance or throws a NullPointerException naming the first id it failed to find.
 * Callers reach the scrolling root through getRoot and the inner views through the public final
 * fields.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class FragmentGoldBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is the view passed to bind rather than one found by id, and
   * it is what getRoot returns.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView dayTaskRecyclerView;

  @NonNull
  public final LinearLayout llGoldRecord;

  @NonNull
  public final LinearLayout llSignDetail;

  @NonNull
  public final RecyclerView signRecyclerView;

  @NonNull
  public final TextView tvGoldRule;

  @NonNull
  public final TextView tvPhoneBuy;

  @NonNull
  public final TextView tvPhoneRenew;

  @NonNull
  public final TextView tvSignRule;

  @NonNull
  public final RecyclerView userTaskRecyclerView;

  @NonNull
  public final RecyclerView videoRecyclerView;

  public FragmentGoldBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView dayTaskRecyclerView, @NonNull LinearLayout llGoldRecord,
      @NonNull LinearLayout llSignDetail, @NonNull RecyclerView signRecyclerView,
      @NonNull TextView tvGoldRule, @NonNull TextView tvPhoneBuy, @NonNull TextView tvPhoneRenew,
      @NonNull TextView tvSignRule, @NonNull RecyclerView userTaskRecyclerView,
      @NonNull RecyclerView videoRecyclerView) {
    this.rootView = rootView;
    this.dayTaskRecyclerView = dayTaskRecyclerView;
    this.llGoldRecord = llGoldRecord;
    this.llSignDetail = llSignDetail;
    this.signRecyclerView = signRecyclerView;
    this.tvGoldRule = tvGoldRule;
    this.tvPhoneBuy = tvPhoneBuy;
    this.tvPhoneRenew = tvPhoneRenew;
    this.tvSignRule = tvSignRule;
    this.userTaskRecyclerView = userTaskRecyclerView;
    this.videoRecyclerView = videoRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching happens separately through addView.
    // This keeps the inflater returning this layout's own root, which is what bind must receive,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of a tree shaped like fragment_gold. It does no inflation, so
   * it can also be used on a view inflated elsewhere.
   */
  @NonNull
  public static FragmentGoldBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run from dayTaskRecyclerView through videoRecyclerView. Reordering them changes
    // which id is reported when more than one is missing, but not the result when all are present.
    missingId: {
      id = R.id.dayTaskRecyclerView;
      RecyclerView dayTaskRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dayTaskRecyclerView == null) {
        break missingId;
      }

      id = R.id.llGoldRecord;
      LinearLayout llGoldRecord = ViewBindings.findChildViewById(rootView, id);
      if (llGoldRecord == null) {
        break missingId;
      }

      id = R.id.llSignDetail;
      LinearLayout llSignDetail = ViewBindings.findChildViewById(rootView, id);
      if (llSignDetail == null) {
        break missingId;
      }

      id = R.id.signRecyclerView;
      RecyclerView signRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (signRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvGoldRule;
      TextView tvGoldRule = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldRule == null) {
        break missingId;
      }

      id = R.id.tvPhoneBuy;
      TextView tvPhoneBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBuy == null) {
        break missingId;
      }

      id = R.id.tvPhoneRenew;
      TextView tvPhoneRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRenew == null) {
        break missingId;
      }

      id = R.id.tvSignRule;
      TextView tvSignRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSignRule == null) {
        break missingId;
      }

      id = R.id.userTaskRecyclerView;
      RecyclerView userTaskRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userTaskRecyclerView == null) {
        break missingId;
      }

      id = R.id.videoRecyclerView;
      RecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      // All ten locals are non-null at this point, because each null check above leaves the block
      // before reaching here.
      return new FragmentGoldBinding((NestedScrollView) rootView, dayTaskRecyclerView, llGoldRecord,
          llSignDetail, signRecyclerView, tvGoldRule, tvPhoneBuy, tvPhoneRenew, tvSignRule,
          userTaskRecyclerView, videoRecyclerView);
    }
    // Reached only through a break, with id still holding the view id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
