/*
 * Binds an account-adding layout to typed fields: a ConstraintLayout root, a RelativeLayout code
 * area, five EditTexts for email, name, number, phone and password, four TextViews and a TitleBar.
 * inflate creates the tree unattached, adds it to a parent only on request, and hands it to bind.
 * bind finds the eleven children by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing one.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityAddAlipayAccountBinding implements ViewBinding {
@NonNull
public final ConstraintLayout root;

@NonNull
public final RelativeLayout codeLayout;

@NonNull
public final EditText edEmail;

@NonNull
public final EditText edName;

@NonNull
public final EditText edNumber;

@NonNull
public final EditText edPhone;

@NonNull
public final EditText edPwd;

@NonNull
public final TextView pwdTitle;

@NonNull
public final TitleBar titleBar;

@NonNull
public final TextView tvAdd;

@NonNull
public final TextView tvSecurePwd;

@NonNull
public final TextView tvStar;

/**
 * Keeps the given references as they are; only bind guarantees they come from one inflated tree
 * and are all non-null.
 */
public ActivityAddAlipayAccountBinding(@NonNull ConstraintLayout rootView,
        @NonNull RelativeLayout codeLayout, @NonNull EditText edEmail, @NonNull EditText edName,
        @NonNull EditText edNumber, @NonNull EditText edPhone, @NonNull EditText edPwd,
        @NonNull TextView pwdTitle, @NonNull TitleBar titleBar, @NonNull TextView tvAdd,
        @NonNull TextView tvSecurePwd, @NonNull TextView tvStar) {
    this.root = rootView;
    this.codeLayout = codeLayout;
    this.edEmail = edEmail;
    this.edName = edName;
    this.edNumber = edNumber;
    this.edPhone = edPhone;
    this.edPwd = edPwd;
    this.pwdTitle = pwdTitle;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvSecurePwd = tvSecurePwd;
    this.tvStar = tvStar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return root;
}

@NonNull
public static ActivityAddAlipayAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params have nothing to resolve against,
    // and no attachment happens.
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityAddAlipayAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs; attaching
    // to a parent is done separately below.
    View root = inflater.inflate(R.layout.activity_add_alipay_account, parent, false);
    if (attachToParent) {
        // With attachToParent true the parent must be non-null, or this call throws
        // NullPointerException.
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityAddAlipayAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; throws if one is missing.
    int id;
    // id is assigned before each lookup, so once a lookup returns null and breaks out, id still
    // holds that view's id for the error message; later views are not searched.
    missingId: {
        id = R.id.codeLayout;
        RelativeLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
        if (codeLayout == null) {
            break missingId;
        }

        id = R.id.edEmail;
        EditText edEmail = ViewBindings.findChildViewById(rootView, id);
        if (edEmail == null) {
            break missingId;
        }

        id = R.id.edName;
        EditText edName = ViewBindings.findChildViewById(rootView, id);
        if (edName == null) {
            break missingId;
        }

        id = R.id.edNumber;
        EditText edNumber = ViewBindings.findChildViewById(rootView, id);
        if (edNumber == null) {
            break missingId;
        }

        id = R.id.edPhone;
        EditText edPhone = ViewBindings.findChildViewById(rootView, id);
        if (edPhone == null) {
            break missingId;
        }

        id = R.id.edPwd;
        EditText edPwd = ViewBindings.findChildViewById(rootView, id);
        if (edPwd == null) {
            break missingId;
        }

        id = R.id.pwdTitle;
        TextView pwdTitle = ViewBindings.findChildViewById(rootView, id);
        if (pwdTitle == null) {
            break missingId;
        }

        id = R.id.titleBar;
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            break missingId;
        }

        id = R.id.tvAdd;
        TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
        if (tvAdd == null) {
            break missingId;
        }

        id = R.id.tvSecurePwd;
        TextView tvSecurePwd = ViewBindings.findChildViewById(rootView, id);
        if (tvSecurePwd == null) {
            break missingId;
        }

        id = R.id.tvStar;
        TextView tvStar = ViewBindings.findChildViewById(rootView, id);
        if (tvStar == null) {
            break missingId;
        }

        // The cast assumes the layout's top-level view is a ConstraintLayout; another root type
        // throws ClassCastException.
        return new ActivityAddAlipayAccountBinding((ConstraintLayout) rootView, codeLayout, edEmail,
                edName, edNumber, edPhone, edPwd, pwdTitle, titleBar, tvAdd, tvSecurePwd, tvStar);
    }
    // getResourceName gives text such as "com.hb.zhiwenshouji:id/edPwd" when edPwd is missing, and
    // that text becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
