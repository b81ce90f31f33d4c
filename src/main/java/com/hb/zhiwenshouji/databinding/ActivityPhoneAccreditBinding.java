/*
 * Wraps the view tree of the activity_phone_accredit layout and exposes its twelve identified
 * child views as final typed fields next to the ConstraintLayout root. Callers either inflate the
 * layout through one of the two inflate overloads, both of which end in bind, or pass an already
 * inflated tree straight to bind. bind looks each child up by resource id in a fixed order and
 * builds an instance only when every lookup succeeds, so a returned binding never holds a null
 * field. The fields are set once in the constructor and never reassigned.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.weight.VipLevelView;

/**
 * Holds typed references to the views of R.layout.activity_phone_accredit.
 */
public final class ActivityPhoneAccreditBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; bind obtains it by casting the view it was given, so it
   * is the top of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final LinearLayout groupTipLayout;

  @NonNull
  public final VipLevelView levelView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbGroup;

  @NonNull
  public final RadioButton rbUser;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvRemark;

  /**
   * Stores the views exactly as passed; bind is the path that checks each argument was found in
   * the layout, so calling this constructor directly skips those checks.
   */
  public ActivityPhoneAccreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chooseLayout, @NonNull LinearLayout groupTipLayout,
      @NonNull VipLevelView levelView, @NonNull LinearLayout listLayout,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbGroup, @NonNull RadioButton rbUser,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAlias, @NonNull TextView tvConfirm,
      @NonNull TextView tvExpire, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.chooseLayout = chooseLayout;
    this.groupTipLayout = groupTipLayout;
    this.levelView = levelView;
    this.listLayout = listLayout;
    this.radioGroup = radioGroup;
    this.rbGroup = rbGroup;
    this.rbUser = rbUser;
    this.recyclerView = recyclerView;
    this.tvAlias = tvAlias;
    this.tvConfirm = tvConfirm;
    this.tvExpire = tvExpire;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the inflater has no container from which to
   * build layout parameters for the root.
   */
  @NonNull
  public static ActivityPhoneAccreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneAccreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent is only given so the inflater can build layout
    // parameters for the root, and attaching is done separately so that bind receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_phone_accredit, parent, false);
    // The root is appended as the last child of parent and keeps the layout parameters built
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the given tree for every required child id, in field order, and returns a binding only
   * if all are present; otherwise throws a NullPointerException naming the first id that was not
   * found.
   */
  @NonNull
  public static ActivityPhoneAccreditBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so after a break it names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.chooseLayout;
      // Each lookup searches below rootView, and the assignment casts the result to the declared
      // type, so a view with this id but another class fails with ClassCastException rather than a
      // null.
      LinearLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.groupTipLayout;
      LinearLayout groupTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupTipLayout == null) {
        break missingId;
      }

      id = R.id.levelView;
      VipLevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      RadioButton rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rbUser;
      RadioButton rbUser = ViewBindings.findChildViewById(rootView, id);
      // If, say, rbUser is absent, the checks for chooseLayout through rbGroup pass, the break
      // here leaves id set to R.id.rbUser, and none of the later ids are looked up.
      if (rbUser == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAlias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast requires the layout's
      // root element to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityPhoneAccreditBinding((ConstraintLayout) rootView, chooseLayout,
          groupTipLayout, levelView, listLayout, radioGroup, rbGroup, rbUser, recyclerView, tvAlias,
          tvConfirm, tvExpire, tvRemark);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // with the readable name of the missing view, such as id/tvRemark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
