/*
 * Connects the sign-in screen's layout to typed fields. inflate builds R.layout.activity_sign and
 * passes the root to bind, which finds seven required children by id. Those children include two
 * RecyclerView instances, two LinearLayout sections, a back ImageView and two rule text views. A
 * missing id stops the lookup at that point and throws a NullPointerException naming it. The
 * holder's fields are final, so one instance always refers to the same views for its lifetime.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class ActivitySignBinding implements ViewBinding {
  /**
   * A NestedScrollView root, so bind requires the layout's outermost element to be that type.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * bind only locates this list and signRecyclerView; nothing in this class sets an adapter or
   * layout manager on either.
   */
  @NonNull
  public final RecyclerView goldRecordRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGoldRecord;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView signRecyclerView;

  @NonNull
  public final TextView tvGoldRule;

  @NonNull
  public final TextView tvSignRule;

  public ActivitySignBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView goldRecordRecyclerView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llGoldRecord, @NonNull LinearLayout llMore,
      @NonNull RecyclerView signRecyclerView, @NonNull TextView tvGoldRule,
      @NonNull TextView tvSignRule) {
    this.rootView = rootView;
    this.goldRecordRecyclerView = goldRecordRecyclerView;
    this.ivBack = ivBack;
    this.llGoldRecord = llGoldRecord;
    this.llMore = llMore;
    this.signRecyclerView = signRecyclerView;
    this.tvGoldRule = tvGoldRule;
    this.tvSignRule = tvSignRule;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is handled by the check below.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    // The first null lookup jumps past the return to the throw, carrying the id of that view.
    missingId: {
      id = R.id.goldRecordRecyclerView;
      RecyclerView goldRecordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goldRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llGoldRecord;
      LinearLayout llGoldRecord = ViewBindings.findChildViewById(rootView, id);
      if (llGoldRecord == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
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

      id = R.id.tvSignRule;
      TextView tvSignRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSignRule == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws a ClassCastException if the layout's root is some
      // other view type.
      return new ActivitySignBinding((NestedScrollView) rootView, goldRecordRecyclerView, ivBack,
          llGoldRecord, llMore, signRecyclerView, tvGoldRule, tvSignRule);
    }
    // For example, if only tvSignRule is absent, id ends as R.id.tvSignRule and the message
    // reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
