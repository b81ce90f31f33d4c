/*
 * Binds the adapter_member_manager_add item: a ConstraintLayout root holding one ImageView and
 * three TextViews. inflate builds the layout and passes it to bind; bind also works on a view
 * inflated elsewhere. bind looks up ivSelect, tvIcon, tvId and tvName in that order and constructs
 * the binding only after all four are found. Otherwise it throws a NullPointerException naming the
 * first ID it could not find.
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

public final class AdapterMemberManagerAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * A TextView despite the icon-like name, so it is set with text methods, not an image.
   */
  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  public AdapterMemberManagerAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvIcon, @NonNull TextView tvId,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvIcon = tvIcon;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMemberManagerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMemberManagerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; if attachToParent is true, addView attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_member_manager_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMemberManagerAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before searching, so a break leaves id on the failing view.
    // If tvId is missing, the first two lookups pass and tvName is never searched.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all four views are found; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new AdapterMemberManagerAddBinding((ConstraintLayout) rootView, ivSelect, tvIcon, tvId,
          tvName);
    }
    // The exception names only the first missing ID; other absent views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
