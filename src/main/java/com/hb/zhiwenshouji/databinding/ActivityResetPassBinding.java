/*
 * Holds the root of the activity_reset_pass layout and eleven descendant views in final fields:
 * four EditTexts, two RadioButtons, a RadioGroup and four TextViews. The inflate overloads build
 * the view tree and pass it to bind. bind looks up every id in declaration order, calls the
 * constructor only when all eleven exist, and otherwise throws a NullPointerException that names
 * the first id not found. Fields are set once, so the binding stays tied to the tree it was built
 * from.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.activity_reset_pass.
 */
public final class ActivityResetPassBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so any other top element in the layout makes it throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPassAgain;

  @NonNull
  public final RadioButton rbEmail;

  @NonNull
  public final RadioButton rbPhone;

  @NonNull
  public final RadioGroup rgLoginType;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  public ActivityResetPassBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etCode, @NonNull EditText etPass, @NonNull EditText etPassAgain,
      @NonNull RadioButton rbEmail, @NonNull RadioButton rbPhone, @NonNull RadioGroup rgLoginType,
      @NonNull TextView tvAccountLabel, @NonNull TextView tvAreaCode, @NonNull TextView tvConfirm,
      @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPass = etPass;
    this.etPassAgain = etPassAgain;
    this.rbEmail = rbEmail;
    this.rbPhone = rbPhone;
    this.rgLoginType = rgLoginType;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAreaCode = tvAreaCode;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false. The caller must add
    // the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still supplies layout params. Attaching
    // is done by hand below, which requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_reset_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPassBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block, and id keeps the failing id. For
    // example, if etAccount through rbPhone are found but rgLoginType is not, the exception names
    // rgLoginType, and the views after it are never looked up.
    missingId: {
      id = R.id.etAccount;
      // findChildViewById returns null when no view below rootView has this id. The generic result
      // is cast to EditText, so a view of another class under the id throws ClassCastException.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.etPassAgain;
      EditText etPassAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPassAgain == null) {
        break missingId;
      }

      id = R.id.rbEmail;
      RadioButton rbEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbEmail == null) {
        break missingId;
      }

      id = R.id.rbPhone;
      RadioButton rbPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbPhone == null) {
        break missingId;
      }

      id = R.id.rgLoginType;
      RadioGroup rgLoginType = ViewBindings.findChildViewById(rootView, id);
      if (rgLoginType == null) {
        break missingId;
      }

      id = R.id.tvAccountLabel;
      TextView tvAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLabel == null) {
        break missingId;
      }

      id = R.id.tvAreaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view.
      return new ActivityResetPassBinding((ConstraintLayout) rootView, etAccount, etCode, etPass,
          etPassAgain, rbEmail, rbPhone, rgLoginType, tvAccountLabel, tvAreaCode, tvConfirm,
          tvGetCode);
    }
    // The package:type/entry name from getResourceName makes the message point to the exact id in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
