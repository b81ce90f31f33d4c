/*
 * Binds the activity_activity_list layout to typed fields: its ConstraintLayout root, a
 * RecyclerView and a TitleBar. inflate builds the tree without attaching it, adds it to the parent
 * only when asked, and hands it to bind. bind finds the two children by id and either builds the
 * binding or throws.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityActivityListBinding implements ViewBinding {
@NonNull
public final ConstraintLayout root;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final TitleBar titleBar;

public ActivityActivityListBinding(@NonNull ConstraintLayout rootView,
        @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return root;
}

@NonNull
public static ActivityActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityActivityListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of the parent; addView
    // below attaches it by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_activity_list, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityActivityListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; throws if one is missing.
    int id;
    // recyclerView is checked first, so if both children are missing the error names recyclerView.
    missingId: {
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            break missingId;
        }

        id = R.id.titleBar;
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            break missingId;
        }

        return new ActivityActivityListBinding((ConstraintLayout) rootView, recyclerView, titleBar);
    }
    // Only reached after a break; id then holds the missing view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
