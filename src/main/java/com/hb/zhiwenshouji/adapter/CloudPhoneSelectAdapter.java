/*
 * Keeps all selection state in the select flags of the ContainerBean objects inside the group
 * list, so views only read those flags and every change writes them first and then refreshes. Each
 * bulk change walks a fresh flat list from allContainers and matches phones by sid, so duplicates
 * across groups stay in step. Bulk changes end in changed(), which refreshes and recounts. A
 * single-phone toggle only refreshes.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.PhoneSelectActivity;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;
import com.hb.zhiwenshouji.weight.VipLevelView;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

/**
 * The cloud phones to pick from, grouped by device group, with a select mark per phone and a
 * select-all mark per group. A phone listed in several groups is selected in all of them at once.
 * The context must be the PhoneSelectActivity, which is told to recount after group-wide changes.
 */
public class CloudPhoneSelectAdapter extends BaseExpandableListAdapter {

    /**
     * Replaced wholesale by setGroupList and read by position in every getter, so positions refer
     * to the list most recently set.
     */
    public List<GroupTreeBean> groups = new ArrayList<>();
    public final Context context;

    public CloudPhoneSelectAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes the caller's list as is, keeping its beans and their current select flags.
     */
    public void setGroupList(List<GroupTreeBean> list) {
        this.groups = list;
        notifyDataSetChanged();
    }

    /** Copies each given phone's selection onto every listed phone with the same sid. */
    public void applySelection(List<ContainerBean> selected) {
        // Each selected entry scans every listed phone, so a sid in two groups is updated in both.
        // Entries whose sid matches nothing change nothing.
        for (ContainerBean c : selected) {
            for (ContainerBean inner : allContainers()) {
                if (inner.getSid().equals(c.getSid())) {
                    inner.setSelect(c.isSelect());
                }
            }
        }
        changed();
    }

    public void selectAll(boolean select) {
        for (ContainerBean inner : allContainers()) {
            inner.setSelect(select);
        }
        changed();
    }

    /** Flips the clicked phone and every phone sharing its sid; the caller recounts. */
    public void toggleChildSelect(int groupPosition, int childPosition) {
        // The flipped value is worked out once, before the loop. The clicked bean is itself in
        // allContainers, so reading its flag inside the loop would give later duplicates the
        // opposite value.
        ContainerBean child = getChild(groupPosition, childPosition);
        boolean select = !child.isSelect();
        for (ContainerBean inner : allContainers()) {
            if (child.getSid().equals(inner.getSid())) {
                inner.setSelect(select);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a new list on each call. A phone listed in two groups appears twice, once per group.
     */
    private List<ContainerBean> allContainers() {
        List<ContainerBean> all = new ArrayList<>();
        for (GroupTreeBean group : groups) {
            all.addAll(group.getContainers());
        }
        return all;
    }

    /**
     * Refreshes the rows before the activity recounts the selected phones.
     */
    private void changed() {
        notifyDataSetChanged();
        ((PhoneSelectActivity) context).updateSelectionCount();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getContainers().size();
    }

    @Override
    public GroupTreeBean getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public ContainerBean getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getContainers().get(childPosition);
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
            view = LayoutInflater.from(context).inflate(R.layout.item_group_detail_allocate_phone_group, parent, false);
        }
        GroupTreeBean group = groups.get(groupPosition);
        List<ContainerBean> containers = group.getContainers();
        ((TextView) view.findViewById(R.id.group_title)).setText(group.getName());
        ((TextView) view.findViewById(R.id.tv_num)).setText("" + group.getContainerCount());
        view.findViewById(R.id.group_indicator).setRotation(isExpanded ? 180f : 0f);
        // An empty group starts false, so it never shows as all selected. Example: three phones
        // with two selected gives false, and a tap then selects all three.
        boolean allSelected = !containers.isEmpty();
        for (ContainerBean bean : containers) {
            allSelected &= bean.isSelect();
        }
        ImageView ivSelect = view.findViewById(R.id.iv_select);
        ivSelect.setSelected(allSelected);
        // The tap action is fixed when the row is bound: select all if any phone is unselected,
        // otherwise clear all. changed() rebinds the row, which recomputes it.
        boolean select = !allSelected;
        // A recycled group view gets its listener replaced on every bind, so a tap always acts on
        // this group's phones.
        view.findViewById(R.id.ll_select).setOnClickListener(v -> {
            for (ContainerBean bean : containers) {
                for (ContainerBean inner : allContainers()) {
                    if (inner.getSid().equals(bean.getSid())) {
                        inner.setSelect(select);
                    }
                }
            }
            changed();
        });
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_group_detail_allocate_phone_child, parent, false);
        }
        // Every view field is set from this bean, so a recycled child view shows nothing from the
        // row it came from.
        ContainerBean bean = getChild(groupPosition, childPosition);
        ((VipLevelView) view.findViewById(R.id.vipView)).setVipLevel(bean.getLevel(), bean.getSkuName());
        ((ImageView) view.findViewById(R.id.iv_select)).setImageResource(bean.isSelect()
                ? R.drawable.ic_common_select : R.drawable.ic_common_unselect);
        ((ConstraintLayout) view.findViewById(R.id.bgLayout)).setBackground(context.getDrawable(bean.isSelect()
                ? R.drawable.bg_radius_8dp_stroke_primary : R.drawable.bg_radius_8dp_stroke_border));
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getCtrRemark());
        ((TextView) view.findViewById(R.id.tv_id)).setText(bean.getCtrNameId());
        ((TextView) view.findViewById(R.id.tv_time)).setText(HtmlCompat.fromHtml(
                CommonUtils.formatExpiryHtml(bean.getExpire(), view.getContext()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
