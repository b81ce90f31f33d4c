/*
 * Wraps the activity_modify_member_remarks layout in typed fields: an EditText, its
 * ConstraintLayout container, an ImageView, a TitleBar and two TextViews. Callers reach bind
 * either directly with an inflated tree or through either inflate overload. bind resolves the six
 * children by id and constructs the object only when all are present; otherwise it throws a
 * NullPointerException naming the first missing view. Fields are final and set once, in the
 * constructor.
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

public final class ActivityModifyMemberRemarksBinding implements ViewBinding {
  /**
   * Set by bind through a cast of the given view, so the layout root must be a ConstraintLayout.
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
   * Stores the views without validation; bind is what ensures each one was actually found.
   */
  public ActivityModifyMemberRemarksBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityModifyMemberRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMemberRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root's layout attributes become proper LayoutParams; attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_modify_member_remarks, parent, false);
    // attachToParent true needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMemberRemarksBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any null lookup jumps to the throw with id left at the failing view. For example, if tvNum
    // is missing after the first four lookups succeed, tvSave is never looked up and the message
    // names tvNum.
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

      // Reached only after all six lookups return views. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityModifyMemberRemarksBinding((ConstraintLayout) rootView, edit, editLayout,
          ivClear, titleBar, tvNum, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
