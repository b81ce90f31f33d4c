/*
 * Wraps the activity_member_add layout in an object whose final fields point at its thirteen named
 * child views and its ConstraintLayout root. Callers either inflate the layout through inflate,
 * which always ends in bind, or pass an already inflated view to bind directly. bind looks up
 * every id before it calls the constructor. A single absent id stops it with an exception that
 * names that id.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * Holds typed references to the views of R.layout.activity_member_add.
 */
public final class ActivityMemberAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText accountIdInput;

  @NonNull
  public final EditText accountNameInput;

  @NonNull
  public final LinearLayout functionAccreditItem;

  @NonNull
  public final TextView functionCountText;

  @NonNull
  public final LinearLayout groupAccreditItem;

  @NonNull
  public final TextView groupAccreditTip;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView permissionConfigTip;

  @NonNull
  public final TextView phoneCountText;

  @NonNull
  public final LinearLayout phoneSelectItem;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView userGroupTip;

  /**
   * Stores each reference as given without checking it; the non-null guarantee comes from bind,
   * which calls this only after every lookup has succeeded.
   */
  public ActivityMemberAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accountIdInput, @NonNull EditText accountNameInput,
      @NonNull LinearLayout functionAccreditItem, @NonNull TextView functionCountText,
      @NonNull LinearLayout groupAccreditItem, @NonNull TextView groupAccreditTip,
      @NonNull TextView groupNameText, @NonNull TextView permissionConfigTip,
      @NonNull TextView phoneCountText, @NonNull LinearLayout phoneSelectItem,
      @NonNull EditText remarkInput, @NonNull TextView submitButton,
      @NonNull TextView userGroupTip) {
    this.rootView = rootView;
    this.accountIdInput = accountIdInput;
    this.accountNameInput = accountNameInput;
    this.functionAccreditItem = functionAccreditItem;
    this.functionCountText = functionCountText;
    this.groupAccreditItem = groupAccreditItem;
    this.groupAccreditTip = groupAccreditTip;
    this.groupNameText = groupNameText;
    this.permissionConfigTip = permissionConfigTip;
    this.phoneCountText = phoneCountText;
    this.phoneSelectItem = phoneSelectItem;
    this.remarkInput = remarkInput;
    this.submitButton = submitButton;
    this.userGroupTip = userGroupTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller must place it.
   */
  @NonNull
  public static ActivityMemberAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent but never lets the inflater attach it; when attachToParent
   * is true the root is added by addView afterwards, so parent must be non-null in that case or
   * the addView call throws NullPointerException.
   */
  @NonNull
  public static ActivityMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout parameters for the root from the parent's
    // type, even though attaching is handled below.
    View root = inflater.inflate(R.layout.activity_member_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view still throws while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMemberAddBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup: each break skips the
    // constructor call and falls through to the error code, with id still holding the id of the
    // view that was not found.
    missingId: {
      // id is reassigned before each lookup so it names the view currently searched for; if
      // accountIdInput is found but accountNameInput is not, the break happens while id equals
      // R.id.accountNameInput, and only the earliest missing id in this sequence is reported.
      id = R.id.accountIdInput;
      EditText accountIdInput = ViewBindings.findChildViewById(rootView, id);
      if (accountIdInput == null) {
        break missingId;
      }

      id = R.id.accountNameInput;
      EditText accountNameInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNameInput == null) {
        break missingId;
      }

      id = R.id.functionAccreditItem;
      LinearLayout functionAccreditItem = ViewBindings.findChildViewById(rootView, id);
      if (functionAccreditItem == null) {
        break missingId;
      }

      id = R.id.functionCountText;
      TextView functionCountText = ViewBindings.findChildViewById(rootView, id);
      if (functionCountText == null) {
        break missingId;
      }

      id = R.id.groupAccreditItem;
      LinearLayout groupAccreditItem = ViewBindings.findChildViewById(rootView, id);
      if (groupAccreditItem == null) {
        break missingId;
      }

      id = R.id.groupAccreditTip;
      TextView groupAccreditTip = ViewBindings.findChildViewById(rootView, id);
      if (groupAccreditTip == null) {
        break missingId;
      }

      id = R.id.groupNameText;
      TextView groupNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      id = R.id.permissionConfigTip;
      TextView permissionConfigTip = ViewBindings.findChildViewById(rootView, id);
      if (permissionConfigTip == null) {
        break missingId;
      }

      id = R.id.phoneCountText;
      TextView phoneCountText = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountText == null) {
        break missingId;
      }

      id = R.id.phoneSelectItem;
      LinearLayout phoneSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneSelectItem == null) {
        break missingId;
      }

      id = R.id.remarkInput;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.userGroupTip;
      TextView userGroupTip = ViewBindings.findChildViewById(rootView, id);
      if (userGroupTip == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivityMemberAddBinding((ConstraintLayout) rootView, accountIdInput,
          accountNameInput, functionAccreditItem, functionCountText, groupAccreditItem,
          groupAccreditTip, groupNameText, permissionConfigTip, phoneCountText, phoneSelectItem,
          remarkInput, submitButton, userGroupTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; a layout that lacks a
    // required id fails here at bind time rather than later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
