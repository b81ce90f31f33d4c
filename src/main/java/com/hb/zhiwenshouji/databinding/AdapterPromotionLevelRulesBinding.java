/*
 * Binds the adapter_promotion_level_rules layout, whose root is a LinearLayout, to final fields.
 * One ImageView and three TextViews are found by id. inflate creates the tree and bind resolves
 * ivLevel, tvLevel, tvPoints and tvRate in that order. The binding is built only if all four
 * exist, and otherwise bind throws with the first absent id's resource name. The same root object
 * fills both rootView and contentLayout.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class AdapterPromotionLevelRulesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView rate;

  /**
   * level, points and rate are all TextView. Their order here decides which view each field gets,
   * and the compiler cannot catch a swap.
   */
  public AdapterPromotionLevelRulesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView levelIcon, @NonNull TextView level,
      @NonNull TextView points, @NonNull TextView rate) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.levelIcon = levelIcon;
    this.level = level;
    this.points = points;
    this.rate = rate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPromotionLevelRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPromotionLevelRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching is a separate step that
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_promotion_level_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPromotionLevelRulesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, so the root itself is taken
      // directly. It needs no lookup and can never be the missing view. The cast requires the
      // layout's top element to be a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.ivLevel;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // This is the last of four required lookups. With tvPoints and tvRate both missing, only
      // tvPoints is reported, because the block breaks before this search.
      id = R.id.tvRate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // contentLayout and the cast root are the same object.
      return new AdapterPromotionLevelRulesBinding((LinearLayout) rootView, contentLayout,
          levelIcon, level, points, rate);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
