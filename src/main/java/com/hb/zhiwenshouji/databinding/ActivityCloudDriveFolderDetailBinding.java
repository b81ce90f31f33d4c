/*
 * Holds typed references to the views of the activity_cloud_drive_folder_detail layout so callers
 * avoid repeated lookups. Both inflate overloads create the view tree and hand it to bind, which
 * finds each required child by id, stops at the first one absent, and otherwise builds the binding
 * through the constructor. All fields are final and set once, so a binding always points at the
 * views of the one tree it was made from.
 */
package com.hb.zhiwenshouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.zhiwenshouji.R;
import com.hjq.bar.TitleBar;

public final class ActivityCloudDriveFolderDetailBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind casts the passed view to ConstraintLayout, so a
     * root of any other type fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btmLayout;

    @NonNull
    public final LinearLayout ivDelete;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout rvUpLoad;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final LinearLayout tvDownload;

    @NonNull
    public final LinearLayout tvMove;

    @NonNull
    public final LinearLayout tvPushFile;

    public ActivityCloudDriveFolderDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btmLayout, @NonNull LinearLayout ivDelete,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull LinearLayout rvUpLoad, @NonNull TitleBar titleBar,
            @NonNull LinearLayout tvDownload, @NonNull LinearLayout tvMove,
            @NonNull LinearLayout tvPushFile) {
        this.rootView = rootView;
        this.btmLayout = btmLayout;
        this.ivDelete = ivDelete;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rvUpLoad = rvUpLoad;
        this.titleBar = titleBar;
        this.tvDownload = tvDownload;
        this.tvMove = tvMove;
        this.tvPushFile = tvPushFile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCloudDriveFolderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCloudDriveFolderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. Inflating with false and then adding the
        // view by hand lets the parent still supply layout parameters, while bind always receives
        // the inflated root itself rather than the parent.
        View root = inflater.inflate(R.layout.activity_cloud_drive_folder_detail, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCloudDriveFolderDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        // Each lookup first stores its id in id, then breaks out of this labeled block on null, so
        // the code after the block sees the id of the last lookup tried. For example, if every
        // view up to refreshLayout is found but rvUpLoad is absent, id holds R.id.rvUpLoad
        // and the views already found are discarded.
        missingId: {
            id = R.id.btmLayout;
            LinearLayout btmLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btmLayout == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            LinearLayout ivDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvUpLoad;
            LinearLayout rvUpLoad = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rvUpLoad == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvDownload;
            LinearLayout tvDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tvMove;
            LinearLayout tvMove = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tvMove == null) {
                break missingId;
            }

            id = R.id.tvPushFile;
            LinearLayout tvPushFile = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tvPushFile == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed, so every view handed to the constructor
            // is non-null.
            return new ActivityCloudDriveFolderDetailBinding((ConstraintLayout) rootView,
                    btmLayout, ivDelete, recyclerView, refreshLayout, rvUpLoad, titleBar,
                    tvDownload, tvMove, tvPushFile);
        }
        // A failed lookup never yields a binding with null fields; bind throws
        // NullPointerException instead, so callers cannot receive a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
