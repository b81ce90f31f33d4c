/*
 * Fills each row with a ConnectPhoneSetFunctionBean's drawable icon and name, then aligns the
 * row's container according to the current language type from LanguageManager.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ConnectPhoneSetFunctionBean;

import app.locale2.LanguageManager;

public class ConnectPhoneSetFunctionAdapter extends BaseQuickAdapter<ConnectPhoneSetFunctionBean, BaseViewHolder> {
    public ConnectPhoneSetFunctionAdapter() {
        super(R.layout.adapter_connect_phone_set_function);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ConnectPhoneSetFunctionBean item) {
        ImageView iv = helper.findView(R.id.iv);
        TextView tvName = helper.findView(R.id.tvName);

        iv.setImageDrawable(item.getIcon());
        tvName.setText(item.getName());


        LinearLayout linearLayout = helper.findView(R.id.ll_file_send);
        // Language type 2 centres content only vertically, so it keeps its horizontal start
        // position; every other type centres it both ways. Gravity is set on every bind, so a
        // recycled row never keeps the other alignment.
        if (LanguageManager.getInstance().getLanguageType() == 2){
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        }else{
            linearLayout.setGravity(Gravity.CENTER);
        }

    }
}
