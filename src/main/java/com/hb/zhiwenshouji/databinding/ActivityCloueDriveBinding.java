/*
 * Binds the activity_cloue_drive layout to twenty-one typed references: the root ConstraintLayout
 * and twenty descendants. The descendants include Material AppBarLayout and TabLayout widgets, a
 * RecyclerView, a ViewPager2, and the TitleBar and ZzHorizontalProgressBar widgets. Both inflate
 * overloads build the tree from the layout resource and finish in bind. bind resolves each id in
 * the order the fields are declared and either constructs the binding or throws with the name of
 * the first missing id. After construction the instance only holds final fields pointing at views
 * in that tree.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class ActivityCloueDriveBinding implements ViewBinding {
    /**
     * The view handed to bind, narrowed to ConstraintLayout; unlike the other fields it is not
     * located by id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout cloudDriveAppBar;

    @NonNull
    public final EditText etSearch;

    /**
     * expandCapacityView and uploadFileView are declared as plain View, so any widget type the
     * layout uses for those ids passes the lookup.
     */
    @NonNull
    public final View expandCapacityView;

    @NonNull
    public final RecyclerView expiredRecyclerView;

    @NonNull
    public final ConstraintLayout fileLayout;

    @NonNull
    public final ConstraintLayout headLayout;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ZzHorizontalProgressBar progress;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Uses the same R.id.titleBar constant that the cloud phone transfer binding types as a
     * ConstraintLayout; each binding casts the found view to its own declared type, here the
     * TitleBar widget.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvExpansionTitle;

    @NonNull
    public final TextView tvOneExpired;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvTotalSpace;

    @NonNull
    public final TextView tvUsedSpace;

    @NonNull
    public final LinearLayout txtTitle;

    @NonNull
    public final View uploadFileView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes the already-resolved views positionally in field order; swapping arguments still
     * compiles wherever types coincide, as with the six TextView parameters, and would put views
     * in the wrong fields.
     */
    public ActivityCloueDriveBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout cloudDriveAppBar, @NonNull EditText etSearch,
            @NonNull View expandCapacityView, @NonNull RecyclerView expiredRecyclerView,
            @NonNull ConstraintLayout fileLayout, @NonNull ConstraintLayout headLayout,
            @NonNull ImageView ivSearch, @NonNull ZzHorizontalProgressBar progress,
            @NonNull ConstraintLayout searchLayout, @NonNull TabLayout tabLayout,
            @NonNull TitleBar titleBar, @NonNull TextView tvExpansionTitle,
            @NonNull TextView tvOneExpired, @NonNull TextView tvProgress, @NonNull TextView tvSearch,
            @NonNull TextView tvTotalSpace, @NonNull TextView tvUsedSpace,
            @NonNull LinearLayout txtTitle, @NonNull View uploadFileView,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.cloudDriveAppBar = cloudDriveAppBar;
        this.etSearch = etSearch;
        this.expandCapacityView = expandCapacityView;
        this.expiredRecyclerView = expiredRecyclerView;
        this.fileLayout = fileLayout;
        this.headLayout = headLayout;
        this.ivSearch = ivSearch;
        this.progress = progress;
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvExpansionTitle = tvExpansionTitle;
        this.tvOneExpired = tvOneExpired;
        this.tvProgress = tvProgress;
        this.tvSearch = tvSearch;
        this.tvTotalSpace = tvTotalSpace;
        this.tvUsedSpace = tvUsedSpace;
        this.txtTitle = txtTitle;
        this.uploadFileView = uploadFileView;
        this.viewPager = viewPager;
    }

    /**
     * Satisfies ViewBinding by returning the stored root, the top of the inflated tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
     * until it is added to some container.
     */
    @NonNull
    public static ActivityCloueDriveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCloueDriveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this call returns the layout's own root rather than the parent;
        // when a parent is given it still supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_cloue_drive, parent, false);
        // parent is dereferenced only on this branch, so a null parent works as long as
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves all twenty ids against rootView's descendants before constructing anything, so a
     * binding is never built with a missing view.
     */
    @NonNull
    public static ActivityCloueDriveBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // The block ends in a return, so control can only reach the code after it through a break
        // from a failed lookup.
        missingId: {
            id = R.id.cloudDriveAppBar;
            AppBarLayout cloudDriveAppBar = ViewBindings.findChildViewById(rootView, id);
            if (cloudDriveAppBar == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.expandCapacityView;
            View expandCapacityView = ViewBindings.findChildViewById(rootView, id);
            if (expandCapacityView == null) {
                break missingId;
            }

            id = R.id.expiredRecyclerView;
            RecyclerView expiredRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (expiredRecyclerView == null) {
                break missingId;
            }

            id = R.id.fileLayout;
            ConstraintLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
            if (fileLayout == null) {
                break missingId;
            }

            id = R.id.headLayout;
            ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.progress;
            // The generic lookup result is cast on assignment to ZzHorizontalProgressBar; a
            // different widget under R.id.progress throws ClassCastException rather than reaching
            // the missing-view branch.
            ZzHorizontalProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvExpansionTitle;
            TextView tvExpansionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExpansionTitle == null) {
                break missingId;
            }

            id = R.id.tvOneExpired;
            TextView tvOneExpired = ViewBindings.findChildViewById(rootView, id);
            if (tvOneExpired == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tvTotalSpace;
            TextView tvTotalSpace = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSpace == null) {
                break missingId;
            }

            id = R.id.tvUsedSpace;
            TextView tvUsedSpace = ViewBindings.findChildViewById(rootView, id);
            if (tvUsedSpace == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            LinearLayout txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.uploadFileView;
            View uploadFileView = ViewBindings.findChildViewById(rootView, id);
            if (uploadFileView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Every local here is non-null because each was checked above; the root cast needs the
            // layout's outermost element to be a ConstraintLayout.
            return new ActivityCloueDriveBinding((ConstraintLayout) rootView, cloudDriveAppBar,
                    etSearch, expandCapacityView, expiredRecyclerView, fileLayout, headLayout,
                    ivSearch, progress, searchLayout, tabLayout, titleBar, tvExpansionTitle,
                    tvOneExpired, tvProgress, tvSearch, tvTotalSpace, tvUsedSpace, txtTitle,
                    uploadFileView, viewPager);
        }
        // id still names the lookup that failed; if tabLayout and viewPager are both absent,
        // tabLayout is checked first and is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException is created and thrown explicitly with a message, not raised by
        // dereferencing a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
