/*
 * Binds a background container, a selection icon and a name label from the
 * adapter_invite_member_link layout to final fields. Callers inflate through either overload or
 * bind an existing root. bind looks up the three ids in a fixed order and stops at the first
 * absent one. The outcome is either a fully populated binding or a NullPointerException naming
 * that id.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class AdapterInviteMemberLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView nameText;

  public AdapterInviteMemberLinkBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout backgroundLayout, @NonNull final ImageView selectedIcon,
      @NonNull final TextView nameText) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.selectedIcon = selectedIcon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteMemberLinkBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bgLayout;
      // Lookup order decides the reported id. For example, if both ivSelected and tvName are
      // missing, id still holds R.id.ivSelected when the break happens, so the message names
      // ivSelected.
      final ConstraintLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      final ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      final TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. The root cast can still throw
      // ClassCastException if the layout's top view is another type.
      return new AdapterInviteMemberLinkBinding((ConstraintLayout) rootView, backgroundLayout, selectedIcon, nameText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdapterInviteMemberLinkBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteMemberLinkBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root, not the
    // parent; the row is added by hand only on request.
    final View root = inflater.inflate(R.layout.adapter_invite_member_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
