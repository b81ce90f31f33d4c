/*
 * Binds the activity_phone_problem_send layout: three EditTexts, an ImageView, a RecyclerView and
 * three TextViews under a ConstraintLayout root. Inflation and binding are split so a caller can
 * either inflate fresh or bind a tree it already has; both routes go through bind, which checks
 * each id before the constructor is called.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.activity_phone_problem_send.
 */
public final class ActivityPhoneProblemSendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etTroubleBrief;

  @NonNull
  public final EditText etTroubleHope;

  @NonNull
  public final EditText etTroubleMore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Receives views already checked by bind and only stores them; nothing here validates or
   * configures them.
   */
  public ActivityPhoneProblemSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTroubleBrief, @NonNull EditText etTroubleHope,
      @NonNull EditText etTroubleMore, @NonNull ImageView ivBack, @NonNull RecyclerView rvPhotos,
      @NonNull TextView tvAlias, @NonNull TextView tvRemark, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etTroubleBrief = etTroubleBrief;
    this.etTroubleHope = etTroubleHope;
    this.etTroubleMore = etTroubleMore;
    this.ivBack = ivBack;
    this.rvPhotos = rvPhotos;
    this.tvAlias = tvAlias;
    this.tvRemark = tvRemark;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneProblemSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneProblemSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching stays with the branch below so that bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_phone_problem_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups run in declaration order from etTroubleBrief to tvSubmit; if etTroubleHope and
   * tvSubmit were both missing, only etTroubleHope is reported, because the block is left on the
   * first null.
   */
  @NonNull
  public static ActivityPhoneProblemSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the failing view
      // without a separate variable per field.
      id = R.id.etTroubleBrief;
      EditText etTroubleBrief = ViewBindings.findChildViewById(rootView, id);
      if (etTroubleBrief == null) {
        break missingId;
      }

      id = R.id.etTroubleHope;
      EditText etTroubleHope = ViewBindings.findChildViewById(rootView, id);
      if (etTroubleHope == null) {
        break missingId;
      }

      id = R.id.etTroubleMore;
      EditText etTroubleMore = ViewBindings.findChildViewById(rootView, id);
      if (etTroubleMore == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // rvPhotos is stored as a bare RecyclerView; no adapter or layout manager is set on it here.
      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tvAlias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all eight lookups; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new ActivityPhoneProblemSendBinding((ConstraintLayout) rootView, etTroubleBrief,
          etTroubleHope, etTroubleMore, ivBack, rvPhotos, tvAlias, tvRemark, tvSubmit);
    }
    // id is the resource id of the first view not found, and getResourceName gives its readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
