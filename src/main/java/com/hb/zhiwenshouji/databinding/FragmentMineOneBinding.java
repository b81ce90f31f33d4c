/*
 * Binds the views of the fragment_mine_one layout, whose root is a ScrollView, to 22 final typed
 * fields so callers reach them without their own findViewById calls. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up each required child by id in a
 * fixed order and builds the binding only when every lookup succeeds. The first missing view stops
 * the chain and ends in a NullPointerException that names its id. The fields are set once in the
 * constructor and never reassigned, so one instance stays tied to one inflated view tree.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;

/**
 * 个人中心 - 我的 viewBinding类
 */
public final class FragmentMineOneBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns. bind fills it by casting the view
     * it was given, so the layout's top element must be a ScrollView or that cast throws
     * ClassCastException.
     */
    @NonNull
    public final ScrollView rootScrollView;
    /**
     * These three are typed as plain View, so the lookups in bind accept any widget class under
     * their ids. The other fields name narrower types, and a view of another class under one of
     * their ids fails its assignment in bind with ClassCastException.
     */
    @NonNull public final View amountLine;
    /**
     * Filled from the id amountLine1, not from an id named amountLineSecond. A rename on either
     * side must keep the lookup in bind and this field paired.
     */
    @NonNull public final View amountLineSecond;
    @NonNull public final View amountView;
    @NonNull public final ConstraintLayout customerServiceLayout;
    @NonNull public final LinearLayout functionLayout;
    @NonNull public final RecyclerView functionRecycler;
    @NonNull public final ConstraintLayout headLayout;
    @NonNull public final ImageView ivAvatar;
    @NonNull public final ImageView ivBanner;
    @NonNull public final ImageView ivCustomerService;
    @NonNull public final ImageView ivSetting;
    @NonNull public final ConstraintLayout secondLayout;
    @NonNull public final TextView tvAmount;
    @NonNull public final TextView tvAmountTitle;
    @NonNull public final TextView tvAmountUnitTitle;
    @NonNull public final TextView tvFunctionTitle;
    @NonNull public final TextView tvMainAccount;
    @NonNull public final TextView tvNickname;
    @NonNull public final TextView tvRecharge;
    @NonNull public final TextView tvTeamId;
    @NonNull public final TextView tvTeamName;
    @NonNull public final TextView tvUserId;

    /**
     * Satisfies ViewBinding by returning the stored ScrollView, the top of the tree that holds
     * every other field.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootScrollView;
    }

    /**
     * Stores each view as given, with no checks. bind is the path that guarantees the arguments
     * are non-null and come from one tree; anyone calling this directly takes on that duty.
     */
    public FragmentMineOneBinding(
            @NonNull ScrollView rootScrollView,
            @NonNull View amountLine,
            @NonNull View amountLineSecond,
            @NonNull View amountView,
            @NonNull ConstraintLayout customerServiceLayout,
            @NonNull LinearLayout functionLayout,
            @NonNull RecyclerView functionRecycler,
            @NonNull ConstraintLayout headLayout,
            @NonNull ImageView ivAvatar,
            @NonNull ImageView ivBanner,
            @NonNull ImageView ivCustomerService,
            @NonNull ImageView ivSetting,
            @NonNull ConstraintLayout secondLayout,
            @NonNull TextView tvAmount,
            @NonNull TextView tvAmountTitle,
            @NonNull TextView tvAmountUnitTitle,
            @NonNull TextView tvFunctionTitle,
            @NonNull TextView tvMainAccount,
            @NonNull TextView tvNickname,
            @NonNull TextView tvRecharge,
            @NonNull TextView tvTeamId,
            @NonNull TextView tvTeamName,
            @NonNull TextView tvUserId) {
        this.rootScrollView = rootScrollView;
        this.amountLine = amountLine;
        this.amountLineSecond = amountLineSecond;
        this.amountView = amountView;
        this.customerServiceLayout = customerServiceLayout;
        this.functionLayout = functionLayout;
        this.functionRecycler = functionRecycler;
        this.headLayout = headLayout;
        this.ivAvatar = ivAvatar;
        this.ivBanner = ivBanner;
        this.ivCustomerService = ivCustomerService;
        this.ivSetting = ivSetting;
        this.secondLayout = secondLayout;
        this.tvAmount = tvAmount;
        this.tvAmountTitle = tvAmountTitle;
        this.tvAmountUnitTitle = tvAmountUnitTitle;
        this.tvFunctionTitle = tvFunctionTitle;
        this.tvMainAccount = tvMainAccount;
        this.tvNickname = tvNickname;
        this.tvRecharge = tvRecharge;
        this.tvTeamId = tvTeamId;
        this.tvTeamName = tvTeamName;
        this.tvUserId = tvUserId;
    }

    /**
     * Shortcut with no parent and no attach. The root's layout attributes are therefore not turned
     * into layout params from a container, and the caller adds the root wherever it is needed.
     */
    @NonNull
    public static FragmentMineOneBinding inflate(@NonNull LayoutInflater li) {
        return inflate(li, null, false);
    }

    /**
     * Inflates fragment_mine_one and returns its binding. parent, when given, supplies layout
     * params for the root, and patchGroup decides whether the root is also added to parent.
     */
    @NonNull
    public static FragmentMineOneBinding inflate(@NonNull LayoutInflater li, @Nullable ViewGroup parent, boolean patchGroup) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent. With true it would return parent, and bind would then search and cast the wrong
        // view.
        View rootView = li.inflate(R.layout.fragment_mine_one, parent, false);
        // When patchGroup is true, parent must not be null, because addView is called on it
        // directly. The root is appended as the last child.
        if (patchGroup) {
            parent.addView(rootView);
        }
        // Binding runs after any attach, so a missing-view exception can leave the root already
        // added to parent.
        return bind(rootView);
    }

    /**
     * Looks up every required child under rootView and returns a binding only if all of them
     * exist. Each step stores the id in id before searching, so when a lookup returns null, id
     * still holds that view's id. The break then leaves the labelled block, and the code after it
     * reports that id. A rootView from another layout fails at the first id it lacks.
     */
    @NonNull
    public static FragmentMineOneBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block that gives every failed lookup a single exit. Success returns from inside
        // the block, so the statements after it run only on failure.
        missId:
        {
            id = R.id.amountLine;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when nothing matches. Its result is cast to the
            // declared type at this assignment.
            View amountLine = ViewBindings.findChildViewById(rootView, id);
            if (amountLine != null) {
                // Lookup order decides which id is reported when several are missing. amountLine
                // is checked before amountLine1, so a tree lacking both reports amountLine.
                id = R.id.amountLine1;
                View amountLineSecond = ViewBindings.findChildViewById(rootView, id);
                if (amountLineSecond != null) {
                    id = R.id.amountView;
                    View amountView = ViewBindings.findChildViewById(rootView, id);
                    if (amountView != null) {
                        id = R.id.customerServiceLayout;
                        ConstraintLayout customerServiceLayout = ViewBindings.findChildViewById(rootView, id);
                        if (customerServiceLayout != null) {
                            id = R.id.functionLayout;
                            LinearLayout functionLayout = ViewBindings.findChildViewById(rootView, id);
                            if (functionLayout != null) {
                                id = R.id.functionRecycler;
                                RecyclerView functionRecycler = ViewBindings.findChildViewById(rootView, id);
                                if (functionRecycler != null) {
                                    id = R.id.headLayout;
                                    ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (headLayout != null) {
                                        id = R.id.ivAvatar;
                                        ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
                                        if (ivAvatar != null) {
                                            id = R.id.ivBanner;
                                            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
                                            if (ivBanner != null) {
                                                id = R.id.ivCustomerService;
                                                ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
                                                if (ivCustomerService != null) {
                                                    id = R.id.ivSetting;
                                                    ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivSetting != null) {
                                                        id = R.id.secondLayout;
                                                        ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (secondLayout != null) {
                                                            id = R.id.tvAmount;
                                                            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvAmount != null) {
                                                                id = R.id.tvAmountTitle;
                                                                TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvAmountTitle != null) {
                                                                    id = R.id.tvAmountUnitTitle;
                                                                    TextView tvAmountUnitTitle = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvAmountUnitTitle != null) {
                                                                        id = R.id.tvFunctionTitle;
                                                                        TextView tvFunctionTitle = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvFunctionTitle != null) {
                                                                            id = R.id.tvMainAccount;
                                                                            TextView tvMainAccount = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvMainAccount != null) {
                                                                                id = R.id.tvNickname;
                                                                                TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvNickname != null) {
                                                                                    id = R.id.tvRecharge;
                                                                                    TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvRecharge != null) {
                                                                                        id = R.id.tvTeamId;
                                                                                        TextView tvTeamId = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvTeamId != null) {
                                                                                            id = R.id.tvTeamName;
                                                                                            TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvTeamName != null) {
                                                                                                id = R.id.tvUserId;
                                                                                                TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvUserId != null) {
                                                                                                    // Reached only after all 22 lookups succeed. The
                                                                                                    // cast of rootView to ScrollView is the one check
                                                                                                    // bind makes on the root itself.
                                                                                                    return new FragmentMineOneBinding((ScrollView) rootView, amountLine, amountLineSecond, amountView, customerServiceLayout, functionLayout, functionRecycler, headLayout, ivAvatar, ivBanner, ivCustomerService, ivSetting, secondLayout, tvAmount, tvAmountTitle, tvAmountUnitTitle, tvFunctionTitle, tvMainAccount, tvNickname, tvRecharge, tvTeamId, tvTeamName, tvUserId);
                                                                                                } else {
                                                                                                    // Every else branch jumps to the same error path.
                                                                                                    // Because the lookups are nested, later views are
                                                                                                    // never searched once one is missing.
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
                    }
                } else {
                    break missId;
                }
            } else {
                break missId;
            }
        }

        // getResourceName turns the integer id back into its full name in package:type/entry form,
        // ending in id/ and the entry name. The message therefore shows which view the layout
        // lacks rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException with the resolved name; no partial binding is built or
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
