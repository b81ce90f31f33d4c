/*
 * Builds one tag view per PhoneConfigBean for a FlowLayout, and the TagAdapter base holds the data
 * list. Each getView call inflates a fresh view showing the config's name and, when it has one,
 * its icon.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PhoneConfigBean;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class ConfigTagAdapter extends com.zhy.view.flowlayout.TagAdapter<PhoneConfigBean> {
    public Context context;

    public ConfigTagAdapter(Context context, List<PhoneConfigBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, PhoneConfigBean config) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_config_des_tag, null);
        ImageView iv = view.findViewById(R.id.iv);
        TextView tv = view.findViewById(R.id.tv);
        // An icon value of 0 means no icon, so the image is set to GONE and takes no space in the
        // tag. Any other value is used as a drawable resource.
        if (config.getIcon() != 0) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(config.getIcon());
        } else {
            iv.setVisibility(View.GONE);
        }
        tv.setText(config.getName());
        return view;
    }
}
