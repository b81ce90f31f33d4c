/*
 * Holds final references to the six views of the adapter_ip_batch_binding layout: a data
 * container, a selection icon and four labels. Rows are made through inflate, which delegates to
 * bind, or by calling bind on an existing root. bind resolves the ids in a fixed order and returns
 * a binding only when every one is present. Otherwise it throws a NullPointerException with the
 * first absent id's name.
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

public final class AdapterIpBatchBindingBinding implements ViewBinding {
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

  @NonNull
  public final TextView validText;

  public AdapterIpBatchBindingBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LinearLayout dataLayout, @NonNull final ImageView selectedIcon,
      @NonNull final TextView belongingText, @NonNull final TextView endTimeText,
      @NonNull final TextView ipText, @NonNull final TextView validText) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.selectedIcon = selectedIcon;
    this.belongingText = belongingText;
    this.endTimeText = endTimeText;
    this.ipText = ipText;
    this.validText = validText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIpBatchBindingBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The labeled block lets every failed lookup share one throw site. Because the ids are tried
      // in the order dataLayout, ivSelected, tvBelonging, tvEndTime, tvIP, tvValid, the earliest
      // missing one is reported.
      id = R.id.dataLayout;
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
      final TextView ipText = ViewBindings.findChildViewById(rootView, id);
      if (ipText == null) {
        break missingId;
      }

      // Last of the six lookups; if only tvValid is absent, the other five have already succeeded
      // and the message names tvValid.
      id = R.id.tvValid;
      final TextView validText = ViewBindings.findChildViewById(rootView, id);
      if (validText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a different root type fails
      // with ClassCastException after the child search.
      return new AdapterIpBatchBindingBinding((ConstraintLayout) rootView, dataLayout, selectedIcon, belongingText,
          endTimeText, ipText, validText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdapterIpBatchBindingBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIpBatchBindingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is created unattached so that bind sees the layout's own root. The single-argument
    // inflate passes a null parent and must not attach.
    final View root = inflater.inflate(R.layout.adapter_ip_batch_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
