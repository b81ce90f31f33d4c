/*
 * Shows each String in the data list as one row, setting it as the text of the tv view in
 * adapter_input_account_popup.
 */
package com.hb.zhiwenshouji.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;

public class InputAccountPopupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public InputAccountPopupAdapter() {
        super(R.layout.adapter_input_account_popup);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv, item);
    }
}
