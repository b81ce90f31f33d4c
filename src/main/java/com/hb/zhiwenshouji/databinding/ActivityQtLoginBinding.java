/*
 * Binds the login screen's layout: an account input, two linear rows, a select image and four text
 * views under a ConstraintLayout root. inflate loads the layout and passes it to bind, which finds
 * each child by id. bind then builds an immutable binding whose fields callers read directly, or
 * throws, naming the first child not found.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class ActivityQtLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edAccount;

  @NonNull
  public final LinearLayout facebookLayout;

  @NonNull
  public final LinearLayout googleLayout;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvService;

  /**
   * Stores the eight children and the root without checks; bind supplies them only after
   * confirming each lookup succeeded, in this same positional order.
   */
  public ActivityQtLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edAccount,
      @NonNull LinearLayout facebookLayout, @NonNull LinearLayout googleLayout,
      @NonNull ImageView ivSelect, @NonNull TextView tvAgree, @NonNull TextView tvLanguage,
      @NonNull TextView tvLogin, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.edAccount = edAccount;
    this.facebookLayout = facebookLayout;
    this.googleLayout = googleLayout;
    this.ivSelect = ivSelect;
    this.tvAgree = tvAgree;
    this.tvLanguage = tvLanguage;
    this.tvLogin = tvLogin;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no layout params from one; the caller must place getRoot()
   * itself.
   */
  @NonNull
  public static ActivityQtLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, as parent.addView is then called on it.
   */
  @NonNull
  public static ActivityQtLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Keeping attachToRoot false makes this return the new
    // root, not parent, so bind can check and cast it.
    View root = inflater.inflate(R.layout.activity_qt_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQtLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break exits this block with id on the failed lookup and skips the constructor. For
    // example, with tvAgree and tvService both missing, tvAgree is reported because it is searched
    // first.
    missingId: {
      id = R.id.edAccount;
      EditText edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.facebookLayout;
      LinearLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.googleLayout;
      LinearLayout googleLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleLayout == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all eight lookups have succeeded.
      return new ActivityQtLoginBinding((ConstraintLayout) rootView, edAccount, facebookLayout,
          googleLayout, ivSelect, tvAgree, tvLanguage, tvLogin, tvService);
    }
    // The message carries the package:type/entry name from resources, so the missing view is named
    // as it appears in the layout resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
