/*
 * Connects the cloud-phone sharing screen's layout to typed fields. The two inflate overloads
 * create the tree from R.layout.activity_share_cloud_phone and hand the root to bind, which looks
 * up twenty-three child views by id in a fixed order. It then packs them, with the root, into one
 * immutable holder. The first id that is not found stops the lookup and raises a
 * NullPointerException naming it, so the layout and this class must agree on every id and widget
 * type. Screen code reaches the views through the public final fields and uses getRoot as the
 * content view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.weight.VipLevelView;
import com.hjq.bar.TitleBar;

public final class ActivityShareCloudPhoneBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the supplied root to ConstraintLayout, so the
   * layout's outermost element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final SwitchCompat scMicrophone;

  /**
   * Found under the id title, which is separate from the tvTitle text view below.
   */
  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvLinkValidityPeriod;

  @NonNull
  public final TextView tvPhoneId;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvQRCode;

  @NonNull
  public final TextView tvRandomlyGenerate;

  @NonNull
  public final TextView tvSharePwd;

  @NonNull
  public final TextView tvShareSwitch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitleLink;

  @NonNull
  public final VipLevelView vipLevel;

  /**
   * Assigns all twenty-four views without checks; bind is the method that ensures each one exists
   * before calling this.
   */
  public ActivityShareCloudPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btmLayout, @NonNull ConstraintLayout headLayout,
      @NonNull ConstraintLayout infoLayout, @NonNull SwitchCompat scMicrophone,
      @NonNull TitleBar title, @NonNull TextView tvCopyLink,
      @NonNull TextView tvLinkValidityPeriod, @NonNull TextView tvPhoneId,
      @NonNull TextView tvPhoneName, @NonNull TextView tvQRCode,
      @NonNull TextView tvRandomlyGenerate, @NonNull TextView tvSharePwd,
      @NonNull TextView tvShareSwitch, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvTitle5, @NonNull TextView tvTitle6, @NonNull TextView tvTitle7,
      @NonNull TextView tvTitleLink, @NonNull VipLevelView vipLevel) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.headLayout = headLayout;
    this.infoLayout = infoLayout;
    this.scMicrophone = scMicrophone;
    this.title = title;
    this.tvCopyLink = tvCopyLink;
    this.tvLinkValidityPeriod = tvLinkValidityPeriod;
    this.tvPhoneId = tvPhoneId;
    this.tvPhoneName = tvPhoneName;
    this.tvQRCode = tvQRCode;
    this.tvRandomlyGenerate = tvRandomlyGenerate;
    this.tvSharePwd = tvSharePwd;
    this.tvShareSwitch = tvShareSwitch;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitleLink = tvTitleLink;
    this.vipLevel = vipLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCloudPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root,
    // for example by setting it as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCloudPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done separately
    // just below.
    View root = inflater.inflate(R.layout.activity_share_cloud_phone, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCloudPhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    // Each lookup sets id first, then breaks out of this labelled block on a null result, so
    // control reaches the throw only with the id of the view that was missing.
    missingId: {
      id = R.id.btmLayout;
      LinearLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view with this id whose class is not a
      // ConstraintLayout fails at this assignment with a ClassCastException rather than returning
      // null.
      id = R.id.headLayout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.scMicrophone;
      // The layout widget for this id must be a SwitchCompat or a subclass of it, or the
      // assignment fails.
      SwitchCompat scMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (scMicrophone == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCopyLink;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvLinkValidityPeriod;
      TextView tvLinkValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkValidityPeriod == null) {
        break missingId;
      }

      id = R.id.tvPhoneId;
      TextView tvPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneId == null) {
        break missingId;
      }

      id = R.id.tvPhoneName;
      TextView tvPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tvQRCode;
      TextView tvQRCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQRCode == null) {
        break missingId;
      }

      id = R.id.tvRandomlyGenerate;
      TextView tvRandomlyGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomlyGenerate == null) {
        break missingId;
      }

      id = R.id.tvSharePwd;
      TextView tvSharePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePwd == null) {
        break missingId;
      }

      id = R.id.tvShareSwitch;
      TextView tvShareSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSwitch == null) {
        break missingId;
      }

      // tvTitle and tvTitle1 through tvTitle7 are eight separate required ids; removing any one
      // from the layout makes bind throw.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tvTitle5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tvTitle6;
      TextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tvTitle7;
      TextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = R.id.tvTitleLink;
      TextView tvTitleLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLink == null) {
        break missingId;
      }

      // Only presence and type are checked for this custom view; nothing in this method configures
      // it.
      id = R.id.vipLevel;
      VipLevelView vipLevel = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; because most of them are
      // TextView, swapping two would still compile yet put views in the wrong fields.
      return new ActivityShareCloudPhoneBinding((ConstraintLayout) rootView, btmLayout, headLayout,
          infoLayout, scMicrophone, title, tvCopyLink, tvLinkValidityPeriod, tvPhoneId, tvPhoneName,
          tvQRCode, tvRandomlyGenerate, tvSharePwd, tvShareSwitch, tvTitle, tvTitle1, tvTitle2,
          tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTitle7, tvTitleLink, vipLevel);
    }
    // For example, if every view through tvTitle6 is found but tvTitle7 is not, id holds
    // R.id.tvTitle7 and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
