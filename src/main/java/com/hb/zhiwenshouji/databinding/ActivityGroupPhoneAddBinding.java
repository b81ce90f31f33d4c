/*
 * Wraps the activity_group_phone_add layout: a TextView, a CheckBox, an EditText and a TitleBar,
 * held as final fields beside the ConstraintLayout root. inflate creates the tree and bind
 * resolves the four children by ID, in alphabetical order. The first that is absent aborts bind
 * with a NullPointerException naming it. Nothing here connects the select-all CheckBox to any
 * list; the binding only exposes the views.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

/**
 * Holds typed references to the views of R.layout.activity_group_phone_add.
 */
public final class ActivityGroupPhoneAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the five references directly, with no checks of its own.
   */
  public ActivityGroupPhoneAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull CheckBox cbSelectAll, @NonNull EditText etSearch, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cbSelectAll = cbSelectAll;
    this.etSearch = etSearch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupPhoneAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout_ attributes on the root element produce no LayoutParams, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupPhoneAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gets the right LayoutParams type; the
    // separate addView call requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_phone_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupPhoneAddBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup makes the break carry the exact ID that failed.
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      // The CheckBox lookup fails with ClassCastException, not a missing-view error, if the ID
      // belongs to a view that is not a CheckBox.
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed.
      return new ActivityGroupPhoneAddBinding((ConstraintLayout) rootView, btnAdd, cbSelectAll,
          etSearch, titleBar);
    }
    // Example: with btnAdd and cbSelectAll found but etSearch absent, id is R.id.etSearch and the
    // message ends with package:id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
