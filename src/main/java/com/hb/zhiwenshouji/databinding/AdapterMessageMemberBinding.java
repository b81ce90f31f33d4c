/*
 * Binds the adapter_message_member item: an icon, a divider view and four text fields under a
 * ConstraintLayout root. inflate builds the layout and passes it to bind, which looks up the six
 * children by ID in a fixed order. Once all are found, bind stores them in final fields through
 * the constructor; if any is absent, it throws a NullPointerException naming the first one
 * missing. AdapterMessageSystemBinding has the same fields and lookup order but reads a different
 * layout. The two share no type beyond ViewBinding, so one cannot stand in for the other.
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

public final class AdapterMessageMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSys;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View sysLine;

  @NonNull
  public final TextView tvSysContent;

  @NonNull
  public final TextView tvSysNumber;

  @NonNull
  public final TextView tvSysTime;

  @NonNull
  public final TextView tvSysTitle;

  /**
   * Stores the references as passed, with no checks; instances built through bind are known to
   * hold found views.
   */
  public AdapterMessageMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSys,
      @NonNull View sysLine, @NonNull TextView tvSysContent, @NonNull TextView tvSysNumber,
      @NonNull TextView tvSysTime, @NonNull TextView tvSysTitle) {
    this.rootView = rootView;
    this.ivSys = ivSys;
    this.sysLine = sysLine;
    this.tvSysContent = tvSysContent;
    this.tvSysNumber = tvSysNumber;
    this.tvSysTime = tvSysTime;
    this.tvSysTitle = tvSysTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters; attachment goes through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_message_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the missing view's ID. If
    // tvSysNumber is absent, the first three lookups pass and tvSysTime and tvSysTitle are never
    // searched.
    missingId: {
      id = R.id.ivSys;
      // The assignment casts the found view, so a view of another type under this ID throws
      // ClassCastException.
      ImageView ivSys = ViewBindings.findChildViewById(rootView, id);
      if (ivSys == null) {
        break missingId;
      }

      id = R.id.sysLine;
      View sysLine = ViewBindings.findChildViewById(rootView, id);
      if (sysLine == null) {
        break missingId;
      }

      id = R.id.tvSysContent;
      TextView tvSysContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSysContent == null) {
        break missingId;
      }

      id = R.id.tvSysNumber;
      TextView tvSysNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSysNumber == null) {
        break missingId;
      }

      id = R.id.tvSysTime;
      TextView tvSysTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSysTime == null) {
        break missingId;
      }

      id = R.id.tvSysTitle;
      TextView tvSysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSysTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a ConstraintLayout fails the
      // cast.
      return new AdapterMessageMemberBinding((ConstraintLayout) rootView, ivSys, sysLine,
          tvSysContent, tvSysNumber, tvSysTime, tvSysTitle);
    }
    // Resolves only the first missing ID into a readable resource name; later gaps stay hidden
    // until this one is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
