/*
 * Binds the activity_select_ip_list layout: a ConstraintLayout root and ten descendants, including
 * a SwipeRefreshLayout, a RecyclerView, a TitleBar, an ImageView, three LinearLayouts and three
 * TextViews. The two inflate overloads inflate the layout and pass it to bind. bind checks every
 * id in a fixed order and throws on the first missing one; otherwise it builds an instance whose
 * final fields never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivitySelectIpListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A LinearLayout here, while the renew binding's btmLayout is a ConstraintLayout; the type
   * follows each layout file, not the shared id name.
   */
  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final LinearLayout ipQueryChannelLayout;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout selectAllLayout;

  /**
   * Read from layout id title_bar, unlike the renew and password bindings, which use titleBar;
   * code that finds this bar by id must use title_bar.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIpQueryChannel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the given views without checks; bind is the caller that ensures none is null.
   */
  public ActivitySelectIpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btmLayout, @NonNull LinearLayout ipQueryChannelLayout,
      @NonNull ImageView ivSelectAll, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout selectAllLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvIpQueryChannel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.ipQueryChannelLayout = ipQueryChannelLayout;
    this.ivSelectAll = ivSelectAll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectAllLayout = selectAllLayout;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvIpQueryChannel = tvIpQueryChannel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectIpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment is left to the addView below, which
    // fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_ip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectIpListBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btmLayout;
      LinearLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.ipQueryChannelLayout;
      LinearLayout ipQueryChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipQueryChannelLayout == null) {
        break missingId;
      }

      id = R.id.ivSelectAll;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.selectAllLayout;
      LinearLayout selectAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvIpQueryChannel;
      TextView tvIpQueryChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvIpQueryChannel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise this cast throws ClassCastException after all
      // ten lookups have succeeded.
      return new ActivitySelectIpListBinding((ConstraintLayout) rootView, btmLayout,
          ipQueryChannelLayout, ivSelectAll, recyclerView, refreshLayout, selectAllLayout,
          titleBar, tvConfirm, tvIpQueryChannel, tvTitle);
    }
    // id still holds the failing lookup's id here, and getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
