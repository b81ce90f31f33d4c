/*
 * Holds typed references to the dialog_whitelist_hint layout: a LinearLayout root, two ImageViews,
 * a ConstraintLayout child and three TextViews. inflate creates the tree and passes it to bind.
 * bind resolves the six children by id in a fixed order and throws on the first one that is
 * missing, so a holder exists only when every field is set. Unlike some sibling holders, this root
 * is a LinearLayout, which is also the type getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * 白名单提示弹框
 * */
public final class DialogWhitelistHintBinding implements ViewBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivNoShow;

    @NonNull
    public final ConstraintLayout noShowAgainLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Assigns the views without checks, so bind is the path that keeps every field non-null.
     */
    public DialogWhitelistHintBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivClose,
            @NonNull ImageView ivNoShow, @NonNull ConstraintLayout noShowAgainLayout, @NonNull TextView tvAmount,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.ivNoShow = ivNoShow;
        this.noShowAgainLayout = noShowAgainLayout;
        this.tvAmount = tvAmount;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Two lookups use the ids tv_cancel and tv_confirm, not ones spelled like the tvCancel and
     * tvConfirm fields. Renaming those ids in the layout must be matched here, or bind throws. For
     * example, a missing tv_cancel leaves id at R.id.tv_cancel, and tvConfirm is never searched.
     */
    @NonNull
    public static DialogWhitelistHintBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name
        int id = R.id.ivClose;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
            id = R.id.ivNoShow;
            ImageView ivNoShow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNoShow != null) {
                id = R.id.noShowAgainLayout;
                ConstraintLayout noShowAgainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (noShowAgainLayout != null) {
                    id = R.id.tvAmount;
                    TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvAmount != null) {
                        id = R.id.tv_cancel;
                        TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvCancel != null) {
                            id = R.id.tv_confirm;
                            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvConfirm != null) {
                                // The root must be a LinearLayout; passing a tree with any other
                                // root type throws ClassCastException here.
                                return new DialogWhitelistHintBinding((LinearLayout) rootView, ivClose, ivNoShow,
                                        noShowAgainLayout, tvAmount, tvCancel, tvConfirm);
                            }
                        }
                    }
                }
            }
        }
        // Runs only after a null lookup; the resource name of that id goes into the exception
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand afterwards. A true
     * attachToParent therefore needs a non-null parent, while a parent alone only sets the root's
     * layout params.
     */
    @NonNull
    public static DialogWhitelistHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_whitelist_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Without a parent, the root is inflated detached and without parent-derived layout params.
     */
    @NonNull
    public static DialogWhitelistHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
