/*
 * Backs a plain ListView in which each row has a title and a nested expandable list of commission
 * entries for one PackageCommissionBean. getView reuses a row through the RuleViewHolder stored in
 * the view's tag. On every call it builds a fresh PromotionCommissionAdapter for that row's
 * commissions, then expands all of its groups. A group click listener blocks taps from collapsing
 * groups, so the nested lists stay fully open.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.PackageCommissionBean;
import com.hb.zhiwenshouji.weight.NestedExpandableListView;

import java.util.List;

public class PromotionCommissionRuleAdapter extends BaseAdapter {

    Context mContext;
    /**
     * Held by reference; getCount and getView read it directly, so it must not be null.
     */
    List<PackageCommissionBean> data;

    public PromotionCommissionRuleAdapter(Context context, List<PackageCommissionBean> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so ids are not stable across changes to the data.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RuleViewHolder holder = null;
        if (view == null) {
            // Inflated with a null parent, so the attributes that need a parent's layout
            // parameters on the layout root are not applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_promotion_commission_rule, null);
            holder = new RuleViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (RuleViewHolder) view.getTag();
        }
        holder.titleView.setText(data.get(i).getSkuName());
        // A new child adapter is made on each bind, so a recycled row never shows the commissions
        // of the item it held before.
        PromotionCommissionAdapter adapter = new PromotionCommissionAdapter(mContext, data.get(i).getPackageCommissions());
        holder.ruleList.setDivider(null);
        holder.ruleList.setDividerHeight(0);
        holder.ruleList.setAdapter(adapter);
        // Returning true in both branches consumes the click, which stops the default toggle. A
        // collapsed group is expanded by hand, and an expanded group simply stays open.
        holder.ruleList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                if (expandableListView.isGroupExpanded(groupPosition)) {
                    return true;
                } else {
                    expandableListView.expandGroup(groupPosition);
                    return true;
                }
            }
        });
        // Must come after setAdapter, because the group count and the groups being expanded belong
        // to the new adapter.
        for (int j=0;j<adapter.getGroupCount();j++) {
            holder.ruleList.expandGroup(j);
        }


        return view;
    }

    public class RuleViewHolder {
        public TextView titleView;
        public NestedExpandableListView ruleList;

        public RuleViewHolder(View view) {
            this.titleView = view.findViewById(R.id.tvTitle);
            this.ruleList = view.findViewById(R.id.expandableListView);
        }

    }

}
