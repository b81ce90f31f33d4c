/*
 * Gives typed, final access to the root ConstraintLayout and 31 views inside the
 * activity_check_proxy_detail layout, so code using the screen never repeats findViewById calls.
 * Instances come from the inflate overloads, which inflate the layout detached and pass its root
 * to bind, or from bind on a tree the caller already has. bind looks up each required id in a
 * fixed order. A single absent id stops construction with an exception that names it, so an
 * instance exists only when every reference is present. After construction the object only hands
 * out these references and holds no other state.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityCheckProxyDetailBinding implements ViewBinding {
  /**
   * Identical to the view passed to bind; getRoot returns it, and all other fields are found
   * beneath it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final LinearLayout detectionLayout;

  /**
   * Declared as plain EditText, so the lookup accepts an EditText or any subclass placed under
   * this id in the layout.
   */
  @NonNull
  public final EditText edAccount;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edProxyHost;

  @NonNull
  public final EditText edProxyName;

  @NonNull
  public final EditText edProxyPort;

  @NonNull
  public final EditText edProxyRemark;

  @NonNull
  public final LinearLayout ipDurationLayout;

  @NonNull
  public final ImageView ivDetection;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout remarkLayout;

  /**
   * A TitleBar from the com.hjq.bar library; unlike the framework widgets, its class must be on
   * the classpath for the layout to inflate and for this cast to succeed.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryTitle;

  @NonNull
  public final TextView tvDetectionResult;

  @NonNull
  public final TextView tvDetectionStatusHint;

  @NonNull
  public final TextView tvIpDuration;

  @NonNull
  public final TextView tvIpQueryChannel;

  @NonNull
  public final TextView tvNetworkDetection;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProxyHostTitle;

  @NonNull
  public final TextView tvProxyPortTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSource;

  /**
   * Assigns references only; it validates nothing, so a caller building an instance directly must
   * supply non-null views itself, as bind does after its checks.
   */
  public ActivityCheckProxyDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout countryLayout, @NonNull LinearLayout detectionLayout,
      @NonNull EditText edAccount, @NonNull EditText edPassword, @NonNull EditText edProxyHost,
      @NonNull EditText edProxyName, @NonNull EditText edProxyPort, @NonNull EditText edProxyRemark,
      @NonNull LinearLayout ipDurationLayout, @NonNull ImageView ivDetection,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout remarkLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvAccountTitle, @NonNull TextView tvArea,
      @NonNull TextView tvAreaTitle, @NonNull TextView tvCity, @NonNull TextView tvCityTitle,
      @NonNull TextView tvCountry, @NonNull TextView tvCountryTitle,
      @NonNull TextView tvDetectionResult,
      @NonNull TextView tvDetectionStatusHint, @NonNull TextView tvIpDuration,
      @NonNull TextView tvIpQueryChannel, @NonNull TextView tvNetworkDetection,
      @NonNull TextView tvPasswordTitle, @NonNull TextView tvProtocol,
      @NonNull TextView tvProxyHostTitle, @NonNull TextView tvProxyPortTitle,
      @NonNull TextView tvSave, @NonNull TextView tvSource) {
    this.rootLayout = rootLayout;
    this.countryLayout = countryLayout;
    this.detectionLayout = detectionLayout;
    this.edAccount = edAccount;
    this.edPassword = edPassword;
    this.edProxyHost = edProxyHost;
    this.edProxyName = edProxyName;
    this.edProxyPort = edProxyPort;
    this.edProxyRemark = edProxyRemark;
    this.ipDurationLayout = ipDurationLayout;
    this.ivDetection = ivDetection;
    this.nameLayout = nameLayout;
    this.remarkLayout = remarkLayout;
    this.titleBar = titleBar;
    this.tvAccountTitle = tvAccountTitle;
    this.tvArea = tvArea;
    this.tvAreaTitle = tvAreaTitle;
    this.tvCity = tvCity;
    this.tvCityTitle = tvCityTitle;
    this.tvCountry = tvCountry;
    this.tvCountryTitle = tvCountryTitle;
    this.tvDetectionResult = tvDetectionResult;
    this.tvDetectionStatusHint = tvDetectionStatusHint;
    this.tvIpDuration = tvIpDuration;
    this.tvIpQueryChannel = tvIpQueryChannel;
    this.tvNetworkDetection = tvNetworkDetection;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvProtocol = tvProtocol;
    this.tvProxyHostTitle = tvProxyHostTitle;
    this.tvProxyPortTitle = tvProxyPortTitle;
    this.tvSave = tvSave;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root; when the instance came from inflate(inflater) or from inflate with
    // attachToParent false, this view is not yet in any hierarchy.
    return rootLayout;
  }

  @NonNull
  public static ActivityCheckProxyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's XML layout params are dropped and
    // the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckProxyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's XML layout params are built for that container
    // type; attaching stays false so that inflate returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_check_proxy_detail, parent, false);
    // Attaching is done by hand after inflation, which requires a non-null parent whenever this
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout lacking any of the 31 ids fails here at
    // inflation time rather than at the first field access.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckProxyDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The labeled block turns each failed lookup into a jump to the lines after it, where id still
    // holds the last id tried. If tvArea were missing, the countryLayout through tvAccountTitle
    // lookups would have succeeded, id would equal R.id.tvArea at the break, and tvAreaTitle
    // onward would never be searched.
    missingId: {
      id = R.id.countryLayout;
      // The call returns the first matching view below rootView or null. Its generic type is cast
      // to LinearLayout at this assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.detectionLayout;
      LinearLayout detectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (detectionLayout == null) {
        break missingId;
      }

      id = R.id.edAccount;
      EditText edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.edPassword;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edProxyHost;
      EditText edProxyHost = ViewBindings.findChildViewById(rootView, id);
      if (edProxyHost == null) {
        break missingId;
      }

      id = R.id.edProxyName;
      EditText edProxyName = ViewBindings.findChildViewById(rootView, id);
      if (edProxyName == null) {
        break missingId;
      }

      id = R.id.edProxyPort;
      EditText edProxyPort = ViewBindings.findChildViewById(rootView, id);
      if (edProxyPort == null) {
        break missingId;
      }

      id = R.id.edProxyRemark;
      EditText edProxyRemark = ViewBindings.findChildViewById(rootView, id);
      if (edProxyRemark == null) {
        break missingId;
      }

      id = R.id.ipDurationLayout;
      LinearLayout ipDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipDurationLayout == null) {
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
      // Like every lookup here, a null result is treated as fatal; the layout has no optional
      // views, so none of the fields can be left null.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAccountTitle;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvAreaTitle;
      TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCityTitle;
      TextView tvCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryTitle;
      TextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      id = R.id.tvDetectionResult;
      TextView tvDetectionResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectionResult == null) {
        break missingId;
      }

      id = R.id.tvDetectionStatusHint;
      TextView tvDetectionStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectionStatusHint == null) {
        break missingId;
      }

      id = R.id.tvIpDuration;
      TextView tvIpDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvIpDuration == null) {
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

      id = R.id.tvPasswordTitle;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvProxyHostTitle;
      TextView tvProxyHostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyHostTitle == null) {
        break missingId;
      }

      id = R.id.tvProxyPortTitle;
      TextView tvProxyPortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyPortTitle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Final lookup; passing it means all 31 locals are non-null when the constructor runs.
      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // Requires the inflated root itself to be a ConstraintLayout, or the cast throws
      // ClassCastException; this check comes only after all child lookups succeed.
      return new ActivityCheckProxyDetailBinding((ConstraintLayout) rootView, countryLayout,
          detectionLayout, edAccount, edPassword, edProxyHost, edProxyName, edProxyPort,
          edProxyRemark, ipDurationLayout, ivDetection, nameLayout, remarkLayout, titleBar,
          tvAccountTitle, tvArea, tvAreaTitle, tvCity, tvCityTitle, tvCountry, tvCountryTitle,
          tvDetectionResult, tvDetectionStatusHint, tvIpDuration, tvIpQueryChannel, tvNetworkDetection,
          tvPasswordTitle, tvProtocol, tvProxyHostTitle, tvProxyPortTitle, tvSave, tvSource);
    }
    // Only a break reaches this line, so id is the first missing view in lookup order.
    // getResourceName expands it to the package:type/name form, and it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends in this single exception type, so the resolved name after the fixed
    // prefix is what tells one failure from another; for example, an absent tvSource gives the
    // prefix followed by its package:id/tvSource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
