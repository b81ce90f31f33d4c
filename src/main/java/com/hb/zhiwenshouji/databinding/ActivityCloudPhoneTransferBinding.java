/*
 * Gives typed access to fifteen views of the activity_cloud_phone_transfer layout: the root
 * ConstraintLayout plus fourteen descendants found by id. The inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind looks up each required child in a
 * fixed order and either builds the binding or throws, naming the first id it could not find. Once
 * built, the object holds only final references, so callers read fields such as etAccount or
 * tvConfirm directly.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class ActivityCloudPhoneTransferBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout agreeUserLayout;

    @NonNull
    public final LinearLayout agreementLayout;

    /**
     * Looked up under the resource id cb_agreement; the field name is the camel-case form of that
     * id, while every other field here carries its id's exact name.
     */
    @NonNull
    public final AppCompatCheckBox cbAgreement;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etPwd;

    /**
     * Typed as plain View, so whatever widget the layout declares under the head id is accepted
     * without a narrower cast.
     */
    @NonNull
    public final View head;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView pwdTitle;

    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public final RelativeLayout selectPhoneLayout;

    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvSecurePwd;

    @NonNull
    public final TextView tvSelectNum;

    /**
     * Stores the views exactly as passed and does no lookup or null check itself; bind is the path
     * that verifies every argument is present before calling it.
     */
    public ActivityCloudPhoneTransferBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout agreeUserLayout, @NonNull LinearLayout agreementLayout,
            @NonNull AppCompatCheckBox cbAgreement, @NonNull EditText etAccount,
            @NonNull EditText etPwd, @NonNull View head, @NonNull ImageView ivBack,
            @NonNull TextView pwdTitle, @NonNull RelativeLayout rightLayout,
            @NonNull RelativeLayout selectPhoneLayout, @NonNull ConstraintLayout titleBar,
            @NonNull TextView tvConfirm, @NonNull TextView tvSecurePwd,
            @NonNull TextView tvSelectNum) {
        this.rootView = rootView;
        this.agreeUserLayout = agreeUserLayout;
        this.agreementLayout = agreementLayout;
        this.cbAgreement = cbAgreement;
        this.etAccount = etAccount;
        this.etPwd = etPwd;
        this.head = head;
        this.ivBack = ivBack;
        this.pwdTitle = pwdTitle;
        this.rightLayout = rightLayout;
        this.selectPhoneLayout = selectPhoneLayout;
        this.titleBar = titleBar;
        this.tvConfirm = tvConfirm;
        this.tvSecurePwd = tvSecurePwd;
        this.tvSelectNum = tvSelectNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCloudPhoneTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCloudPhoneTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true, because attaching here would make inflate
        // return the parent rather than the layout's root; the parent is still used to build the
        // root's layout params.
        View root = inflater.inflate(R.layout.activity_cloud_phone_transfer, parent, false);
        // A caller passing true must also pass a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the descendants of rootView for each required id; rootView must be this layout's
     * top element and a ConstraintLayout, or the cast at the end fails.
     */
    @NonNull
    public static ActivityCloudPhoneTransferBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // A lookup that returns null breaks out of this labeled block, skipping the constructor
        // call and falling through to the error code after it.
        missingId: {
            // Setting id before every lookup matters: after a break it still holds the id that
            // failed, not a later one.
            id = R.id.agreeUserLayout;
            // findChildViewById is generic, so assigning its result to a LinearLayout variable
            // casts it; a view of the wrong type under this id throws ClassCastException here
            // instead of the missing-view error.
            LinearLayout agreeUserLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreeUserLayout == null) {
                break missingId;
            }

            id = R.id.agreementLayout;
            LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreementLayout == null) {
                break missingId;
            }

            id = R.id.cb_agreement;
            AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = R.id.etAccount;
            EditText etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.etPwd;
            EditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.head;
            View head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.pwdTitle;
            TextView pwdTitle = ViewBindings.findChildViewById(rootView, id);
            if (pwdTitle == null) {
                break missingId;
            }

            id = R.id.rightLayout;
            RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.selectPhoneLayout;
            RelativeLayout selectPhoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectPhoneLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvSecurePwd;
            TextView tvSecurePwd = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurePwd == null) {
                break missingId;
            }

            id = R.id.tvSelectNum;
            TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectNum == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded, so every constructor argument is
            // non-null.
            return new ActivityCloudPhoneTransferBinding((ConstraintLayout) rootView,
                    agreeUserLayout, agreementLayout, cbAgreement, etAccount, etPwd, head, ivBack,
                    pwdTitle, rightLayout, selectPhoneLayout, titleBar, tvConfirm, tvSecurePwd,
                    tvSelectNum);
        }
        // getResourceName gives the full package:type/entry name; with etPwd and head both absent,
        // only etPwd is reported because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
