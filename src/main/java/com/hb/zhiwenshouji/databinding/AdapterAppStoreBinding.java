/*
 * Binds the adapter_app_store layout by looking up ten required child views by id: three
 * LinearLayouts, an ImageView, a plain View and five TextViews. Both inflate overloads create the
 * view tree and pass it to bind, and bind can also be called alone on a tree built elsewhere. bind
 * checks the ids in a fixed order and throws with the name of the first one it cannot find. It
 * calls the constructor only after all of them resolve. The root is cast to ConstraintLayout and
 * stored twice, as rootLayout and as contentLayout.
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

public final class AdapterAppStoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found under btnLayout.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Set from the root view itself, not from a child id, so it is the same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout installLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout operateLayout;

  /**
   * Found under topLine and held only as a View, so it offers no layout-specific API.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView androidVersionText;

  @NonNull
  public final TextView installText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView operateText;

  @NonNull
  public final TextView preInstallText;

  @NonNull
  public final TextView versionText;

  public AdapterAppStoreBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout buttonLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout installLayout, @NonNull ImageView iconImage,
      @NonNull LinearLayout operateLayout, @NonNull View dividerView,
      @NonNull TextView androidVersionText, @NonNull TextView installText,
      @NonNull TextView nameText, @NonNull TextView operateText, @NonNull TextView preInstallText,
      @NonNull TextView versionText) {
    this.rootLayout = rootLayout;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.installLayout = installLayout;
    this.iconImage = iconImage;
    this.operateLayout = operateLayout;
    this.dividerView = dividerView;
    this.androidVersionText = androidVersionText;
    this.installText = installText;
    this.nameText = nameText;
    this.operateText = operateText;
    this.preInstallText = preInstallText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterAppStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; attaching is done in the branch below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_app_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppStoreBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each null lookup breaks out with id still holding the failed id; only a pass where all ten
    // views exist reaches the return.
    missingId: {
      id = R.id.btnLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a non-ConstraintLayout root throws
      // ClassCastException here even when later views are missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.installLayout;
      LinearLayout installLayout = ViewBindings.findChildViewById(rootView, id);
      if (installLayout == null) {
        break missingId;
      }

      // Found under iv, the same id name AdapterAiBuyPhoneRegionBinding and
      // AdapterAppStoreOsPopupBinding use for their ImageView.
      id = R.id.iv;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.operateLayout;
      LinearLayout operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.topLine;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tvAndroidVersion;
      TextView androidVersionText = ViewBindings.findChildViewById(rootView, id);
      if (androidVersionText == null) {
        break missingId;
      }

      id = R.id.tvInstall;
      TextView installText = ViewBindings.findChildViewById(rootView, id);
      if (installText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvOperate;
      TextView operateText = ViewBindings.findChildViewById(rootView, id);
      if (operateText == null) {
        break missingId;
      }

      id = R.id.tvPreInstall;
      TextView preInstallText = ViewBindings.findChildViewById(rootView, id);
      if (preInstallText == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // rootView is cast again here and passed as the first argument, alongside contentLayout,
      // which already holds the same view.
      return new AdapterAppStoreBinding((ConstraintLayout) rootView, buttonLayout, contentLayout,
          installLayout, iconImage, operateLayout, dividerView, androidVersionText, installText,
          nameText, operateText, preInstallText, versionText);
    }
    // If tvVersion were the only view missing, every earlier check would pass and the message
    // would end in id/tvVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
