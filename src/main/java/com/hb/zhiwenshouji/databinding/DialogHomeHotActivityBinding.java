/*
 * Binds the dialog_home_hot_activity layout to thirteen typed fields: its LinearLayout root and
 * twelve required children. inflate builds the view tree from the layout and hands the root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind resolves the twelve ids one
 * after another, stops at the first one not found under the root and throws a NullPointerException
 * with that id's resource name. A returned binding therefore always has every field set. Each call
 * to bind makes a new holder over the views it found, and instances share no state.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class DialogHomeHotActivityBinding implements ViewBinding {
  /**
   * Same object that bind received, narrowed to LinearLayout by the cast at construction.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Every child field is found with findChildViewById, which searches the whole tree below the
   * root, so a view nested inside hotScroll or hotCard is reached the same way as a direct child.
   */
  @NonNull
  public final CardView hotCard;

  @NonNull
  public final TextView hotClose;

  @NonNull
  public final LinearLayout hotContent;

  @NonNull
  public final TextView hotDescription;

  @NonNull
  public final TextView hotEndTime;

  @NonNull
  public final TextView hotName;

  @NonNull
  public final LinearLayout hotNavigation;

  @NonNull
  public final TextView hotNext;

  @NonNull
  public final TextView hotPage;

  @NonNull
  public final ImageView hotPoster;

  @NonNull
  public final TextView hotPrevious;

  @NonNull
  public final ScrollView hotScroll;

  /**
   * Public, so any caller can build one, but it takes the views as given without checks; only bind
   * ensures they came from this layout.
   */
  public DialogHomeHotActivityBinding(@NonNull LinearLayout rootView, @NonNull CardView hotCard,
      @NonNull TextView hotClose, @NonNull LinearLayout hotContent,
      @NonNull TextView hotDescription, @NonNull TextView hotEndTime, @NonNull TextView hotName,
      @NonNull LinearLayout hotNavigation, @NonNull TextView hotNext, @NonNull TextView hotPage,
      @NonNull ImageView hotPoster, @NonNull TextView hotPrevious, @NonNull ScrollView hotScroll) {
    this.rootView = rootView;
    this.hotCard = hotCard;
    this.hotClose = hotClose;
    this.hotContent = hotContent;
    this.hotDescription = hotDescription;
    this.hotEndTime = hotEndTime;
    this.hotName = hotName;
    this.hotNavigation = hotNavigation;
    this.hotNext = hotNext;
    this.hotPage = hotPage;
    this.hotPoster = hotPoster;
    this.hotPrevious = hotPrevious;
    this.hotScroll = hotScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeHotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching; the root then has no parent
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because LayoutInflater returns the parent instead of
    // the inflated root when attaching, and bind needs the root. When a parent is given it still
    // supplies layout params, and with attachToParent true it must not be null.
    View root = inflater.inflate(R.layout.dialog_home_hot_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeHotActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id to report it.
    int id;
    // Labeled block: reaching its end through break means id names the missing view, while the
    // normal path returns from inside it.
    missingId: {
      id = R.id.hotCard;
      CardView hotCard = ViewBindings.findChildViewById(rootView, id);
      if (hotCard == null) {
        break missingId;
      }

      id = R.id.hotClose;
      TextView hotClose = ViewBindings.findChildViewById(rootView, id);
      if (hotClose == null) {
        break missingId;
      }

      id = R.id.hotContent;
      LinearLayout hotContent = ViewBindings.findChildViewById(rootView, id);
      if (hotContent == null) {
        break missingId;
      }

      id = R.id.hotDescription;
      TextView hotDescription = ViewBindings.findChildViewById(rootView, id);
      if (hotDescription == null) {
        break missingId;
      }

      id = R.id.hotEndTime;
      TextView hotEndTime = ViewBindings.findChildViewById(rootView, id);
      if (hotEndTime == null) {
        break missingId;
      }

      id = R.id.hotName;
      TextView hotName = ViewBindings.findChildViewById(rootView, id);
      if (hotName == null) {
        break missingId;
      }

      id = R.id.hotNavigation;
      LinearLayout hotNavigation = ViewBindings.findChildViewById(rootView, id);
      if (hotNavigation == null) {
        break missingId;
      }

      id = R.id.hotNext;
      TextView hotNext = ViewBindings.findChildViewById(rootView, id);
      if (hotNext == null) {
        break missingId;
      }

      id = R.id.hotPage;
      TextView hotPage = ViewBindings.findChildViewById(rootView, id);
      if (hotPage == null) {
        break missingId;
      }

      id = R.id.hotPoster;
      ImageView hotPoster = ViewBindings.findChildViewById(rootView, id);
      if (hotPoster == null) {
        break missingId;
      }

      id = R.id.hotPrevious;
      TextView hotPrevious = ViewBindings.findChildViewById(rootView, id);
      if (hotPrevious == null) {
        break missingId;
      }

      id = R.id.hotScroll;
      ScrollView hotScroll = ViewBindings.findChildViewById(rootView, id);
      if (hotScroll == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the root cast throws ClassCastException
      // if the view passed in is not a LinearLayout.
      return new DialogHomeHotActivityBinding((LinearLayout) rootView, hotCard, hotClose,
          hotContent, hotDescription, hotEndTime, hotName, hotNavigation, hotNext, hotPage,
          hotPoster, hotPrevious, hotScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
