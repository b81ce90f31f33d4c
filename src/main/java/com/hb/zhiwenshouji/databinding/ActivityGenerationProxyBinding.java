/*
 * Binds activity_generation_proxy to its root ConstraintLayout and seventeen child views: six
 * RelativeLayouts, a TitleBar and ten TextViews. inflate creates the view tree and passes it to
 * bind. bind checks the children by ID in declaration order and builds the binding only when all
 * are present; otherwise it throws, naming the first one missing. The binding only holds
 * references and sets no listeners, text or state on the views.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityGenerationProxyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout areaLayout;

  @NonNull
  public final RelativeLayout cityLayout;

  @NonNull
  public final RelativeLayout countryLayout;

  @NonNull
  public final RelativeLayout durationLayout;

  @NonNull
  public final RelativeLayout proxyTypeLayout;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProxyType;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSubtract;

  /**
   * Takes eighteen positional parameters, ten of them TextViews. Arguments swapped between two
   * TextViews would still compile, so the order must match the call in bind.
   */
  public ActivityGenerationProxyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout areaLayout, @NonNull RelativeLayout cityLayout,
      @NonNull RelativeLayout countryLayout, @NonNull RelativeLayout durationLayout,
      @NonNull RelativeLayout proxyTypeLayout, @NonNull RelativeLayout serviceLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvAdd, @NonNull TextView tvArea,
      @NonNull TextView tvCity, @NonNull TextView tvConfirm, @NonNull TextView tvCountry,
      @NonNull TextView tvDuration, @NonNull TextView tvNum, @NonNull TextView tvProxyType,
      @NonNull TextView tvService, @NonNull TextView tvSubtract) {
    this.rootView = rootView;
    this.areaLayout = areaLayout;
    this.cityLayout = cityLayout;
    this.countryLayout = countryLayout;
    this.durationLayout = durationLayout;
    this.proxyTypeLayout = proxyTypeLayout;
    this.serviceLayout = serviceLayout;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
    this.tvCountry = tvCountry;
    this.tvDuration = tvDuration;
    this.tvNum = tvNum;
    this.tvProxyType = tvProxyType;
    this.tvService = tvService;
    this.tvSubtract = tvSubtract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerationProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached, and its layout attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerationProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachment is left to the flag check that follows.
    View root = inflater.inflate(R.layout.activity_generation_proxy, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerationProxyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The lookups run in this order, and id always holds the ID of the current lookup. A break
      // therefore leaves id pointing at the first view that is absent.
      id = R.id.areaLayout;
      RelativeLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      RelativeLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.countryLayout;
      RelativeLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.durationLayout;
      RelativeLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.proxyTypeLayout;
      RelativeLayout proxyTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (proxyTypeLayout == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      RelativeLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      // The ID titleBar must exist on a TitleBar; a view of another type under this ID is not
      // caught by the null check.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvProxyType;
      TextView tvProxyType = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyType == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvSubtract;
      TextView tvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtract == null) {
        break missingId;
      }

      // Passes the seventeen resolved views in the constructor's parameter order. The cast
      // requires the layout's root element to be a ConstraintLayout.
      return new ActivityGenerationProxyBinding((ConstraintLayout) rootView, areaLayout, cityLayout,
          countryLayout, durationLayout, proxyTypeLayout, serviceLayout, titleBar, tvAdd, tvArea,
          tvCity, tvConfirm, tvCountry, tvDuration, tvNum, tvProxyType, tvService, tvSubtract);
    }
    // For example, if areaLayout and tvNum are both missing, areaLayout is reported, because it is
    // checked first of the seventeen and tvNum thirteenth.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces while the binding is being built, before any field can be read, so a
    // returned binding never carries a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
