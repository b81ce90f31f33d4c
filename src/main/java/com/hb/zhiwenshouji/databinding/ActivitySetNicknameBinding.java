/*
 * Binds the activity_set_nickname layout, an EditText, an inner LinearLayout and two TextViews
 * under a LinearLayout root, to typed fields. bind finds the four children in order and fails with
 * the missing view's resource name, and the inflate overloads feed it a freshly built tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class ActivitySetNicknameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText etNickname;

  /**
   * This field is bound from R.id.llNum, not from an ID named numLayout, so renaming either side
   * must keep bind's lookup in step.
   */
  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  public ActivitySetNicknameBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText etNickname, @NonNull LinearLayout numLayout,
      @NonNull TextView tvConfirm, @NonNull TextView tvNum) {
    this.rootLayout = rootLayout;
    this.etNickname = etNickname;
    this.numLayout = numLayout;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivitySetNicknameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Of the four lookups, whichever returns null first ends the block with id pointing at it, and
    // the views after it are never searched.
    missingId: {
      id = R.id.etNickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivitySetNicknameBinding((LinearLayout) rootView, etNickname, numLayout,
          tvConfirm, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here is detached and attaching is done by addView, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
