/*
 * Binds the views of the fragment_mine_qt_phone layout, whose root is a ConstraintLayout, to 21
 * typed child fields plus the root. The inflate overloads produce the view tree and pass its root
 * to bind. bind searches for each child in a fixed nested order and calls the constructor only
 * when all are present. A failed search keeps the id it was looking for, and that id is turned
 * into a resource name for the NullPointerException. The fields include a progress bar class from
 * the me.zhouzhuo library, so that widget must be the one declared in the layout under its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * 个人中心 viewBinding类
 */
public final class FragmentMineQtPhoneBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot. bind gets it by casting rootView, so a layout with
     * any other top element makes that cast throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull public final LinearLayout accountLayout;
    /**
     * The only child kept as a plain View, so any widget class under avatarLine passes its lookup
     * in bind.
     */
    @NonNull public final View avatarLine;
    @NonNull public final LinearLayout cloudDriveLayout;
    @NonNull public final ConstraintLayout customerServiceLayout;
    @NonNull public final RecyclerView functionRecycler;
    @NonNull public final ConstraintLayout headLayout;
    @NonNull public final ConstraintLayout infoLayout;
    @NonNull public final ImageView ivAvatar;
    @NonNull public final ImageView ivCustomerService;
    @NonNull public final ImageView ivSetting;
    /**
     * Bound from the id progress, not from one named progressBar. A change to either name has to
     * keep the lookup in bind in step with this field.
     */
    @NonNull public final ZzHorizontalProgressBar progressBar;
    @NonNull public final LinearLayout secondLayout;
    @NonNull public final TextView tvAccount;
    @NonNull public final TextView tvBuy;
    @NonNull public final TextView tvBuyIp;
    @NonNull public final TextView tvProgress;
    @NonNull public final TextView tvRenew;
    @NonNull public final TextView tvTeamId;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvUpgrade;
    @NonNull public final TextView tvUserId;

    /**
     * Returns the ConstraintLayout root that ViewBinding exposes to callers; every other field
     * lies inside it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Only assigns fields. Non-null arguments from one tree are guaranteed when bind calls it, not
     * by this constructor.
     */
    public FragmentMineQtPhoneBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout accountLayout,
            @NonNull View avatarLine,
            @NonNull LinearLayout cloudDriveLayout,
            @NonNull ConstraintLayout customerServiceLayout,
            @NonNull RecyclerView functionRecycler,
            @NonNull ConstraintLayout headLayout,
            @NonNull ConstraintLayout infoLayout,
            @NonNull ImageView ivAvatar,
            @NonNull ImageView ivCustomerService,
            @NonNull ImageView ivSetting,
            @NonNull ZzHorizontalProgressBar progressBar,
            @NonNull LinearLayout secondLayout,
            @NonNull TextView tvAccount,
            @NonNull TextView tvBuy,
            @NonNull TextView tvBuyIp,
            @NonNull TextView tvProgress,
            @NonNull TextView tvRenew,
            @NonNull TextView tvTeamId,
            @NonNull TextView tvTitle,
            @NonNull TextView tvUpgrade,
            @NonNull TextView tvUserId) {
        this.rootLayout = rootLayout;
        this.accountLayout = accountLayout;
        this.avatarLine = avatarLine;
        this.cloudDriveLayout = cloudDriveLayout;
        this.customerServiceLayout = customerServiceLayout;
        this.functionRecycler = functionRecycler;
        this.headLayout = headLayout;
        this.infoLayout = infoLayout;
        this.ivAvatar = ivAvatar;
        this.ivCustomerService = ivCustomerService;
        this.ivSetting = ivSetting;
        this.progressBar = progressBar;
        this.secondLayout = secondLayout;
        this.tvAccount = tvAccount;
        this.tvBuy = tvBuy;
        this.tvBuyIp = tvBuyIp;
        this.tvProgress = tvProgress;
        this.tvRenew = tvRenew;
        this.tvTeamId = tvTeamId;
        this.tvTitle = tvTitle;
        this.tvUpgrade = tvUpgrade;
        this.tvUserId = tvUserId;
    }

    /**
     * Delegates with a null parent and patchGroup false, so nothing is attached and the root
     * carries no layout params from a container.
     */
    @NonNull
    public static FragmentMineQtPhoneBinding inflate(@NonNull LayoutInflater li) {
        return inflate(li, null, false);
    }

    /**
     * Inflates fragment_mine_qt_phone, optionally adds the root to parent, then binds it. A
     * non-null parent still gives the root layout params even when patchGroup is false.
     */
    @NonNull
    public static FragmentMineQtPhoneBinding inflate(@NonNull LayoutInflater li, @Nullable ViewGroup parent, boolean patchGroup) {
        // Passing false for attachToRoot makes inflate return the layout root itself. With true it
        // would hand back parent, which bind would then search and cast.
        View rootView = li.inflate(R.layout.fragment_mine_qt_phone, parent, false);
        // A true patchGroup needs a non-null parent, because addView is called on it directly with
        // no check.
        if (patchGroup) {
            parent.addView(rootView);
        }
        // bind runs after any addView, so if a view is missing the exception comes after the root
        // has already joined parent.
        return bind(rootView);
    }

    /**
     * Checks each of the 21 required ids in turn beneath rootView and returns a binding only when
     * none is absent. The labelled block and the shared id variable let every failure branch reach
     * one reporting path that knows which id was last searched.
     */
    @NonNull
    public static FragmentMineQtPhoneBinding bind(@NonNull View rootView) {
        // Holds the id of the view currently being searched. On failure it is the value handed to
        // getResourceName, so each assignment must come before its lookup.
        int id;
        // Block labelled missId; success returns from inside it, so the statements after it run
        // only after a break.
        missId:
        {
            // First lookup; if accountLayout is missing, the report names it even when later views
            // are missing too.
            id = R.id.accountLayout;
            LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountLayout != null) {
                id = R.id.avatarLine;
                View avatarLine = ViewBindings.findChildViewById(rootView, id);
                if (avatarLine != null) {
                    id = R.id.cloudDriveLayout;
                    LinearLayout cloudDriveLayout = ViewBindings.findChildViewById(rootView, id);
                    if (cloudDriveLayout != null) {
                        id = R.id.customerServiceLayout;
                        ConstraintLayout customerServiceLayout = ViewBindings.findChildViewById(rootView, id);
                        if (customerServiceLayout != null) {
                            id = R.id.functionRecycler;
                            RecyclerView functionRecycler = ViewBindings.findChildViewById(rootView, id);
                            if (functionRecycler != null) {
                                id = R.id.headLayout;
                                ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
                                if (headLayout != null) {
                                    id = R.id.infoLayout;
                                    ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (infoLayout != null) {
                                        id = R.id.ivAvatar;
                                        ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
                                        if (ivAvatar != null) {
                                            id = R.id.ivCustomerService;
                                            ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
                                            if (ivCustomerService != null) {
                                                id = R.id.ivSetting;
                                                ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
                                                if (ivSetting != null) {
                                                    // findChildViewById searches descendants of rootView
                                                    // and returns null on no match. A match of another
                                                    // class fails here with ClassCastException instead
                                                    // of taking the missing-view path.
                                                    id = R.id.progress;
                                                    ZzHorizontalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                                    if (progressBar != null) {
                                                        id = R.id.secondLayout;
                                                        LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (secondLayout != null) {
                                                            id = R.id.tvAccount;
                                                            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvAccount != null) {
                                                                id = R.id.tvBuy;
                                                                TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvBuy != null) {
                                                                    id = R.id.tvBuyIp;
                                                                    TextView tvBuyIp = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvBuyIp != null) {
                                                                        id = R.id.tvProgress;
                                                                        TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvProgress != null) {
                                                                            id = R.id.tvRenew;
                                                                            TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvRenew != null) {
                                                                                id = R.id.tvTeamId;
                                                                                TextView tvTeamId = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvTeamId != null) {
                                                                                    id = R.id.tvTitle;
                                                                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvTitle != null) {
                                                                                        id = R.id.tvUpgrade;
                                                                                        TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvUpgrade != null) {
                                                                                            id = R.id.tvUserId;
                                                                                            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvUserId != null) {
                                                                                                // Reached only when all lookups succeeded. The root
                                                                                                // is cast here, so a non-ConstraintLayout root fails
                                                                                                // after every child has been found.
                                                                                                return new FragmentMineQtPhoneBinding((ConstraintLayout) rootView, accountLayout, avatarLine, cloudDriveLayout, customerServiceLayout, functionRecycler, headLayout, infoLayout, ivAvatar, ivCustomerService, ivSetting, progressBar, secondLayout, tvAccount, tvBuy, tvBuyIp, tvProgress, tvRenew, tvTeamId, tvTitle, tvUpgrade, tvUserId);
                                                                                            } else {
                                                                                                // Jumps out of the labelled block with id still set
                                                                                                // to tvUserId, the last id searched.
                                                                                                break missId;
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        break missId;
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                break missId;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        break missId;
                                                                    }
                                                                }
                                                            } else {
                                                                break missId;
                                                            }
                                                        }
                                                    } else {
                                                        break missId;
                                                    }
                                                }
                                            } else {
                                                break missId;
                                            }
                                        }
                                    } else {
                                        break missId;
                                    }
                                }
                            } else {
                                break missId;
                            }
                        }
                    } else {
                        break missId;
                    }
                } else {
                    break missId;
                }
            } else {
                break missId;
            }
        }

        // Resolves the stored integer id to its full resource name, so the message shows the id's
        // entry name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException with that name; no binding object exists on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
