/*
 * Holds typed references to the root LinearLayout and the fourteen TextViews of the
 * phone-parameters layout, so callers can read and set them without repeated lookups. Either
 * inflate overload loads the layout from resources and passes its root to bind. bind looks up each
 * child by id in a fixed order and builds the binding only when every one is found. If any id is
 * absent, bind throws a NullPointerException naming the first missing id, so a layout edit that
 * drops or renames a view fails at bind time.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class ActivityPhoneParametersBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView androidVersion;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView timezone;

  @NonNull
  public final TextView tvIPAddress;

  @NonNull
  public final TextView tvIPExit;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvPhoneId;

  @NonNull
  public final TextView tvPhoneLocation;

  @NonNull
  public final TextView tvPhoneModel;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvSpaceRate;

  @NonNull
  public final TextView tvVirtualNumber;

  @NonNull
  public final TextView tvWlanMac;

  /**
   * Stores the references without checking them, so callers other than bind must supply views that
   * are already non-null.
   */
  public ActivityPhoneParametersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView androidVersion, @NonNull TextView language, @NonNull TextView timezone,
      @NonNull TextView tvIPAddress, @NonNull TextView tvIPExit, @NonNull TextView tvImei,
      @NonNull TextView tvPhoneId, @NonNull TextView tvPhoneLocation, @NonNull TextView tvPhoneModel,
      @NonNull TextView tvPhoneName, @NonNull TextView tvResolution, @NonNull TextView tvSpaceRate,
      @NonNull TextView tvVirtualNumber, @NonNull TextView tvWlanMac) {
    this.rootView = rootView;
    this.androidVersion = androidVersion;
    this.language = language;
    this.timezone = timezone;
    this.tvIPAddress = tvIPAddress;
    this.tvIPExit = tvIPExit;
    this.tvImei = tvImei;
    this.tvPhoneId = tvPhoneId;
    this.tvPhoneLocation = tvPhoneLocation;
    this.tvPhoneModel = tvPhoneModel;
    this.tvPhoneName = tvPhoneName;
    this.tvResolution = tvResolution;
    this.tvSpaceRate = tvSpaceRate;
    this.tvVirtualNumber = tvVirtualNumber;
    this.tvWlanMac = tvWlanMac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the inflater returns the layout root itself rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_phone_parameters, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its annotation, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so the lookups search only inside the newly
    // inflated tree.
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneParametersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failed view; for
    // example, if androidVersion and language exist but timezone does not, id is R.id.timezone
    // when control leaves.
    missingId: {
      id = R.id.androidVersion;
      // A null result means no view with this id exists under rootView.
      TextView androidVersion = ViewBindings.findChildViewById(rootView, id);
      if (androidVersion == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.timezone;
      TextView timezone = ViewBindings.findChildViewById(rootView, id);
      if (timezone == null) {
        break missingId;
      }

      id = R.id.tvIPAddress;
      TextView tvIPAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIPAddress == null) {
        break missingId;
      }

      id = R.id.tvIPExit;
      TextView tvIPExit = ViewBindings.findChildViewById(rootView, id);
      if (tvIPExit == null) {
        break missingId;
      }

      id = R.id.tvImei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tvPhoneId;
      TextView tvPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneId == null) {
        break missingId;
      }

      id = R.id.tvPhoneLocation;
      TextView tvPhoneLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLocation == null) {
        break missingId;
      }

      id = R.id.tvPhoneModel;
      TextView tvPhoneModel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneModel == null) {
        break missingId;
      }

      id = R.id.tvPhoneName;
      TextView tvPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tvResolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tvSpaceRate;
      TextView tvSpaceRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceRate == null) {
        break missingId;
      }

      id = R.id.tvVirtualNumber;
      TextView tvVirtualNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualNumber == null) {
        break missingId;
      }

      id = R.id.tvWlanMac;
      TextView tvWlanMac = ViewBindings.findChildViewById(rootView, id);
      if (tvWlanMac == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivityPhoneParametersBinding((LinearLayout) rootView, androidVersion, language,
          timezone, tvIPAddress, tvIPExit, tvImei, tvPhoneId, tvPhoneLocation, tvPhoneModel,
          tvPhoneName, tvResolution, tvSpaceRate, tvVirtualNumber, tvWlanMac);
    }
    // Turns the numeric id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
