/*
 * Compound view showing a VIP badge made of a container background, a diamond icon and a gradient
 * text label. initView() inflates the layout into this view and keeps references to the three
 * children. setVipLevel() sets the label text, then picks the background, icon and gradient colour
 * pair from the tier returned by ChannelResolver.resolveChannelLevel(). The level string only
 * supplies the displayed text.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;

import app.util.ChannelResolver;

import app.prefs.Logger;

public class VipLevelView extends LinearLayout {
    public LinearLayout vipContainer;
    public ImageView vipIcon;
    public GradientColorTextView vipLevelText;

    public VipLevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public VipLevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Inflates with attachToRoot set to true, so the returned view is this LinearLayout and the
     * lookups search its new children.
     */
    public final void initView(Context context, AttributeSet attrs) {
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.vip_level_drawable_layout, this, true);

        vipContainer = view.findViewById(R.id.llVip);
        vipIcon = view.findViewById(R.id.ivVip);
        vipLevelText = view.findViewById(R.id.tvSkuCode);
    }

    /**
     * 设置 VIP 等级显示
     *
     * @param level VIP 等级
     */
    public void setVipLevel(int type, String level) {
        // The styling tier comes from this call, not from the method's arguments.
        int channelVipLevel = ChannelResolver.resolveChannelLevel();
        // Logs whether the container was found, along with the resolved tier and the text, before
        // the null check below.
        Logger.logTrace("VipLevelView", (vipContainer != null) + "---" + (vipContainer != null) + "---" + (vipContainer != null) + "-" + channelVipLevel + "-" + level);
        // Returns without changing anything if inflation did not supply all three children.
        if (vipContainer == null || vipIcon == null || vipLevelText == null) {
            return;
        }

        // The text is set before styling, so it updates even when the tier matches no case.
        vipLevelText.setText(level);

        // Tiers 1 to 5 each select a matching background, icon and two-colour gradient. Any other
        // tier leaves the previous background, icon and colours in place. Example: tier 3 applies
        // the kvip background, icon and colour pair.
        switch (channelVipLevel) {
            case 1:
                vipContainer.setBackgroundResource(R.drawable.bg_radius_15dp_vip_low_shadow);
                vipIcon.setImageResource(R.drawable.ic_common_vip_diamond);
                vipLevelText.setColors(
                        getResources().getColor(R.color.color_vip),
                        getResources().getColor(R.color.color_vip_second)
                );
                break;
            case 2:
                vipContainer.setBackgroundResource(R.drawable.bg_radius_15dp_gvip_low_shadow);
                vipIcon.setImageResource(R.drawable.ic_common_gvip_diamond);
                vipLevelText.setColors(
                        getResources().getColor(R.color.color_gvip),
                        getResources().getColor(R.color.color_gvip_second)
                );
                break;
            case 3:
                vipContainer.setBackgroundResource(R.drawable.bg_radius_15dp_kvip_low_shadow);
                vipIcon.setImageResource(R.drawable.ic_common_kvip_diamond);
                vipLevelText.setColors(
                        getResources().getColor(R.color.color_kvip),
                        getResources().getColor(R.color.color_kvip_second)
                );
                break;
            case 4:
                vipContainer.setBackgroundResource(R.drawable.bg_radius_15dp_xvip_low_shadow);
                vipIcon.setImageResource(R.drawable.ic_common_xvip_diamond);
                vipLevelText.setColors(
                        getResources().getColor(R.color.color_xvip),
                        getResources().getColor(R.color.color_xvip_second)
                );
                break;
            case 5:
                vipContainer.setBackgroundResource(R.drawable.bg_radius_15dp_cvip_low_shadow);
                vipIcon.setImageResource(R.drawable.ic_common_cvip_diamond);
                vipLevelText.setColors(
                        getResources().getColor(R.color.color_cvip),
                        getResources().getColor(R.color.color_cvip_second)
                );
                break;
        }
    }
}
