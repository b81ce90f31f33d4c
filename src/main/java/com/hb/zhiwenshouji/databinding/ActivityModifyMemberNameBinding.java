/*
 * Wraps the activity_modify_member_name layout in typed fields: an EditText, its ConstraintLayout
 * container, an ImageView, a TitleBar and two TextViews. The inflate overloads create the view
 * tree and hand it to bind. bind resolves the six children by id and returns a complete instance,
 * or throws a NullPointerException that names the first id it could not find. Each field is final
 * and is assigned once, in the constructor.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityModifyMemberNameBinding implements ViewBinding {
  /**
   * bind obtains this by casting the root view it receives, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  /**
   * Assigns the views without checking them; only bind looks them up and ensures none is null.
   */
  public ActivityModifyMemberNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edit, @NonNull ConstraintLayout editLayout, @NonNull ImageView ivClear,
      @NonNull TitleBar titleBar, @NonNull TextView tvNum, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edit = edit;
    this.editLayout = editLayout;
    this.ivClear = ivClear;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMemberNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout attributes are ignored, and the caller adds the
    // view wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMemberNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here; the inflater does not attach, and the
    // explicit addView below does when requested.
    View root = inflater.inflate(R.layout.activity_modify_member_name, parent, false);
    // A null parent combined with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMemberNameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out skips the constructor call and reaches the throw with id naming the failed
    // lookup. For example, if ivClear is absent, edit and editLayout were found, and the message
    // ends with ivClear's resource name.
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editLayout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityModifyMemberNameBinding((ConstraintLayout) rootView, edit, editLayout,
          ivClear, titleBar, tvNum, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
