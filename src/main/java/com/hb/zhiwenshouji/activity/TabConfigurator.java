/*
 * Gives each tab a custom view inflated from tab_phone_vip and labels it with the alias code at
 * the same position. The labels come from the activity's aliasCodes list, which is filled before
 * the mediator is attached.
 */
package com.hb.zhiwenshouji.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.zhiwenshouji.R;

public class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    private final PhoneVipActivity activity;

    public TabConfigurator(PhoneVipActivity activity) {
        this.activity = activity;
    }

    /*
     * 设置Tab显示的内容
     * */
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.tab_phone_vip, null);
        tab.setCustomView(view);
        TextView tvName = view.findViewById(R.id.tvName);
        // Position must be below the list size; this holds because every page added its alias
        // code.
        tvName.setText(PhoneVipActivity.getAliasCodes(activity).get(position));
    }

}
