/*
 * Holds typed, final references to the root ConstraintLayout and 22 descendant views of the
 * activity_change_parameters layout, so callers reach them without their own lookups. Callers get
 * an instance from one of the inflate overloads, which inflate the layout and hand its root to
 * bind, or they call bind directly on a view tree that already exists. bind resolves every
 * required id in a fixed order. It either builds the object in a single constructor call or
 * throws, naming the first id it could not find. Each reference is set once in the constructor and
 * never reassigned.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityChangeParametersBinding implements ViewBinding {
  /**
   * Same object as the view given to bind and the value getRoot returns; every other field is a
   * view found below it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final LinearLayout detectionLayout;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etAppPackage;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etProxyHost;

  @NonNull
  public final AppCompatEditText etProxyPort;

  @NonNull
  public final LinearLayout followIpLayout;

  @NonNull
  public final ImageView ivDetection;

  @NonNull
  public final ImageView ivFollowIp;

  @NonNull
  public final RelativeLayout selectAppLayout;

  @NonNull
  public final TextView selectAppNum;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCheckState;

  @NonNull
  public final TextView tvDetection;

  @NonNull
  public final TextView tvDetectionStatusHint;

  @NonNull
  public final TextView tvIpQueryChannel;

  @NonNull
  public final TextView tvNetworkDetection;

  @NonNull
  public final TextView tvProxyType;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStopProxy;

  public ActivityChangeParametersBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout btmLayout, @NonNull LinearLayout detectionLayout,
      @NonNull AppCompatEditText etAccount, @NonNull AppCompatEditText etAppPackage,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatEditText etProxyHost,
      @NonNull AppCompatEditText etProxyPort, @NonNull LinearLayout followIpLayout,
      @NonNull ImageView ivDetection, @NonNull ImageView ivFollowIp,
      @NonNull RelativeLayout selectAppLayout, @NonNull TextView selectAppNum,
      @NonNull TitleBar titleBar, @NonNull TextView tvCheck, @NonNull TextView tvCheckState,
      @NonNull TextView tvDetection, @NonNull TextView tvDetectionStatusHint,
      @NonNull TextView tvIpQueryChannel, @NonNull TextView tvNetworkDetection,
      @NonNull TextView tvProxyType, @NonNull TextView tvSave, @NonNull TextView tvStopProxy) {
    this.rootLayout = rootLayout;
    this.btmLayout = btmLayout;
    this.detectionLayout = detectionLayout;
    this.etAccount = etAccount;
    this.etAppPackage = etAppPackage;
    this.etPassword = etPassword;
    this.etProxyHost = etProxyHost;
    this.etProxyPort = etProxyPort;
    this.followIpLayout = followIpLayout;
    this.ivDetection = ivDetection;
    this.ivFollowIp = ivFollowIp;
    this.selectAppLayout = selectAppLayout;
    this.selectAppNum = selectAppNum;
    this.titleBar = titleBar;
    this.tvCheck = tvCheck;
    this.tvCheckState = tvCheckState;
    this.tvDetection = tvDetection;
    this.tvDetectionStatusHint = tvDetectionStatusHint;
    this.tvIpQueryChannel = tvIpQueryChannel;
    this.tvNetworkDetection = tvNetworkDetection;
    this.tvProxyType = tvProxyType;
    this.tvSave = tvSave;
    this.tvStopProxy = tvStopProxy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // For an instance from inflate(inflater) this root has no parent yet, so the caller must set
    // it as content or add it to a container.
    return rootLayout;
  }

  @NonNull
  public static ActivityChangeParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root comes back detached, and its XML layout params are
    // not turned into LayoutParams for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is requested, so here the parent only supplies
    // LayoutParams. With true, inflate would return the parent instead of the layout root, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_change_parameters, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added through
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeParametersBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw after it, so only the first
    // absent id in this order is reported and later lookups are never made. For example, if
    // etProxyPort is absent, id still holds R.id.etProxyPort at the break, so the message names it
    // and followIpLayout onward are not searched.
    missingId: {
      id = R.id.btmLayout;
      // The generic result is cast to the declared type at this assignment, so a view found under
      // this id but of another class throws ClassCastException instead of reaching the break.
      LinearLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.detectionLayout;
      LinearLayout detectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (detectionLayout == null) {
        break missingId;
      }

      id = R.id.etAccount;
      AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etAppPackage;
      AppCompatEditText etAppPackage = ViewBindings.findChildViewById(rootView, id);
      if (etAppPackage == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etProxyHost;
      AppCompatEditText etProxyHost = ViewBindings.findChildViewById(rootView, id);
      if (etProxyHost == null) {
        break missingId;
      }

      id = R.id.etProxyPort;
      AppCompatEditText etProxyPort = ViewBindings.findChildViewById(rootView, id);
      if (etProxyPort == null) {
        break missingId;
      }

      id = R.id.followIpLayout;
      LinearLayout followIpLayout = ViewBindings.findChildViewById(rootView, id);
      if (followIpLayout == null) {
        break missingId;
      }

      id = R.id.ivDetection;
      ImageView ivDetection = ViewBindings.findChildViewById(rootView, id);
      if (ivDetection == null) {
        break missingId;
      }

      id = R.id.ivFollowIp;
      ImageView ivFollowIp = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowIp == null) {
        break missingId;
      }

      id = R.id.selectAppLayout;
      RelativeLayout selectAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAppLayout == null) {
        break missingId;
      }

      id = R.id.selectAppNum;
      TextView selectAppNum = ViewBindings.findChildViewById(rootView, id);
      if (selectAppNum == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvCheckState;
      TextView tvCheckState = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckState == null) {
        break missingId;
      }

      id = R.id.tvDetection;
      TextView tvDetection = ViewBindings.findChildViewById(rootView, id);
      if (tvDetection == null) {
        break missingId;
      }

      id = R.id.tvDetectionStatusHint;
      TextView tvDetectionStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectionStatusHint == null) {
        break missingId;
      }

      id = R.id.tvIpQueryChannel;
      TextView tvIpQueryChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvIpQueryChannel == null) {
        break missingId;
      }

      id = R.id.tvNetworkDetection;
      TextView tvNetworkDetection = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkDetection == null) {
        break missingId;
      }

      id = R.id.tvProxyType;
      TextView tvProxyType = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyType == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local above is non-null, which is what the
      // constructor's @NonNull parameters rely on.
      id = R.id.tvStopProxy;
      TextView tvStopProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvStopProxy == null) {
        break missingId;
      }

      // The cast requires the layout's own root to be a ConstraintLayout; any other root class
      // throws ClassCastException here, and only after all 22 lookups have passed.
      return new ActivityChangeParametersBinding((ConstraintLayout) rootView, btmLayout,
          detectionLayout, etAccount, etAppPackage, etPassword, etProxyHost, etProxyPort,
          followIpLayout, ivDetection, ivFollowIp, selectAppLayout, selectAppNum, titleBar, tvCheck,
          tvCheckState, tvDetection, tvDetectionStatusHint, tvIpQueryChannel, tvNetworkDetection,
          tvProxyType, tvSave, tvStopProxy);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName turns the
    // integer into its package:type/name form for the message, and it throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
