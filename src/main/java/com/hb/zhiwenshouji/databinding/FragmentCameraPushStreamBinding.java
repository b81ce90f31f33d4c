/*
 * Binds the fragment_camera_push_stream layout. inflate loads the layout, and bind looks up each
 * required view under its root in field order, stopping at the first absent id. The constructor
 * stores the found views together with the ConstraintLayout root. A missing view ends in a
 * NullPointerException that names its resource.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.weight.MySwitchButton;

public final class FragmentCameraPushStreamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cameraTitle;

  @NonNull
  public final ConstraintLayout caremaLayout;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final TextView mikeTitle;

  /**
   * sbCamera and sbMike are typed MySwitchButton, so bind casts the found views to that class; any
   * other view class under these ids throws ClassCastException.
   */
  @NonNull
  public final MySwitchButton sbCamera;

  @NonNull
  public final MySwitchButton sbMike;

  @NonNull
  public final TextView title;

  /**
   * Only stores the references, in the same order as the fields, without null checks.
   */
  public FragmentCameraPushStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cameraTitle, @NonNull ConstraintLayout caremaLayout,
      @NonNull ImageView ivCamera, @NonNull TextView mikeTitle, @NonNull MySwitchButton sbCamera,
      @NonNull MySwitchButton sbMike, @NonNull TextView title) {
    this.rootView = rootView;
    this.cameraTitle = cameraTitle;
    this.caremaLayout = caremaLayout;
    this.ivCamera = ivCamera;
    this.mikeTitle = mikeTitle;
    this.sbCamera = sbCamera;
    this.sbMike = sbMike;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraPushStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraPushStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts. Attaching,
    // if asked for, is done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera_push_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraPushStreamBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id still in 'id'.
    int id;
    // On a break, id holds the first absent view. If caremaLayout is missing, cameraTitle has
    // already been found, but ivCamera and every later id are never searched.
    missingId: {
      id = R.id.cameraTitle;
      TextView cameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraTitle == null) {
        break missingId;
      }

      id = R.id.caremaLayout;
      ConstraintLayout caremaLayout = ViewBindings.findChildViewById(rootView, id);
      if (caremaLayout == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.mikeTitle;
      TextView mikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mikeTitle == null) {
        break missingId;
      }

      id = R.id.sbCamera;
      MySwitchButton sbCamera = ViewBindings.findChildViewById(rootView, id);
      if (sbCamera == null) {
        break missingId;
      }

      id = R.id.sbMike;
      MySwitchButton sbMike = ViewBindings.findChildViewById(rootView, id);
      if (sbMike == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup passed here; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new FragmentCameraPushStreamBinding((ConstraintLayout) rootView, cameraTitle,
          caremaLayout, ivCamera, mikeTitle, sbCamera, sbMike, title);
    }
    // The message carries the id's resource name, for example one ending in id/title when title is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
