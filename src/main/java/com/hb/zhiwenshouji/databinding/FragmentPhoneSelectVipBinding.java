/*
 * Turns R.layout.fragment_phone_select_vip into a holder for a search EditText and a RecyclerView.
 * inflate builds the tree and may attach it to a parent, then passes the root to bind. bind looks
 * up both ids in order and throws naming the first one absent, so a returned holder has both
 * views.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.fragment_phone_select_vip.
 */
public final class FragmentPhoneSelectVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPhoneSelectVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneSelectVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneSelectVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; with attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_select_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneSelectVipBinding bind(@NonNull View rootView) {
    int id;
    // etSearch is checked before recyclerView. A failure leaves id at the view being sought, so a
    // layout lacking both reports R.id.etSearch and never searches for the list.
    missingId: {
      id = R.id.etSearch;
      // A view with this id of a type other than EditText throws ClassCastException at this
      // assignment.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPhoneSelectVipBinding((ConstraintLayout) rootView, etSearch, recyclerView);
    }
    // getResourceName yields the missing id in package:type/entry form, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
