/*
 * Binds the activity_add_static_proxy layout to typed view references. inflate builds the view
 * tree from the layout, and bind looks up twenty required child views by id under that tree's
 * root. The constructor then stores those views, with the root, in public final fields that
 * callers read directly after getting an instance from inflate or bind. A layout missing any of
 * the twenty ids makes bind throw instead of returning a partial binding.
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

/**
 * Each field is assigned once, in the constructor. When the instance comes from bind, none of the
 * fields is null, because bind throws before constructing if any lookup fails.
 */
public final class ActivityAddStaticProxyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final LinearLayout detectionLayout;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etProxyHost;

  @NonNull
  public final AppCompatEditText etProxyPort;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final ImageView ivDetection;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDetectionStatusHint;

  @NonNull
  public final TextView tvDynamicDuration;

  @NonNull
  public final TextView tvIpQueryChannel;

  @NonNull
  public final TextView tvNetworkDetection;

  @NonNull
  public final TextView tvProxyType;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final RelativeLayout validDurationLayout;

  @NonNull
  public final LinearLayout validDurationTitle;

  public ActivityAddStaticProxyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btmLayout, @NonNull LinearLayout detectionLayout,
      @NonNull AppCompatEditText etAccount, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatEditText etProxyHost,
      @NonNull AppCompatEditText etProxyPort, @NonNull AppCompatEditText etRemark,
      @NonNull ImageView ivDetection, @NonNull LinearLayout nameLayout,
      @NonNull LinearLayout remarkLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvDetectionStatusHint, @NonNull TextView tvDynamicDuration,
      @NonNull TextView tvIpQueryChannel, @NonNull TextView tvNetworkDetection,
      @NonNull TextView tvProxyType, @NonNull TextView tvSave,
      @NonNull RelativeLayout validDurationLayout, @NonNull LinearLayout validDurationTitle) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.detectionLayout = detectionLayout;
    this.etAccount = etAccount;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etProxyHost = etProxyHost;
    this.etProxyPort = etProxyPort;
    this.etRemark = etRemark;
    this.ivDetection = ivDetection;
    this.nameLayout = nameLayout;
    this.remarkLayout = remarkLayout;
    this.titleBar = titleBar;
    this.tvDetectionStatusHint = tvDetectionStatusHint;
    this.tvDynamicDuration = tvDynamicDuration;
    this.tvIpQueryChannel = tvIpQueryChannel;
    this.tvNetworkDetection = tvNetworkDetection;
    this.tvProxyType = tvProxyType;
    this.tvSave = tvSave;
    this.validDurationLayout = validDurationLayout;
    this.validDurationTitle = validDurationTitle;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout rather than the plain View
   * that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityAddStaticProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStaticProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attachToParent is true, so the value
    // returned is the layout's own top view and not parent. Parent is still passed so it can
    // supply layout params for that view, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_static_proxy, parent, false);
    // parent must be non-null whenever attachToParent is true, because otherwise addView is called
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception is thrown when root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddStaticProxyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out, id
    // names exactly that view. The return inside the block is reached only when all twenty lookups
    // succeed.
    missingId: {
      id = R.id.btmLayout;
      // findChildViewById searches only below rootView, so the root itself can never satisfy one
      // of these ids.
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

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The order of checks decides which view the error names: if both etPassword and tvSave are
      // absent, the break here fires first and the exception names etPassword.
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

      id = R.id.etRemark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ivDetection;
      ImageView ivDetection = ViewBindings.findChildViewById(rootView, id);
      if (ivDetection == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDetectionStatusHint;
      TextView tvDetectionStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectionStatusHint == null) {
        break missingId;
      }

      id = R.id.tvDynamicDuration;
      TextView tvDynamicDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicDuration == null) {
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

      id = R.id.validDurationLayout;
      RelativeLayout validDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (validDurationLayout == null) {
        break missingId;
      }

      id = R.id.validDurationTitle;
      LinearLayout validDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (validDurationTitle == null) {
        break missingId;
      }

      // The cast happens only after every lookup has passed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityAddStaticProxyBinding((ConstraintLayout) rootView, btmLayout,
          detectionLayout, etAccount, etName, etPassword, etProxyHost, etProxyPort, etRemark,
          ivDetection, nameLayout, remarkLayout, titleBar, tvDetectionStatusHint, tvDynamicDuration,
          tvIpQueryChannel, tvNetworkDetection, tvProxyType, tvSave, validDurationLayout,
          validDurationTitle);
    }
    // Reached only through a break. getResourceName turns the failing id into its full name in the
    // form package:id/entry, for example ending in id/tvSave when tvSave is the first missing
    // view. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
