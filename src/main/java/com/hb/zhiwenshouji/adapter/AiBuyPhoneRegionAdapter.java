/*
 * Renders one region option as a selectable card; the bean's select flag alone decides both the
 * check icon and the card background.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;

public class AiBuyPhoneRegionAdapter extends BaseQuickAdapter<DictDataByTypeBean, BaseViewHolder> {

    public AiBuyPhoneRegionAdapter() {
        super(R.layout.adapter_ai_buy_phone_region);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DictDataByTypeBean item) {
        ImageView ivSelect = helper.getView(R.id.iv);
        LinearLayout cLayout = helper.getView(R.id.cLayout);

        // Both the icon and the background are set in every bind, so a recycled row picks up the
        // current item's selection state.
        ivSelect.setImageResource(item.isSelect() ? R.drawable.ic_common_selected : R.drawable.ic_common_unselected);

        // The label comes straight from the dictionary bean.
        helper.setText(R.id.tv, item.getLabel());

        cLayout.setBackgroundResource(item.isSelect() ? R.drawable.bg_radius_7dp_smart_purchase_scene_selected : R.drawable.bg_radius_7dp_smart_purchase_scene_unselected);
    }
}
