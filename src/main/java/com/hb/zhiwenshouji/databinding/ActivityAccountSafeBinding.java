/*
 * Binds the activity_account_safe layout to typed view fields. inflate builds the view tree
 * without attaching it, optionally adds it to a parent, and passes it to bind, which finds each of
 * seventeen child views by id and hands them, with the LinearLayout root, to the constructor.
 * Lookups run in a fixed order and stop at the first missing view, whose resource name goes into a
 * NullPointerException. The instance only stores references, and callers reach the views through
 * the public final fields.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

public final class ActivityAccountSafeBinding implements ViewBinding {
/**
 * The layout's top-level view, cast to LinearLayout in bind and returned by getRoot.
 */
@NonNull
public final LinearLayout root;

@NonNull
public final FrameLayout adContainer;

@NonNull
public final FrameLayout flAvatar;

@NonNull
public final FrameLayout flCurrentTeam;

@NonNull
public final FrameLayout flEmail;

@NonNull
public final FrameLayout flNickName;

@NonNull
public final FrameLayout flPass;

@NonNull
public final FrameLayout flPhone;

@NonNull
public final FrameLayout flUnsubscribe;

@NonNull
public final ImageView ivAvatar;

@NonNull
public final TextView tvEmail;

@NonNull
public final TextView tvLogout;

@NonNull
public final TextView tvNickname;

@NonNull
public final TextView tvPass;

@NonNull
public final TextView tvPassTitle;

@NonNull
public final TextView tvPhone;

@NonNull
public final TextView tvSwitchTeams;

@NonNull
public final TextView tvTeamName;

/**
 * Stores the given views without checking them; bind is the path that finds them in an inflated
 * tree and guarantees none is null.
 */
public ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
        @NonNull FrameLayout adContainer, @NonNull FrameLayout flAvatar,
        @NonNull FrameLayout flCurrentTeam, @NonNull FrameLayout flEmail,
        @NonNull FrameLayout flNickName, @NonNull FrameLayout flPass,
        @NonNull FrameLayout flPhone, @NonNull FrameLayout flUnsubscribe,
        @NonNull ImageView ivAvatar, @NonNull TextView tvEmail, @NonNull TextView tvLogout,
        @NonNull TextView tvNickname, @NonNull TextView tvPass, @NonNull TextView tvPassTitle,
        @NonNull TextView tvPhone, @NonNull TextView tvSwitchTeams, @NonNull TextView tvTeamName) {
    this.root = rootView;
    this.adContainer = adContainer;
    this.flAvatar = flAvatar;
    this.flCurrentTeam = flCurrentTeam;
    this.flEmail = flEmail;
    this.flNickName = flNickName;
    this.flPass = flPass;
    this.flPhone = flPhone;
    this.flUnsubscribe = flUnsubscribe;
    this.ivAvatar = ivAvatar;
    this.tvEmail = tvEmail;
    this.tvLogout = tvLogout;
    this.tvNickname = tvNickname;
    this.tvPass = tvPass;
    this.tvPassTitle = tvPassTitle;
    this.tvPhone = tvPhone;
    this.tvSwitchTeams = tvSwitchTeams;
    this.tvTeamName = tvTeamName;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return root;
}

/**
 * Inflates with no parent and no attachment, so the root's XML layout params are not resolved
 * against any parent.
 */
@NonNull
public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so inflate returns the layout's own root rather than
    // the parent; attaching is done by hand below, while a given parent still lets the XML layout
    // params be resolved.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
        // A true attachToParent with a null parent fails here with a NullPointerException, so
        // callers must pass a parent whenever they ask to attach.
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; throws if one is missing.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this labeled
    // block, id still names the view that was missing. Only the first missing view in this order
    // is reported.
    missingId: {
        id = R.id.adContainer;
        FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
        if (adContainer == null) {
            break missingId;
        }

        id = R.id.flAvatar;
        FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
        if (flAvatar == null) {
            break missingId;
        }

        // The XML id here is fl_current_team and the field name is its camelCase form; the same
        // holds for iv_avatar and tv_team_name below.
        id = R.id.fl_current_team;
        FrameLayout flCurrentTeam = ViewBindings.findChildViewById(rootView, id);
        if (flCurrentTeam == null) {
            break missingId;
        }

        id = R.id.flEmail;
        FrameLayout flEmail = ViewBindings.findChildViewById(rootView, id);
        if (flEmail == null) {
            break missingId;
        }

        id = R.id.flNickName;
        FrameLayout flNickName = ViewBindings.findChildViewById(rootView, id);
        if (flNickName == null) {
            break missingId;
        }

        id = R.id.flPass;
        FrameLayout flPass = ViewBindings.findChildViewById(rootView, id);
        if (flPass == null) {
            break missingId;
        }

        id = R.id.flPhone;
        FrameLayout flPhone = ViewBindings.findChildViewById(rootView, id);
        if (flPhone == null) {
            break missingId;
        }

        id = R.id.flUnsubscribe;
        FrameLayout flUnsubscribe = ViewBindings.findChildViewById(rootView, id);
        if (flUnsubscribe == null) {
            break missingId;
        }

        id = R.id.iv_avatar;
        ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
        if (ivAvatar == null) {
            break missingId;
        }

        id = R.id.tvEmail;
        TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
        if (tvEmail == null) {
            break missingId;
        }

        id = R.id.tvLogout;
        TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
        if (tvLogout == null) {
            break missingId;
        }

        id = R.id.tvNickname;
        TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
        if (tvNickname == null) {
            break missingId;
        }

        id = R.id.tvPass;
        TextView tvPass = ViewBindings.findChildViewById(rootView, id);
        if (tvPass == null) {
            break missingId;
        }

        id = R.id.tvPassTitle;
        TextView tvPassTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvPassTitle == null) {
            break missingId;
        }

        id = R.id.tvPhone;
        TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
        if (tvPhone == null) {
            break missingId;
        }

        id = R.id.tvSwitchTeams;
        TextView tvSwitchTeams = ViewBindings.findChildViewById(rootView, id);
        if (tvSwitchTeams == null) {
            break missingId;
        }

        id = R.id.tv_team_name;
        TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
        if (tvTeamName == null) {
            break missingId;
        }

        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException here.
        return new ActivityAccountSafeBinding((LinearLayout) rootView, adContainer, flAvatar,
                flCurrentTeam, flEmail, flNickName, flPass, flPhone, flUnsubscribe, ivAvatar,
                tvEmail, tvLogout, tvNickname, tvPass, tvPassTitle, tvPhone, tvSwitchTeams,
                tvTeamName);
    }
    // Reached only after a break: getResourceName turns the id into "package:id/name" text, so a
    // missing tvPhone yields a message ending in "id/tvPhone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
