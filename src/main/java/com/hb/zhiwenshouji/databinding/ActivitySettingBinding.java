/*
 * Connects the setting screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_setting and passes its root to bind, which finds each required child by id and
 * stores it in an immutable holder. bind checks the views in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names that id, so the layout must
 * contain every id listed here. Callers use getRoot for the top-level LinearLayout and the public
 * final fields for the individual views.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAccountSafe;

  @NonNull
  public final TextView tvLagSetting;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvManageAutoRenewal;

  @NonNull
  public final TextView tvPermissionManage;

  @NonNull
  public final TextView tvSwitchTeams;

  /**
   * Assigns the views as given without checking them; only bind confirms they exist, so a direct
   * caller must pass the right views itself.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TitleBar titleBar, @NonNull TextView tvAboutUs,
      @NonNull TextView tvAccountSafe, @NonNull TextView tvLagSetting, @NonNull TextView tvLogout,
      @NonNull TextView tvManageAutoRenewal, @NonNull TextView tvPermissionManage,
      @NonNull TextView tvSwitchTeams) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.titleBar = titleBar;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountSafe = tvAccountSafe;
    this.tvLagSetting = tvLagSetting;
    this.tvLogout = tvLogout;
    this.tvManageAutoRenewal = tvManageAutoRenewal;
    this.tvPermissionManage = tvPermissionManage;
    this.tvSwitchTeams = tvSwitchTeams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to turn them into
   * layout parameters, and the result is not attached anywhere.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters for the
    // root, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below; reaching the
    // return means all nine child views were found.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAboutUs;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvAccountSafe;
      TextView tvAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSafe == null) {
        break missingId;
      }

      id = R.id.tvLagSetting;
      TextView tvLagSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLagSetting == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvManageAutoRenewal;
      TextView tvManageAutoRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvManageAutoRenewal == null) {
        break missingId;
      }

      id = R.id.tvPermissionManage;
      TextView tvPermissionManage = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionManage == null) {
        break missingId;
      }

      id = R.id.tvSwitchTeams;
      TextView tvSwitchTeams = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTeams == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, adContainer, titleBar, tvAboutUs,
          tvAccountSafe, tvLagSetting, tvLogout, tvManageAutoRenewal, tvPermissionManage,
          tvSwitchTeams);
    }
    // For example, if tvLogout is absent but the five views before it exist, id still holds
    // R.id.tvLogout and the message ends with its resource name, of the form package:id/tvLogout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
