/*
 * Holds typed references to the views of the dialog_transfer_success layout: a ConstraintLayout
 * root, two LinearLayouts, an ImageView and five TextViews. The inflate overloads build the view
 * tree from that layout and pass it to bind, and a caller can also pass a tree it inflated itself
 * straight to bind. bind finds each child by id and creates the holder only when all eight are
 * present. getRoot returns the same root view that bind received.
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
 * 转账支付成功
 * */
public final class DialogTransferSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout btmLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvOrderNumTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores each view as given and checks nothing, so it is bind that ensures every field is
     * non-null and comes from one view tree.
     */
    public DialogTransferSuccessBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout btmLayout,
            @NonNull LinearLayout infoLayout, @NonNull ImageView ivClose, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvNum, @NonNull TextView tvOrderNumTitle,
            @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.btmLayout = btmLayout;
        this.infoLayout = infoLayout;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvNum = tvNum;
        this.tvOrderNumTitle = tvOrderNumTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogTransferSuccessBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name
        int id = R.id.btmLayout;
        LinearLayout btmLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (btmLayout != null) {
            id = R.id.infoLayout;
            LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoLayout != null) {
                id = R.id.ivClose;
                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivClose != null) {
                    id = R.id.tvCancel;
                    TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvCancel != null) {
                        id = R.id.tvConfirm;
                        TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvConfirm != null) {
                            id = R.id.tvNum;
                            TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvNum != null) {
                                id = R.id.tvOrderNumTitle;
                                TextView tvOrderNumTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvOrderNumTitle != null) {
                                    id = R.id.tvTitle;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitle != null) {
                                        // The root is cast rather than looked up, so bind accepts
                                        // only a tree whose root is a ConstraintLayout; any other
                                        // root throws ClassCastException here.
                                        return new DialogTransferSuccessBinding((ConstraintLayout) rootView,
                                                btmLayout, infoLayout, ivClose, tvCancel, tvConfirm, tvNum,
                                                tvOrderNumTitle, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, so id holds the first missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Always inflates with attachToRoot false, so parent only supplies layout params for the root.
     * When attachToParent is true, the view is added afterwards with addView, which needs a
     * non-null parent.
     */
    @NonNull
    public static DialogTransferSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_transfer_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no parent, the root gets no parent-derived layout params and is left detached.
     */
    @NonNull
    public static DialogTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the stored field, which is the exact view given to bind.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
