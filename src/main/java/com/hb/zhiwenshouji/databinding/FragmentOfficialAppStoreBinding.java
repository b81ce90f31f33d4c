/*
 * Binds the fragment_official_app_store layout, a ConstraintLayout root holding a search field,
 * tab bar and ViewPager2, to eight typed fields. inflate creates the tree and calls bind. bind
 * finds each child by id, builds the binding when all eight exist, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hb.zhiwenshouji.R;

/**
 * 官方商店 viewBinding类
 */
public final class FragmentOfficialAppStoreBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind obtains it by casting rootView, which must therefore be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull public final EditText edSearch;
    /**
     * headView and searchView are held as plain View, so any widget class satisfies their lookups.
     */
    @NonNull public final View headView;
    @NonNull public final ImageView ivSearch;
    @NonNull public final View searchView;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final TextView tvOs;
    @NonNull public final TextView tvSearch;
    @NonNull public final ViewPager2 viewPager;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public FragmentOfficialAppStoreBinding(@NonNull ConstraintLayout rootLayout,
                                             @NonNull EditText edSearch,
                                             @NonNull View headView,
                                             @NonNull ImageView ivSearch,
                                             @NonNull View searchView,
                                             @NonNull TabLayout tabLayout,
                                             @NonNull TextView tvOs,
                                             @NonNull TextView tvSearch,
                                             @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.edSearch = edSearch;
        this.headView = headView;
        this.ivSearch = ivSearch;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.tvOs = tvOs;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentOfficialAppStoreBinding inflate(@NonNull LayoutInflater li) {
        return inflate(li, null, false);
    }

    @NonNull
    public static FragmentOfficialAppStoreBinding inflate(@NonNull LayoutInflater li, @Nullable ViewGroup parent, boolean patchGroup) {
        // attachToRoot stays false so the returned view is the layout root, the view bind must
        // receive.
        View rootView = li.inflate(R.layout.fragment_official_app_store, parent, false);
        // parent must be non-null when patchGroup is true, because addView is called on it
        // directly.
        if (patchGroup) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Searches rootView's descendants for each id in a fixed order, starting with edSearch. id
     * keeps the last id searched, so a null result breaks out of the labelled block with the right
     * id to report.
     */
    @NonNull
    public static FragmentOfficialAppStoreBinding bind(@NonNull View rootView) {
        int id;
        missId:
        {
            id = R.id.edSearch;
            EditText edSearch = ViewBindings.findChildViewById(rootView, id);
            if (edSearch != null) {
                id = R.id.headView;
                View headView = ViewBindings.findChildViewById(rootView, id);
                if (headView != null) {
                    id = R.id.ivSearch;
                    ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
                    if (ivSearch != null) {
                        id = R.id.searchView;
                        View searchView = ViewBindings.findChildViewById(rootView, id);
                        if (searchView != null) {
                            id = R.id.tabLayout;
                            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                            if (tabLayout != null) {
                                id = R.id.tvOs;
                                TextView tvOs = ViewBindings.findChildViewById(rootView, id);
                                if (tvOs != null) {
                                    id = R.id.tvSearch;
                                    TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
                                    if (tvSearch != null) {
                                        id = R.id.viewPager;
                                        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                                        if (viewPager != null) {
                                            // Only reached after all eight lookups succeed; the
                                            // root cast happens here.
                                            return new FragmentOfficialAppStoreBinding((ConstraintLayout) rootView, edSearch, headView, ivSearch, searchView, tabLayout, tvOs, tvSearch, viewPager);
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

        // getResourceName turns the stored id into its package:type/entry name, which is used for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
