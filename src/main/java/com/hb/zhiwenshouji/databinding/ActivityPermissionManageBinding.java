/*
 * Gathers the views of the activity_permission_manage layout into one object of non-null
 * references: a LinearLayout root holding five SwitchCompat toggles, a TitleBar and one TextView.
 * The inflate overloads build the tree and pass its root to bind. bind finds each child by id in
 * declared order and throws at the first absent one, naming it by resource name.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityPermissionManageBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final SwitchCompat scCamera;

  @NonNull public final SwitchCompat scGravitySensor;

  @NonNull public final SwitchCompat scLocation;

  @NonNull public final SwitchCompat scMicrophone;

  @NonNull public final SwitchCompat scVibrate;

  @NonNull public final TitleBar titleBar;

  @NonNull public final TextView tvGravitySensor;

  /**
   * Stores the eight references as given, with no lookups or checks.
   */
  public ActivityPermissionManageBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat scCamera, @NonNull SwitchCompat scGravitySensor,
      @NonNull SwitchCompat scLocation, @NonNull SwitchCompat scMicrophone,
      @NonNull SwitchCompat scVibrate, @NonNull TitleBar titleBar,
      @NonNull TextView tvGravitySensor) {
    this.rootView = rootView;
    this.scCamera = scCamera;
    this.scGravitySensor = scGravitySensor;
    this.scLocation = scLocation;
    this.scMicrophone = scMicrophone;
    this.scVibrate = scVibrate;
    this.titleBar = titleBar;
    this.tvGravitySensor = tvGravitySensor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the call returns the layout root that bind needs; the
    // optional attach follows, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A failed lookup leaves the block with id still set to that view's id. For example, if
    // scCamera is found but scGravitySensor is not, id equals R.id.scGravitySensor at the break
    // and the message names it, and scLocation onward are never searched.
    missingId: {
      id = R.id.scCamera;
      SwitchCompat scCamera = ViewBindings.findChildViewById(rootView, id);
      if (scCamera == null) {
        break missingId;
      }

      id = R.id.scGravitySensor;
      SwitchCompat scGravitySensor = ViewBindings.findChildViewById(rootView, id);
      if (scGravitySensor == null) {
        break missingId;
      }

      id = R.id.scLocation;
      SwitchCompat scLocation = ViewBindings.findChildViewById(rootView, id);
      if (scLocation == null) {
        break missingId;
      }

      id = R.id.scMicrophone;
      SwitchCompat scMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (scMicrophone == null) {
        break missingId;
      }

      id = R.id.scVibrate;
      SwitchCompat scVibrate = ViewBindings.findChildViewById(rootView, id);
      if (scVibrate == null) {
        break missingId;
      }

      // The id is title_bar while the field is titleBar, so code that searches by id needs the
      // snake_case form.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvGravitySensor;
      TextView tvGravitySensor = ViewBindings.findChildViewById(rootView, id);
      if (tvGravitySensor == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the root to be a
      // LinearLayout, matching getRoot's return type.
      return new ActivityPermissionManageBinding((LinearLayout) rootView, scCamera, scGravitySensor,
          scLocation, scMicrophone, scVibrate, titleBar, tvGravitySensor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
