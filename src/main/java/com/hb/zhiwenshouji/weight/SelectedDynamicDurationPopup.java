/*
 * Bubble popup listing nineteen fixed duration choices and reporting the one the user picks.
 * onCreate() builds the DynamicDurationBean list and shows it through the inner adapter in a
 * vertical RecyclerView. It also installs a click handler that passes the tapped bean to the
 * listener before closing.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ip.DynamicDurationBean;
import com.lxj.xpopup.core.BubbleAttachPopupView;


import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Bubble popup offering dynamic durations in five-minute steps. Picking a row reports its bean and
 * then calls dismiss().
 */
public class SelectedDynamicDurationPopup extends BubbleAttachPopupView {
    public int selectedIndex = 0;
    public Context context;
    public DynamicDurationAdapter durationAdapter;

    /**
     * Receives the tapped bean. It may be null, in which case a tap only closes the popup.
     */
    public OnDurationSelectedListener listener;

    public RecyclerView durationList;

    public interface OnDurationSelectedListener {
        void onDurationSelected(DynamicDurationBean bean);
    }

    public SelectedDynamicDurationPopup(@NonNull Context context, OnDurationSelectedListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Null until onCreate() fills it.
     */
    public List<DynamicDurationBean> durations;

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_proxy_duration;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // A new list is built on every onCreate() call, so repeated calls do not pile up entries.
        durations = new ArrayList<>();
        // Values run from 0 to 90 in steps of 5. i = 0 gives value 0, labelled with the stickiness
        // string, and i = 18 gives value 90.
        for (int i = 0; i < 19; i++) {
            if (i == 0) {
                durations.add(new DynamicDurationBean(i * 5, context.getString(R.string.stickiness)));
            } else {
                // The label is the number joined to the localized minute text. For example, i = 3
                // gives value 15 and a label starting with 15.
                durations.add(new DynamicDurationBean(i * 5, (i * 5) + getContext().getString(R.string.minute)));
            }
        }

        durationAdapter = new DynamicDurationAdapter();
        durationList = findViewById(R.id.recyclerView);
        durationList.setLayoutManager(new LinearLayoutManager(context));
        durationList.setAdapter(durationAdapter);
        if (durations != null) {
            durationAdapter.addData(durations);
        }

        durationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The bean is taken from getData() at the clicked position, not from durations.
                if (listener != null) {
                    listener.onDurationSelected(durationAdapter.getData().get(i));
                }
                dismiss();
            }
        });
    }

    public class DynamicDurationAdapter extends BaseQuickAdapter<DynamicDurationBean, BaseViewHolder> {
        public DynamicDurationAdapter() {
            super(R.layout.adapter_store_operate_popup);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, DynamicDurationBean bean) {
            // Only the bean's name is bound. Rows carry no selected state, so no row is
            // highlighted.
            TextView textView = baseViewHolder.findView(R.id.tvName);
            baseViewHolder.setText(R.id.tvName, bean.getName());
        }
    }

}
