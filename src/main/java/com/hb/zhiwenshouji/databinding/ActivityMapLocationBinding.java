/*
 * Binds the map-location screen: a search field and button, latitude and longitude labels, a
 * confirm button, an osmdroid MapView and a fragment container, all under a title bar. Inflation
 * and binding meet in bind. bind resolves each child in turn and throws with the resource name of
 * the first one missing. The constructor only stores the results.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

import org.osmdroid.views.MapView;

public final class ActivityMapLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btmLayout;

  @NonNull
  public final EditText edLocation;

  /**
   * mapFragment and mapView are separate views; this class holds both but attaches no fragment and
   * configures no map.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores references only, in parameter order, and repeats none of the null checks in bind.
   */
  public ActivityMapLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btmLayout, @NonNull EditText edLocation,
      @NonNull FragmentContainerView mapFragment, @NonNull MapView mapView,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvLatitude,
      @NonNull TextView tvLongitude, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.edLocation = edLocation;
    this.mapFragment = mapFragment;
    this.mapView = mapView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the root are dropped and the view stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches through addView instead, so a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_map_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapLocationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still set for the error below.
    int id;
    missingId: {
      id = R.id.btmLayout;
      ConstraintLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.edLocation;
      EditText edLocation = ViewBindings.findChildViewById(rootView, id);
      if (edLocation == null) {
        break missingId;
      }

      id = R.id.mapFragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.mapView;
      // This is org.osmdroid.views.MapView; a view with this id of any other class would throw
      // ClassCastException at this assignment.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLatitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the cast requires the layout's root to be
      // a ConstraintLayout.
      return new ActivityMapLocationBinding((ConstraintLayout) rootView, btmLayout, edLocation,
          mapFragment, mapView, titleBar, tvConfirm, tvLatitude, tvLongitude, tvSearch);
    }
    // id still holds the last id tried, which is the missing one; getResourceName gives its full
    // name, for example the entry tvSearch when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
