/*
 * Holds typed references to the views of the activity_modify_phone_parameter layout so an activity
 * can reach them without doing its own lookups. A caller either inflates the layout through one of
 * the inflate overloads, which hand the new root to bind, or passes an already inflated root
 * straight to bind. bind looks up each of the 27 child views by id in a fixed order. It builds the
 * binding only when every one is found, and the first absent id ends the search and is reported in
 * a NullPointerException. All fields are final and set once by the constructor, so a binding
 * always refers to the single view tree it was built from.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

/**
 * Every field is non-null once bind succeeds, so code holding a binding can use the views
 * directly.
 */
public final class ActivityModifyPhoneParameterBinding implements ViewBinding {
  /**
   * The layout's top view, also returned by getRoot; bind fills it by casting the view it was
   * given to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Text entry fields whose content is whatever the user typed; nothing in this class parses or
   * range-checks it.
   */
  @NonNull
  public final EditText edLatitude;

  @NonNull
  public final EditText edLongitude;

  @NonNull
  public final ImageView ivSim;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final RadioButton rbLocationCustomize;

  @NonNull
  public final RadioButton rbLocationSimulation;

  @NonNull
  public final RadioButton rbRegionCustomize;

  @NonNull
  public final RadioButton rbRegionCustomizeSimulation;

  @NonNull
  public final ConstraintLayout regionLayout;

  @NonNull
  public final RadioGroup rgLocation;

  @NonNull
  public final RadioGroup rgTimeLanguageTitle;

  @NonNull
  public final ConstraintLayout timeZoneLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageTitle;

  @NonNull
  public final TextView tvLatitudeTitle;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvLongitudeTitle;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegionTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectLocation;

  @NonNull
  public final TextView tvSimTitle;

  @NonNull
  public final TextView tvTimeLanguageTitle;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvTimeZoneTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only copies the references and checks nothing, so the non-null promise holds only when the
   * arguments come from bind or from a caller that guarantees it.
   */
  public ActivityModifyPhoneParameterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edLatitude, @NonNull EditText edLongitude, @NonNull ImageView ivSim,
      @NonNull ConstraintLayout languageLayout, @NonNull RadioButton rbLocationCustomize,
      @NonNull RadioButton rbLocationSimulation, @NonNull RadioButton rbRegionCustomize,
      @NonNull RadioButton rbRegionCustomizeSimulation, @NonNull ConstraintLayout regionLayout,
      @NonNull RadioGroup rgLocation, @NonNull RadioGroup rgTimeLanguageTitle,
      @NonNull ConstraintLayout timeZoneLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvLanguage, @NonNull TextView tvLanguageTitle,
      @NonNull TextView tvLatitudeTitle, @NonNull TextView tvLocationTitle,
      @NonNull TextView tvLongitudeTitle, @NonNull TextView tvRegion,
      @NonNull TextView tvRegionTitle, @NonNull TextView tvSave,
      @NonNull TextView tvSelectLocation, @NonNull TextView tvSimTitle,
      @NonNull TextView tvTimeLanguageTitle, @NonNull TextView tvTimeZone,
      @NonNull TextView tvTimeZoneTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edLatitude = edLatitude;
    this.edLongitude = edLongitude;
    this.ivSim = ivSim;
    this.languageLayout = languageLayout;
    this.rbLocationCustomize = rbLocationCustomize;
    this.rbLocationSimulation = rbLocationSimulation;
    this.rbRegionCustomize = rbRegionCustomize;
    this.rbRegionCustomizeSimulation = rbRegionCustomizeSimulation;
    this.regionLayout = regionLayout;
    this.rgLocation = rgLocation;
    this.rgTimeLanguageTitle = rgTimeLanguageTitle;
    this.timeZoneLayout = timeZoneLayout;
    this.titleBar = titleBar;
    this.tvLanguage = tvLanguage;
    this.tvLanguageTitle = tvLanguageTitle;
    this.tvLatitudeTitle = tvLatitudeTitle;
    this.tvLocationTitle = tvLocationTitle;
    this.tvLongitudeTitle = tvLongitudeTitle;
    this.tvRegion = tvRegion;
    this.tvRegionTitle = tvRegionTitle;
    this.tvSave = tvSave;
    this.tvSelectLocation = tvSelectLocation;
    this.tvSimTitle = tvSimTitle;
    this.tvTimeLanguageTitle = tvTimeLanguageTitle;
    this.tvTimeZone = tvTimeZone;
    this.tvTimeZoneTitle = tvTimeZoneTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned View is the layout root itself rather than
    // the parent; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_modify_phone_parameter, parent, false);
    // Attaching is done by hand after inflating, so a true attachToParent with a null parent
    // throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout lacking a required
    // view fails here as well.
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneParameterBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, which lets the code after the block name the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning, so all failures
    // share one error path; reaching the end of the block means every view was found.
    missingId: {
      // Lookups follow field order; if edLatitude is present but edLongitude is not, the break
      // happens with id set to R.id.edLongitude and no later view is searched.
      id = R.id.edLatitude;
      // If a view with this id exists but is not an EditText, the generic result fails its cast on
      // assignment with ClassCastException instead of breaking out.
      EditText edLatitude = ViewBindings.findChildViewById(rootView, id);
      if (edLatitude == null) {
        break missingId;
      }

      id = R.id.edLongitude;
      EditText edLongitude = ViewBindings.findChildViewById(rootView, id);
      if (edLongitude == null) {
        break missingId;
      }

      id = R.id.ivSim;
      ImageView ivSim = ViewBindings.findChildViewById(rootView, id);
      if (ivSim == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      ConstraintLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.rbLocationCustomize;
      RadioButton rbLocationCustomize = ViewBindings.findChildViewById(rootView, id);
      if (rbLocationCustomize == null) {
        break missingId;
      }

      id = R.id.rbLocationSimulation;
      RadioButton rbLocationSimulation = ViewBindings.findChildViewById(rootView, id);
      if (rbLocationSimulation == null) {
        break missingId;
      }

      id = R.id.rbRegionCustomize;
      RadioButton rbRegionCustomize = ViewBindings.findChildViewById(rootView, id);
      if (rbRegionCustomize == null) {
        break missingId;
      }

      id = R.id.rbRegionCustomizeSimulation;
      RadioButton rbRegionCustomizeSimulation = ViewBindings.findChildViewById(rootView, id);
      if (rbRegionCustomizeSimulation == null) {
        break missingId;
      }

      id = R.id.regionLayout;
      ConstraintLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.rgLocation;
      RadioGroup rgLocation = ViewBindings.findChildViewById(rootView, id);
      if (rgLocation == null) {
        break missingId;
      }

      id = R.id.rgTimeLanguageTitle;
      RadioGroup rgTimeLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (rgTimeLanguageTitle == null) {
        break missingId;
      }

      id = R.id.timeZoneLayout;
      ConstraintLayout timeZoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The view with this id must be a TitleBar or a subclass of it, or this assignment throws
      // ClassCastException.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguageTitle;
      TextView tvLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTitle == null) {
        break missingId;
      }

      id = R.id.tvLatitudeTitle;
      TextView tvLatitudeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitudeTitle == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvLongitudeTitle;
      TextView tvLongitudeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitudeTitle == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvRegionTitle;
      TextView tvRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionTitle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSelectLocation;
      TextView tvSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLocation == null) {
        break missingId;
      }

      id = R.id.tvSimTitle;
      TextView tvSimTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeLanguageTitle;
      TextView tvTimeLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLanguageTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeZone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.tvTimeZoneTitle;
      TextView tvTimeZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even when every child was found.
      return new ActivityModifyPhoneParameterBinding((ConstraintLayout) rootView, edLatitude,
          edLongitude, ivSim, languageLayout, rbLocationCustomize, rbLocationSimulation,
          rbRegionCustomize, rbRegionCustomizeSimulation, regionLayout, rgLocation,
          rgTimeLanguageTitle, timeZoneLayout, titleBar, tvLanguage, tvLanguageTitle,
          tvLatitudeTitle, tvLocationTitle, tvLongitudeTitle, tvRegion, tvRegionTitle, tvSave,
          tvSelectLocation, tvSimTitle, tvTimeLanguageTitle, tvTimeZone, tvTimeZoneTitle, tvTitle);
    }
    // Turns the numeric id into its full package:type/entry name; if tvSave were absent, the
    // message would end with the package name followed by id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need not declare or catch
    // it, and a missing view surfaces as a crash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
