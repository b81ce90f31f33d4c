/*
 * Lists DictDataByTypeBean entries as version choices using the adapter_buy_android_version
 * layout. Each row shows the entry's label with a check icon and background picked from the bean's
 * select flag. The beans own the selection; the adapter only reflects it.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;

public class RenewVersionAdapter extends BaseQuickAdapter<DictDataByTypeBean, BaseViewHolder> {

    public RenewVersionAdapter() {
        super(R.layout.adapter_buy_android_version);
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, DictDataByTypeBean dictDataByTypeBean) {
        ImageView iv = baseViewHolder.findView(R.id.iv);
        LinearLayout cLayout = baseViewHolder.findView(R.id.cLayout);
        baseViewHolder.setText(R.id.tv, dictDataByTypeBean.getLabel());
        // Both drawables are reset on every bind so a recycled row cannot keep another item's
        // selected look.
        iv.setImageResource(dictDataByTypeBean.isSelect() ? R.drawable.ic_buy_phone_selected : R.drawable.ic_buy_phone_unselected);
        cLayout.setBackgroundResource(dictDataByTypeBean.isSelect() ? R.drawable.bg_buy_phone_item_selected : R.drawable.bg_buy_phone_item_unselected);
    }
}
