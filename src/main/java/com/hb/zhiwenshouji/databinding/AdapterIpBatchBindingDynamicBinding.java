/*
 * Binds five views of the adapter_ip_batch_binding_dynamic layout to final fields: a data
 * container, a selection icon and three labels. inflate creates the layout and calls bind, which
 * looks up each id in turn. bind stops at the first id that is absent and throws with its resource
 * name. A returned binding therefore always has every field filled from the same inflated tree.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class AdapterIpBatchBindingDynamicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView belongingText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView ipText;

  public AdapterIpBatchBindingDynamicBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LinearLayout dataLayout, @NonNull final ImageView selectedIcon,
      @NonNull final TextView belongingText, @NonNull final TextView endTimeText,
      @NonNull final TextView ipText) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.selectedIcon = selectedIcon;
    this.belongingText = belongingText;
    this.endTimeText = endTimeText;
    this.ipText = ipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIpBatchBindingDynamicBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dataLayout;
      // Lookups run dataLayout, ivSelected, tvBelonging, tvEndTime, tvIP. If tvBelonging and tvIP
      // are both absent, the break happens on tvBelonging, and that is the name in the message.
      final LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      final ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.tvBelonging;
      final TextView belongingText = ViewBindings.findChildViewById(rootView, id);
      if (belongingText == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      final TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tvIP;
      // A view of a class other than TextView at R.id.tvIP throws ClassCastException on this
      // assignment rather than taking the missing-view path.
      final TextView ipText = ViewBindings.findChildViewById(rootView, id);
      if (ipText == null) {
        break missingId;
      }

      // Reached only with all five children found; the root must also be a ConstraintLayout for
      // the cast to pass.
      return new AdapterIpBatchBindingDynamicBinding((ConstraintLayout) rootView, dataLayout, selectedIcon,
          belongingText, endTimeText, ipText);
    }
    // getResourceName converts the saved id into its package-qualified name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdapterIpBatchBindingDynamicBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIpBatchBindingDynamicBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent while not attaching gives the root parent-derived layout params. Attaching
    // with a null parent throws NullPointerException in addView.
    final View root = inflater.inflate(R.layout.adapter_ip_batch_binding_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
