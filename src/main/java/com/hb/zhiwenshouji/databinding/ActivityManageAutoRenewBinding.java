/*
 * Binds the activity_manage_auto_renew layout to two RadioButtons, a RadioGroup and a RecyclerView
 * under a ConstraintLayout root. bind looks them up in alphabetical order, so phoneRadio is looked
 * up before radioGroup. The lookup searches the whole subtree below the root, so each view is
 * found wherever it sits. The first absent ID ends bind with a NullPointerException naming it. The
 * binding holds references only; checked state and list content are left to its holder.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.activity_manage_auto_renew.
 */
public final class ActivityManageAutoRenewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton phoneRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioButton storageRadio;

  /**
   * Copies the five arguments into final fields exactly as passed, with no checks.
   */
  public ActivityManageAutoRenewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton phoneRadio, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerView, @NonNull RadioButton storageRadio) {
    this.rootView = rootView;
    this.phoneRadio = phoneRadio;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.storageRadio = storageRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageAutoRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container-derived LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageAutoRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attach set to false, the root gets parent-typed LayoutParams. The
    // conditional addView then attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_manage_auto_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageAutoRenewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the exact ID that was not found.
    missingId: {
      id = R.id.phoneRadio;
      // The typed local enforces the class: if this ID names a view that is not a RadioButton, the
      // assignment throws ClassCastException.
      RadioButton phoneRadio = ViewBindings.findChildViewById(rootView, id);
      if (phoneRadio == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.storageRadio;
      RadioButton storageRadio = ViewBindings.findChildViewById(rootView, id);
      if (storageRadio == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout fails at
      // this cast.
      return new ActivityManageAutoRenewBinding((ConstraintLayout) rootView, phoneRadio, radioGroup,
          recyclerView, storageRadio);
    }
    // Example: if phoneRadio, radioGroup and recyclerView resolve but storageRadio does not, id is
    // R.id.storageRadio and the message ends with package:id/storageRadio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
