/*
 * Binds the adapter_replace_reaseon layout, whose RelativeLayout root must contain one TextView
 * child with id tv. inflate builds the tree and passes it to bind, which returns a binding or
 * throws a NullPointerException naming the missing id.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class AdapterReplaceReaseonBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so binding a view of another type throws a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  public AdapterReplaceReaseonBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReplaceReaseonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReplaceReaseonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params; the root is added to it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_replace_reaseon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReplaceReaseonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new AdapterReplaceReaseonBinding((RelativeLayout) rootView, tv);
    }
    // Reached only when the single lookup returned null; the resource name of that id goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
