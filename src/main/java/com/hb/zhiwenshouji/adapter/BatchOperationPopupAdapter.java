/*
 * Fills each batch-operation popup entry with its name and the drawable icon carried by the bean.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.BatchOperationPopupBean;

/**
 * 批量操作弹窗适配器
 */
public class BatchOperationPopupAdapter extends BaseQuickAdapter<BatchOperationPopupBean, BaseViewHolder> {


    public BatchOperationPopupAdapter() {
        super(R.layout.adapter_batch_operation_pupup);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BatchOperationPopupBean item) {
        TextView tv = helper.findView(R.id.tv);
        ImageView iv = helper.findView(R.id.iv);

        tv.setText(item.getName());
        // The bean supplies a Drawable object, not a resource ID, so the icon is whatever that
        // object was built as.
        iv.setImageDrawable(item.getIcon());

    }
}
