/*
 * Holds direct references to the views of the adapter_ip_list row so callers can reach them
 * without repeated lookups. A binding is made either by inflate, which builds the layout and
 * passes it to bind, or by bind alone on a view that already exists. bind fetches each required
 * child by ID in a fixed order and calls the constructor only once every lookup has succeeded. The
 * references then sit in final fields that are never reassigned. If any child is absent, no
 * binding is built and a NullPointerException naming the first missing ID is thrown.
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

public final class AdapterIpListBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind casts it to ConstraintLayout, so the layout's outermost
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBelonging;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIP;

  @NonNull
  public final TextView tvIpStatus;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLineType;

  @NonNull
  public final TextView tvLookUp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnBind;

  public AdapterIpListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout dataLayout,
      @NonNull View line, @NonNull LinearLayout operationLayout,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvAgreement,
      @NonNull TextView tvBelonging, @NonNull TextView tvBind, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvEndTime, @NonNull TextView tvIP,
      @NonNull TextView tvIpStatus, @NonNull TextView tvLabel, @NonNull TextView tvLineType,
      @NonNull TextView tvLookUp, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvRenew, @NonNull TextView tvSource, @NonNull TextView tvStatus,
      @NonNull TextView tvUnBind) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.line = line;
    this.operationLayout = operationLayout;
    this.titleLayout = titleLayout;
    this.tvAgreement = tvAgreement;
    this.tvBelonging = tvBelonging;
    this.tvBind = tvBind;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvEndTime = tvEndTime;
    this.tvIP = tvIP;
    this.tvIpStatus = tvIpStatus;
    this.tvLabel = tvLabel;
    this.tvLineType = tvLineType;
    this.tvLookUp = tvLookUp;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRenew = tvRenew;
    this.tvSource = tvSource;
    this.tvStatus = tvStatus;
    this.tvUnBind = tvUnBind;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container from which to build layout parameters
   * for the root.
   */
  @NonNull
  public static AdapterIpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to that container;
    // attaching is always refused here and done separately below.
    View root = inflater.inflate(R.layout.adapter_ip_list, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException, since addView is
    // called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIpListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before looking it up, then breaks out of this block on null.
    // Because id is declared outside the block, it still holds the failing ID after the break. For
    // example, if tvBind is absent, the six checks before it pass, id is R.id.tvBind, and the
    // break skips the remaining fourteen lookups and the constructor.
    missingId: {
      id = R.id.dataLayout;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the ID. Assigning the result to a LinearLayout casts it, so a view of another type under
      // this ID throws ClassCastException.
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.operationLayout;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvBelonging;
      TextView tvBelonging = ViewBindings.findChildViewById(rootView, id);
      if (tvBelonging == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvIP;
      TextView tvIP = ViewBindings.findChildViewById(rootView, id);
      if (tvIP == null) {
        break missingId;
      }

      id = R.id.tvIpStatus;
      TextView tvIpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIpStatus == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLineType;
      TextView tvLineType = ViewBindings.findChildViewById(rootView, id);
      if (tvLineType == null) {
        break missingId;
      }

      id = R.id.tvLookUp;
      TextView tvLookUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLookUp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRenew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUnBind;
      TextView tvUnBind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnBind == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new AdapterIpListBinding((ConstraintLayout) rootView, dataLayout, line,
          operationLayout, titleLayout, tvAgreement, tvBelonging, tvBind, tvDelete, tvEdit,
          tvEndTime, tvIP, tvIpStatus, tvLabel, tvLineType, tvLookUp, tvName, tvPhone, tvRenew,
          tvSource, tvStatus, tvUnBind);
    }
    // Reached only through a break, so id is the first unfound ID in lookup order, and later
    // missing views go unreported. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
