/*
 * Holds typed references to the root ConstraintLayout of activity_commission_withdraw_record and
 * seventeen views inside it. These include a RadioGroup with id rg, two RadioButtons, a TitleBar
 * and a ViewPager2. Callers get an instance from an inflate overload, which creates the tree from
 * the layout resource, or from bind when the tree already exists. Either way, bind checks the
 * seventeen ids in declaration order and throws, naming the first absent one. Lookups happen only
 * while binding; afterwards the fields are read directly.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityCommissionWithdrawRecordBinding implements ViewBinding {
    /**
     * Not found by id: it is the view bind received, cast to ConstraintLayout in the final
     * constructor call.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout amountLayout;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final LinearLayout pendingLayout;

    /**
     * rbCommission, rbWithdraw and rg are separate lookups; bind only checks that each exists, not
     * how they are nested.
     */
    @NonNull
    public final RadioButton rbCommission;

    @NonNull
    public final RadioButton rbWithdraw;

    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAccumulatedCommission;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPendingCommission;

    @NonNull
    public final TextView tvToWithdraw;

    @NonNull
    public final TextView tvWithdrawableAmount;

    @NonNull
    public final TextView tvWithdrawableTitle;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Assigns each argument to its field and nothing more; argument order must follow the
     * parameter list, since many parameters share a type, such as the seven TextViews.
     */
    public ActivityCommissionWithdrawRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout amountLayout, @NonNull ConstraintLayout infoLayout,
            @NonNull ImageView ivAvatar, @NonNull LinearLayout nameLayout,
            @NonNull LinearLayout pendingLayout, @NonNull RadioButton rbCommission,
            @NonNull RadioButton rbWithdraw, @NonNull RadioGroup rg, @NonNull TitleBar titleBar,
            @NonNull TextView tvAccumulatedCommission, @NonNull TextView tvId,
            @NonNull TextView tvName, @NonNull TextView tvPendingCommission,
            @NonNull TextView tvToWithdraw, @NonNull TextView tvWithdrawableAmount,
            @NonNull TextView tvWithdrawableTitle, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.amountLayout = amountLayout;
        this.infoLayout = infoLayout;
        this.ivAvatar = ivAvatar;
        this.nameLayout = nameLayout;
        this.pendingLayout = pendingLayout;
        this.rbCommission = rbCommission;
        this.rbWithdraw = rbWithdraw;
        this.rg = rg;
        this.titleBar = titleBar;
        this.tvAccumulatedCommission = tvAccumulatedCommission;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvPendingCommission = tvPendingCommission;
        this.tvToWithdraw = tvToWithdraw;
        this.tvWithdrawableAmount = tvWithdrawableAmount;
        this.tvWithdrawableTitle = tvWithdrawableTitle;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same root object on every call; it is an ancestor of every other field's view,
     * since each was found beneath it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with a null parent and attachToParent false.
     */
    @NonNull
    public static ActivityCommissionWithdrawRecordBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommissionWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's root instead of the
        // parent, which is what bind needs; the parent, if any, only contributes layout params.
        View root = inflater.inflate(R.layout.activity_commission_withdraw_record, parent, false);
        // Attaching happens after inflation and before binding; with attachToParent true the
        // parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, the root has already been added to parent when attachToParent was
        // true.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere, as long as its root is a ConstraintLayout that
     * contains all seventeen ids.
     */
    @NonNull
    public static ActivityCommissionWithdrawRecordBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        missingId: {
            // id is reassigned before each lookup so that, after a break, it names exactly the
            // view that was missing.
            id = R.id.amountLayout;
            LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            id = R.id.infoLayout;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.nameLayout;
            LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.pendingLayout;
            LinearLayout pendingLayout = ViewBindings.findChildViewById(rootView, id);
            if (pendingLayout == null) {
                break missingId;
            }

            id = R.id.rbCommission;
            RadioButton rbCommission = ViewBindings.findChildViewById(rootView, id);
            if (rbCommission == null) {
                break missingId;
            }

            id = R.id.rbWithdraw;
            RadioButton rbWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (rbWithdraw == null) {
                break missingId;
            }

            id = R.id.rg;
            // Assigning the generic lookup to a RadioGroup variable inserts a cast; a view of
            // another type under R.id.rg throws ClassCastException here.
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvAccumulatedCommission;
            TextView tvAccumulatedCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvAccumulatedCommission == null) {
                break missingId;
            }

            id = R.id.tvId;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPendingCommission;
            TextView tvPendingCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvPendingCommission == null) {
                break missingId;
            }

            id = R.id.tvToWithdraw;
            TextView tvToWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvToWithdraw == null) {
                break missingId;
            }

            id = R.id.tvWithdrawableAmount;
            TextView tvWithdrawableAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawableAmount == null) {
                break missingId;
            }

            id = R.id.tvWithdrawableTitle;
            TextView tvWithdrawableTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawableTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Only reachable when every lookup above found a view; the constructor receives them
            // in the same order as its parameters.
            return new ActivityCommissionWithdrawRecordBinding((ConstraintLayout) rootView,
                    amountLayout, infoLayout, ivAvatar, nameLayout, pendingLayout, rbCommission,
                    rbWithdraw, rg, titleBar, tvAccumulatedCommission, tvId, tvName,
                    tvPendingCommission, tvToWithdraw, tvWithdrawableAmount, tvWithdrawableTitle,
                    viewPager);
        }
        // If nameLayout is absent, the break at its check leaves id at R.id.nameLayout, and the
        // message ends with that full resource name even if later views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
