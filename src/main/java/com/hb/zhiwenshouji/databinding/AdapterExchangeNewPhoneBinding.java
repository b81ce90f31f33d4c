/*
 * Binds the adapter_exchange_new_phone layout to nineteen typed views under a ConstraintLayout
 * root: four LinearLayouts, three image views, a plain View and eleven text views. inflate builds
 * the tree and passes its root to bind. bind resolves each id in a fixed order and builds the
 * binding only when all are present. The text views come in Text and Title pairs for android, day,
 * model, num and specs, and phoneTypeText has no Title partner. The field names drop the tv and iv
 * prefixes of their ids. A missing id stops binding with a NullPointerException that names it.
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

public final class AdapterExchangeNewPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Bound from R.id.ivAndroid; modelIcon and phoneTypeIcon come from ivModel and ivPhoneType.
   */
  @NonNull
  public final ImageView androidIcon;

  @NonNull
  public final ImageView modelIcon;

  @NonNull
  public final ImageView phoneTypeIcon;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final LinearLayout phoneTypeLayout;

  @NonNull
  public final TextView androidText;

  @NonNull
  public final TextView androidTitle;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView modelTitle;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView numTitle;

  @NonNull
  public final TextView phoneTypeText;

  @NonNull
  public final TextView specsText;

  @NonNull
  public final TextView specsTitle;

  @NonNull
  public final LinearLayout versionLayout;

  /**
   * Parameter order follows bind's lookup order, which is alphabetical by id name, so
   * versionLayout comes last after the text views. Many parameters share a type, so a direct
   * caller who swaps two of them gets no compile error.
   */
  public AdapterExchangeNewPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout infoLayout, @NonNull ImageView androidIcon,
      @NonNull ImageView modelIcon, @NonNull ImageView phoneTypeIcon, @NonNull View line,
      @NonNull LinearLayout modelLayout, @NonNull LinearLayout phoneTypeLayout,
      @NonNull TextView androidText, @NonNull TextView androidTitle, @NonNull TextView dayText,
      @NonNull TextView dayTitle, @NonNull TextView modelText, @NonNull TextView modelTitle,
      @NonNull TextView numText, @NonNull TextView numTitle, @NonNull TextView phoneTypeText,
      @NonNull TextView specsText, @NonNull TextView specsTitle,
      @NonNull LinearLayout versionLayout) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.androidIcon = androidIcon;
    this.modelIcon = modelIcon;
    this.phoneTypeIcon = phoneTypeIcon;
    this.line = line;
    this.modelLayout = modelLayout;
    this.phoneTypeLayout = phoneTypeLayout;
    this.androidText = androidText;
    this.androidTitle = androidTitle;
    this.dayText = dayText;
    this.dayTitle = dayTitle;
    this.modelText = modelText;
    this.modelTitle = modelTitle;
    this.numText = numText;
    this.numTitle = numTitle;
    this.phoneTypeText = phoneTypeText;
    this.specsText = specsText;
    this.specsTitle = specsTitle;
    this.versionLayout = versionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static AdapterExchangeNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExchangeNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned rather than the parent, while a
    // non-null parent still supplies layout params; attachToParent true requires a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.adapter_exchange_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExchangeNewPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Because lookups run in this order, a layout missing both tvDayTitle and versionLayout is
      // reported as missing tvDayTitle only; versionLayout shows up on the next bind after that is
      // restored.
      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivAndroid;
      ImageView androidIcon = ViewBindings.findChildViewById(rootView, id);
      if (androidIcon == null) {
        break missingId;
      }

      id = R.id.ivModel;
      ImageView modelIcon = ViewBindings.findChildViewById(rootView, id);
      if (modelIcon == null) {
        break missingId;
      }

      id = R.id.ivPhoneType;
      ImageView phoneTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneTypeIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.modelLayout;
      LinearLayout modelLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.phoneTypeLayout;
      LinearLayout phoneTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneTypeLayout == null) {
        break missingId;
      }

      // tvAndroid feeds androidText and tvAndroidTitle feeds androidTitle; both are TextViews, so
      // swapping the two ids in the layout still binds without error but puts each text in the
      // other view.
      id = R.id.tvAndroid;
      TextView androidText = ViewBindings.findChildViewById(rootView, id);
      if (androidText == null) {
        break missingId;
      }

      id = R.id.tvAndroidTitle;
      TextView androidTitle = ViewBindings.findChildViewById(rootView, id);
      if (androidTitle == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tvDayTitle;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.tvModelTitle;
      TextView modelTitle = ViewBindings.findChildViewById(rootView, id);
      if (modelTitle == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tvNumTitle;
      TextView numTitle = ViewBindings.findChildViewById(rootView, id);
      if (numTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneType;
      TextView phoneTypeText = ViewBindings.findChildViewById(rootView, id);
      if (phoneTypeText == null) {
        break missingId;
      }

      id = R.id.tvSpecs;
      TextView specsText = ViewBindings.findChildViewById(rootView, id);
      if (specsText == null) {
        break missingId;
      }

      id = R.id.tvSpecsTitle;
      TextView specsTitle = ViewBindings.findChildViewById(rootView, id);
      if (specsTitle == null) {
        break missingId;
      }

      id = R.id.versionLayout;
      LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another type fails here with ClassCastException rather than the missing-view message.
      return new AdapterExchangeNewPhoneBinding((ConstraintLayout) rootView, infoLayout,
          androidIcon, modelIcon, phoneTypeIcon, line, modelLayout, phoneTypeLayout, androidText,
          androidTitle, dayText, dayTitle, modelText, modelTitle, numText, numTitle, phoneTypeText,
          specsText, specsTitle, versionLayout);
    }
    // id here is the first id that failed; getResourceName gives its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
