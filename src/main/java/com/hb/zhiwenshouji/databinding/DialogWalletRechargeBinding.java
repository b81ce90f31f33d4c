/*
 * Holds typed references to the dialog_wallet_recharge layout: a ConstraintLayout root, an
 * EditText, a LinearLayout, a RecyclerView and two TextViews. inflate creates the view tree and
 * hands it to bind, which finds the five children by id. bind builds the holder only when every
 * child exists, because the constructor itself checks nothing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class DialogWalletRechargeBinding implements ViewBinding {
    @NonNull
    public final EditText edAmount;

    @NonNull
    public final LinearLayout headLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvUnit;

    public DialogWalletRechargeBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText edAmount,
            @NonNull LinearLayout headLayout, @NonNull RecyclerView recyclerView, @NonNull TextView tvRecharge,
            @NonNull TextView tvUnit) {
        this.rootLayout = rootLayout;
        this.edAmount = edAmount;
        this.headLayout = headLayout;
        this.recyclerView = recyclerView;
        this.tvRecharge = tvRecharge;
        this.tvUnit = tvUnit;
    }

    /**
     * Children are checked in the order edAmount, headLayout, recyclerView, tvRecharge, tvUnit,
     * and the first null stops the chain. For example, if recyclerView is missing, id ends at
     * R.id.recyclerView and the error names it, while tvRecharge and tvUnit are never looked up. A
     * view found under an id but of the wrong class throws ClassCastException at its cast instead.
     */
    @NonNull
    public static DialogWalletRechargeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name
        int id = R.id.edAmount;
        EditText edAmount = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (edAmount != null) {
            id = R.id.headLayout;
            LinearLayout headLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headLayout != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.tvRecharge;
                    TextView tvRecharge = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvRecharge != null) {
                        id = R.id.tvUnit;
                        TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvUnit != null) {
                            // Needs a ConstraintLayout as the root of the tree passed in; any
                            // other root type fails this cast.
                            return new DialogWalletRechargeBinding((ConstraintLayout) rootView, edAmount, headLayout,
                                    recyclerView, tvRecharge, tvUnit);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The layout is inflated detached, so parent affects only the root's layout params. With
     * attachToParent true, the view is then added through parent.addView, which needs a non-null
     * parent.
     */
    @NonNull
    public static DialogWalletRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_wallet_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Passes a null parent and false, so the result is detached and has no parent-derived layout
     * params.
     */
    @NonNull
    public static DialogWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
