/*
 * Gives typed access to ten child views of the activity_member_group_detail_allocate_phone layout,
 * whose root is a LinearLayout. inflate builds the tree and passes it to bind. bind resolves the
 * children in a fixed order and either constructs the binding with all of them or throws, naming
 * the first one it could not find.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class ActivityMemberGroupDetailAllocatePhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as AppCompatEditText, so et_search in this layout must be that class or a subclass; the
   * generic lookup is unchecked, and a mismatch throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSelectConfirm;

  /**
   * An ExpandableListView and a RecyclerView are both bound as independent fields, and bind
   * requires both to exist.
   */
  @NonNull
  public final ExpandableListView phoneExpandListview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvSelectConfirmNum;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain field assignment with no checks of its own; bind is the path that guarantees none of
   * these is null.
   */
  public ActivityMemberGroupDetailAllocatePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llSelectConfirm,
      @NonNull ExpandableListView phoneExpandListview, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAll, @NonNull TextView tvSelectConfirmNum,
      @NonNull TextView tvSelectNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.llSelectConfirm = llSelectConfirm;
    this.phoneExpandListview = phoneExpandListview;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvSelectConfirmNum = tvSelectConfirmNum;
    this.tvSelectNum = tvSelectNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberGroupDetailAllocatePhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberGroupDetailAllocatePhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root itself rather than the parent;
    // attaching happens on the next lines instead, and only works with a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_group_detail_allocate_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before its null check, so when the labeled block is left early, id
   * is exactly the view that failed.
   */
  @NonNull
  public static ActivityMemberGroupDetailAllocatePhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_select_confirm;
      LinearLayout llSelectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llSelectConfirm == null) {
        break missingId;
      }

      id = R.id.phone_expand_listview;
      ExpandableListView phoneExpandListview = ViewBindings.findChildViewById(rootView, id);
      if (phoneExpandListview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_select_confirm_num;
      TextView tvSelectConfirmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectConfirmNum == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; casting rootView to LinearLayout fails if bind
      // is given a view of another type.
      return new ActivityMemberGroupDetailAllocatePhoneBinding((LinearLayout) rootView, etSearch,
          ivSelect, llSelect, llSelectConfirm, phoneExpandListview, recyclerView, tvAll,
          tvSelectConfirmNum, tvSelectNum, tvTitle);
    }
    // Converts the failing id to its resource name for the message, then throws, so bind never
    // returns a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
