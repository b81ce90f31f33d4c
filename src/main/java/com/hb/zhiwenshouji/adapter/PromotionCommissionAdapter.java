/*
 * Reads the package list passed to the constructor and never changes it. Group rows show one
 * package's name, price, period and the commission at the user's level. Child rows list the amount
 * per level. A null list or null child list counts as empty.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.PackageCommissionChildItem;
import com.hb.zhiwenshouji.bean.cloudphone.PackageCommissionItem;

import java.util.List;

import app.util.CommonUtils;
import app.util.NumberFormatUtils;

/**
 * Commission rules of one SKU: a group per package (name, price, period and the commission at the
 * user's level) whose children are the commission of every level.
 */
public class PromotionCommissionAdapter extends BaseExpandableListAdapter {

    public final Context context;
    public final List<PackageCommissionItem> items;

    public PromotionCommissionAdapter(Context context, List<PackageCommissionItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getGroupCount() {
        // A null list gives no groups, so none of the position getters run.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<PackageCommissionChildItem> children = items.get(groupPosition).getChildItemList();
        // A null child list counts as zero. getChild is then never asked for that group's
        // children, so it needs no guard of its own.
        return children == null ? 0 : children.size();
    }

    @Override
    public PackageCommissionItem getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public PackageCommissionChildItem getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).getChildItemList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_promotion_commission_expandable_fa, parent, false);
        }
        PackageCommissionItem item = getGroup(groupPosition);
        // A null currency becomes empty, so both prices show as bare numbers without a symbol.
        String currency = item.getCurrency() == null ? "" : item.getCurrency();
        ((TextView) view.findViewById(R.id.tvSkuName)).setText(item.getPackageName());
        ((TextView) view.findViewById(R.id.tvSkuPrice)).setText(currency + NumberFormatUtils.formatTwoDecimals(item.getPackagePrice()));
        ((TextView) view.findViewById(R.id.tvUnit)).setText(item.getPeriod() + CommonUtils.getTimeUnitLabel(item.getPeriodUnit()));
        ((TextView) view.findViewById(R.id.tvPrice)).setText(currency + NumberFormatUtils.formatTwoDecimals(item.getCurrentLevelCommission()));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_promotion_commission_expandable_ch, parent, false);
        }
        PackageCommissionChildItem child = getChild(groupPosition, childPosition);
        ((TextView) view.findViewById(R.id.tvLevel)).setText(child.getLevel());
        ((TextView) view.findViewById(R.id.tvPrice)).setText((child.getCurrency() == null ? "" : child.getCurrency()) + child.getAmount());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Level rows are display only, so taps on them do not count as child clicks.
        return false;
    }
}
