/*
 * Bubble popup showing cloud drive capacity details: total and free space as formatted sizes, plus
 * one row per expansion package with its size and expiry date. onCreate wires a RecyclerView to
 * ExpandAdapter and fills everything from the CloudDriveBean given to the constructor. The bean is
 * read once here, so later changes to it are not shown.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.CloudDiskExpandItem;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.CloudDriveBean;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import app.util.CommonUtils;

/**
 * 云盘容量详情气泡弹窗
 */
public class CloudDriveCapacityPopup extends BubbleAttachPopupView {

    public Context context;

    public CloudDriveBean bean;

    public TextView totalText;

    public TextView freeText;

    public RecyclerView recyclerView;

    public CloudDriveCapacityPopup(@NonNull Context context, CloudDriveBean bean) {
        super(context);
        this.context = context;
        this.bean = bean;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_cloud_drive_capacity;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        totalText = findViewById(R.id.tvTotal);
        freeText = findViewById(R.id.tvFree);
        recyclerView = findViewById(R.id.recyclerView);
        ExpandAdapter adapter = new ExpandAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // With a null bean, both text views keep their layout text and the package list stays
        // empty.
        if (bean != null) {
            // Each line is a label, a colon, then CommonUtils.formatFileSize applied to the bean's
            // value.
            totalText.setText(context.getString(R.string.total_capacity) + ":"
                    + CommonUtils.formatFileSize(bean.getCloudDisk()));
            freeText.setText(context.getString(R.string.free_capacity) + ":"
                    + CommonUtils.formatFileSize(bean.getCloudDiskFree()));
            // A null expansion list is skipped, so the total and free lines still show, just
            // without package rows.
            if (bean.getCloudDiskExpandList() != null) {
                adapter.setList(bean.getCloudDiskExpandList());
            }
        }
    }

    public class ExpandAdapter extends
            BaseQuickAdapter<CloudDiskExpandItem, BaseViewHolder> {

        public ExpandAdapter() {
            super(R.layout.adapter_ppoup_cloud_drive_capacity);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, CloudDiskExpandItem item) {
            // Numbers packages from 1 by the item's position in the adapter data, so the first
            // package reads as expansion package 1.
            String subTitle =
                    getContext().getString(R.string.expansion_package) + (getItemPosition(item) + 1)
                            + ":";
            String capacity = CommonUtils.formatFileSize(item.getChangeAmount());
            // The row text joins the number, size and bracketed expiry, e.g. expansion package 2,
            // then the formatted change amount, then the expiration label and formatted date in
            // parentheses.
            String lastTitle =
                    "(" + getContext().getString(R.string.expiration_time) + ":"
                            + CommonUtils.formatDate(item.getExpirationTime()) + ")";
            StringBuilder sbTotal = new StringBuilder();
            sbTotal.append(subTitle);
            sbTotal.append(capacity);
            sbTotal.append(lastTitle);
            holder.setText(R.id.tv, sbTotal.toString());
        }
    }
}
