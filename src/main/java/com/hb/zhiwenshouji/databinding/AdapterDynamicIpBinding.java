/*
 * Binds the adapter_dynamic_ip layout to eighteen typed child views under a ConstraintLayout root:
 * two LinearLayouts, a plain View and fifteen text views. inflate creates the tree and passes its
 * root to bind. bind resolves the ids one after another in a fixed order and constructs the
 * binding only after all of them resolve. Several field names differ from their ids, so the id
 * behind a field is found in bind, not from its name. A failed lookup ends binding with a
 * NullPointerException naming the id, so a layout edit that drops or renames one of these ids
 * makes bind fail outright.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class AdapterDynamicIpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Set by bind from R.id.tvAgreement; the button fields below come from tvBind, tvDelete, tvEdit
   * and tvUnBind.
   */
  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView bindButton;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView endTime;

  /**
   * Set from R.id.tvIP, whose id spells IP in capitals, unlike tvIpStatus and tvIpType.
   */
  @NonNull
  public final TextView ip;

  @NonNull
  public final TextView ipStatus;

  @NonNull
  public final TextView ipType;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView lookUp;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unbindButton;

  public AdapterDynamicIpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull View line, @NonNull LinearLayout titleLayout,
      @NonNull TextView agreement, @NonNull TextView bindButton, @NonNull TextView createTime,
      @NonNull TextView deleteButton, @NonNull TextView editButton, @NonNull TextView endTime,
      @NonNull TextView ip, @NonNull TextView ipStatus, @NonNull TextView ipType,
      @NonNull TextView label, @NonNull TextView lookUp, @NonNull TextView phone,
      @NonNull TextView remark, @NonNull TextView time, @NonNull TextView unbindButton) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.line = line;
    this.titleLayout = titleLayout;
    this.agreement = agreement;
    this.bindButton = bindButton;
    this.createTime = createTime;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.endTime = endTime;
    this.ip = ip;
    this.ipStatus = ipStatus;
    this.ipType = ipType;
    this.label = label;
    this.lookUp = lookUp;
    this.phone = phone;
    this.remark = remark;
    this.time = time;
    this.unbindButton = unbindButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDynamicIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDynamicIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent, while a
    // non-null parent still supplies layout params; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_dynamic_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDynamicIpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run alphabetically by id name, so when several ids are absent only the first in
      // this sequence is reported; with both tvEdit and tvTime gone, for example, the error names
      // tvEdit.
      id = R.id.dataLayout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView bindButton = ViewBindings.findChildViewById(rootView, id);
      if (bindButton == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.tvIP;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.tvIpStatus;
      TextView ipStatus = ViewBindings.findChildViewById(rootView, id);
      if (ipStatus == null) {
        break missingId;
      }

      id = R.id.tvIpType;
      TextView ipType = ViewBindings.findChildViewById(rootView, id);
      if (ipType == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tvLookUp;
      TextView lookUp = ViewBindings.findChildViewById(rootView, id);
      if (lookUp == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvUnBind;
      TextView unbindButton = ViewBindings.findChildViewById(rootView, id);
      if (unbindButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed; a root of another
      // type fails here with ClassCastException.
      return new AdapterDynamicIpBinding((ConstraintLayout) rootView, dataLayout, line, titleLayout,
          agreement, bindButton, createTime, deleteButton, editButton, endTime, ip, ipStatus,
          ipType, label, lookUp, phone, remark, time, unbindButton);
    }
    // Reached only through a break, when id holds the first missing id; getResourceName turns it
    // into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
