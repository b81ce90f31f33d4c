/*
 * Wraps the adapter_input_account_popup layout, whose only required child is the text view at
 * R.id.tv, in a binding with a final field for it. inflate creates the layout and hands the root
 * to bind, which looks up that one child and fails at once if it is absent.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class AdapterInputAccountPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  public AdapterInputAccountPopupBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInputAccountPopupBinding bind(@NonNull final View rootView) {
    // With a single required child there is no labeled block; the lookup and the throw sit side by
    // side.
    final int id = R.id.tv;
    final TextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      // The resource name turns the integer id into a readable name in the exception message.
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when the text view was found; a root that is not a ConstraintLayout fails here
    // with ClassCastException.
    return new AdapterInputAccountPopupBinding((ConstraintLayout) rootView, textView);
  }

  @NonNull
  public static AdapterInputAccountPopupBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInputAccountPopupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException.
    final View root = inflater.inflate(R.layout.adapter_input_account_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
