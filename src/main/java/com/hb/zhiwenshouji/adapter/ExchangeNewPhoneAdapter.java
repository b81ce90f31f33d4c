/*
 * Binds each redemption-code entry to a card that shows its spec, quantity, service period, OS
 * version, model and phone-type badge. The screen registers OS and model listeners through the
 * setters, and taps on those two fields reach them only when the entry is custom. For custom
 * entries the OS and model fields show a selector arrow and fall back to a "please select" prompt
 * when empty. For other entries the OS text is shown as it is, and the model falls back to a
 * "none" label.
 */
package com.hb.zhiwenshouji.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.CheckCreateCdkeyBean;

import app.util.CommonUtils;
import app.util.DebounceClickListener;

public class ExchangeNewPhoneAdapter extends BaseQuickAdapter<CheckCreateCdkeyBean, BaseViewHolder> {
    public ExchangeNewPhoneAdapter() {
        super(R.layout.adapter_exchange_new_phone);
    }
    /**
     * Both listeners may be null; the click handlers check for null before calling them, so a tap
     * before registration does nothing.
     */
    public ExchangeNewPhoneAdapter.ModelSelectListener modelSelectListener;
    public OsSelectListener osSelectListener;
    @Override
    public void convert(@NonNull BaseViewHolder holder, CheckCreateCdkeyBean item) {
        // The title labels are rebuilt from string resources on every bind, each with a colon
        // appended, for example "Model:".
        holder.setText(R.id.tvNumTitle,getContext().getString(R.string.number)+":");
        holder.setText(R.id.tvDayTitle,getContext().getString(R.string.service_life)+":");
        holder.setText(R.id.tvAndroidTitle,getContext().getString(R.string.android_version)+":");
        holder.setText(R.id.tvModelTitle,getContext().getString(R.string.model)+":");
        holder.setText(R.id.tvSpecs,item.getSkuName());
        holder.setText(R.id.tvNum,item.getCount()+"");
        TextView tvAndroid = holder.findView(R.id.tvAndroid);
        ImageView ivAndroid = holder.findView(R.id.ivAndroid);
        // Period and unit label are joined with no separator; a period of 30 becomes "30" followed
        // by the label CommonUtils returns for the unit.
        holder.setText(R.id.tvDay,item.getPeriod()+ CommonUtils.getTimeUnitLabel(item.getUnit()));
        TextView tvModel = holder.findView(R.id.tvModel);
        ImageView ivModel = holder.findView(R.id.ivModel);
        // The arrow icons appear only for custom entries, which are the only ones whose OS and
        // model can be picked.
        ivAndroid.setVisibility(item.isCustom()?View.VISIBLE:View.GONE);
        ivModel.setVisibility(item.isCustom()?View.VISIBLE:View.GONE);
        // An empty OS gets the prompt only for custom entries; a non-custom entry with an empty OS
        // shows empty text.
        if (item.isCustom()&&TextUtils.isEmpty(item.getOs())) {
            tvAndroid.setText(getContext().getString(R.string.please_select));
        }else {
            tvAndroid.setText(item.getOs());
        }
        if (item.isCustom()) {
            tvModel.setText(!TextUtils.isEmpty(item.getModel())?item.getModel():getContext().getString(R.string.please_select));
        }else {
            tvModel.setText(!TextUtils.isEmpty(item.getModel())?item.getModel():getContext().getString(R.string.none));
        }

        LinearLayout phoneTypeLayout = holder.findView(R.id.phoneTypeLayout);
        ImageView ivPhoneType = holder.findView(R.id.ivPhoneType);
        TextView tvPhoneType = holder.findView(R.id.tvPhoneType);
        // The isCustom flag picks the badge's background, icon and text colour together, so the
        // three always match.
        phoneTypeLayout.setBackgroundResource(item.isCustom()?R.drawable.bg_radius_3dp_exchange_real_phone_type_bg:R.drawable.bg_radius_3dp_exchange_phone_type_bg);
        ivPhoneType.setImageResource(item.isCustom()?R.drawable.ic_exchange_real_phone:R.drawable.ic_exchange_phone);
        tvPhoneType.setText(item.getCustomizeTypeName());
        tvPhoneType.setTextColor(item.isCustom()?getContext().getColor(R.color.color_common_exchange_real_phone_text_color):getContext().getColor(R.color.color_common_exchange_phone_text_color));

        // Click listeners are reset on every bind, so a recycled row always acts on the item it
        // currently shows.
        tvAndroid.setOnClickListener(new DebounceClickListener(v -> {
            onOsClick(item,v);
        }));
        tvModel.setOnClickListener(new DebounceClickListener(v -> {
            onModelClick(item,v);
        }));

    }
    /**
     * Does nothing for non-custom items, so a stale or direct call on a fixed-spec entry cannot
     * open a selector.
     */
    public final void onOsClick(CheckCreateCdkeyBean item,View view){
        if (item.isCustom()) {
            if (osSelectListener != null) {
                // The position is looked up from the item at click time, not captured at bind
                // time, so it stays correct if rows shift.
                osSelectListener.onSelect(item,getItemPosition(item));
            }
        }
    }
    public final void onModelClick(CheckCreateCdkeyBean item,View view){
        if (item.isCustom()) {
            if (modelSelectListener != null) {
                modelSelectListener.onSelect(item,getItemPosition(item));
            }
        }
    }
    public void setOsSelectListener(OsSelectListener osSelectListener) {
        this.osSelectListener = osSelectListener;
    }

    public interface OsSelectListener {
        void onSelect(CheckCreateCdkeyBean item,int position);
    }

    public void setModelSelectListener(ModelSelectListener modelSelectListener) {
        this.modelSelectListener = modelSelectListener;
    }

    public interface ModelSelectListener {
        void onSelect(CheckCreateCdkeyBean item, int position);

    }
}
