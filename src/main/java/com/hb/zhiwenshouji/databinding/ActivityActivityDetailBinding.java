/*
 * Binds the activity_activity_detail layout to typed fields for its ConstraintLayout root and six
 * children: a retry button, an error layout, a progress bar, a TitleBar, an error text and a
 * WebView. inflate creates the tree unattached, optionally adds it to a parent, and passes it to
 * bind. bind looks each child up by id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityActivityDetailBinding implements ViewBinding {
@NonNull
public final ConstraintLayout root;

@NonNull
public final Button btnRetry;

@NonNull
public final LinearLayout errorLayout;

@NonNull
public final ProgressBar progressBar;

@NonNull
public final TitleBar titleBar;

@NonNull
public final TextView tvError;

@NonNull
public final WebView webView;

/**
 * Only stores the references; bind is the path that checks each view exists before calling this.
 */
public ActivityActivityDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
        @NonNull LinearLayout errorLayout, @NonNull ProgressBar progressBar,
        @NonNull TitleBar titleBar, @NonNull TextView tvError, @NonNull WebView webView) {
    this.root = rootView;
    this.btnRetry = btnRetry;
    this.errorLayout = errorLayout;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.tvError = tvError;
    this.webView = webView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return root;
}

@NonNull
public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. A non-null parent
    // is used only to resolve the root's layout params, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_activity_detail, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityActivityDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; throws if one is missing.
    int id;
    // id is updated before every lookup so that, after a break out of this block, it holds the id
    // of the view that was not found.
    missingId: {
        id = R.id.btnRetry;
        Button btnRetry = ViewBindings.findChildViewById(rootView, id);
        if (btnRetry == null) {
            break missingId;
        }

        id = R.id.errorLayout;
        LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
        if (errorLayout == null) {
            break missingId;
        }

        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            break missingId;
        }

        id = R.id.titleBar;
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            break missingId;
        }

        id = R.id.tvError;
        TextView tvError = ViewBindings.findChildViewById(rootView, id);
        if (tvError == null) {
            break missingId;
        }

        id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            break missingId;
        }

        // The root is cast to ConstraintLayout; a layout whose top view is another type throws
        // ClassCastException here.
        return new ActivityActivityDetailBinding((ConstraintLayout) rootView, btnRetry, errorLayout,
                progressBar, titleBar, tvError, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
