/*
 * Holds typed references to the dialog_withdraw_confirm_amount layout: a LinearLayout root, an
 * ImageView and five TextViews. inflate creates that tree and passes it to bind. bind looks up the
 * six children in a fixed order and constructs the holder only when all are found; otherwise it
 * throws, naming the first missing id.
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

/**
 * 提现确认框
 * */
public final class DialogWithdrawConfirmAmountBinding implements ViewBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvMethod;

    /**
     * Stores the views as given; only bind checks them for null.
     */
    public DialogWithdrawConfirmAmountBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivClose,
            @NonNull TextView tvAccount, @NonNull TextView tvAmount, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvMethod) {
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.tvAccount = tvAccount;
        this.tvAmount = tvAmount;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMethod = tvMethod;
    }

    /**
     * The ids are mixed in style: tvCancel is found by R.id.tv_cancel, while tvConfirm is found by
     * R.id.tvConfirm. Each lookup runs only if the previous one succeeded. For example, when
     * tvAmount is missing, id stops at R.id.tvAmount and the cancel, confirm and method views are
     * not searched. A matching id on a view of another class raises ClassCastException at that
     * cast.
     */
    @NonNull
    public static DialogWithdrawConfirmAmountBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name
        int id = R.id.ivClose;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
            id = R.id.tvAccount;
            TextView tvAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccount != null) {
                id = R.id.tvAmount;
                TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvAmount != null) {
                    id = R.id.tv_cancel;
                    TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvCancel != null) {
                        id = R.id.tvConfirm;
                        TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvConfirm != null) {
                            id = R.id.tvMethod;
                            TextView tvMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvMethod != null) {
                                // Requires the passed root to be a LinearLayout, since it is cast
                                // here and returned by getRoot.
                                return new DialogWithdrawConfirmAmountBinding((LinearLayout) rootView, ivClose,
                                        tvAccount, tvAmount, tvCancel, tvConfirm, tvMethod);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogWithdrawConfirmAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; parent only shapes the root's layout params. When
        // attachToParent is true, addView joins the view to the parent, which must then be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_withdraw_confirm_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Gives a detached view inflated with no parent, so it has no parent-derived layout params.
     */
    @NonNull
    public static DialogWithdrawConfirmAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the stored root, the same view that was passed to bind.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
