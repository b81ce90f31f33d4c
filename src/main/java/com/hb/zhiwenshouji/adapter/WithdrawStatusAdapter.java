/*
 * Declares a list adapter over plain strings whose rows inflate the adapter_invited_user layout
 * passed to the BaseQuickAdapter superclass.
 */
package com.hb.zhiwenshouji.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;

public class WithdrawStatusAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WithdrawStatusAdapter() {
        super(R.layout.adapter_invited_user);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String bean) {
    }
}
