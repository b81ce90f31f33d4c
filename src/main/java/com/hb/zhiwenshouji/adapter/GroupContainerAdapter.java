/*
 * Drives an expandable list of GroupTreeBean groups, each holding ContainerBean children, where
 * selection is a flag stored on the beans themselves. A group header offers select-all for its
 * group and shows as selected only when every container in it is selected. Child rows show the
 * flag as an icon and border, along with level, remark, id and expiry. Selection changes come from
 * the header click, selectAll, syncSelection and toggleChildSelect. Each change is followed by
 * notifyDataSetChanged. The header click on a non-empty group, selectAll and syncSelection also
 * cast the context to MemberGroupDetailAllocatePhoneActivity to refresh its counts, so the context
 * passed in must be that activity.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.MemberGroupDetailAllocatePhoneActivity;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;
import com.hb.zhiwenshouji.weight.VipLevelView;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import app.util.DebounceClickListener;

public class GroupContainerAdapter extends BaseExpandableListAdapter {

    /**
     * Starts as an empty list so the group count is 0 before setGroups is first called.
     */
    public List<GroupTreeBean> groups = new ArrayList<>();
    public Context context;

    public GroupContainerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list by reference and redraws every row from it.
     */
    public void setGroups(List<GroupTreeBean> list) {
        this.groups = list;
        notifyDataSetChanged();
    }

    /**
     * 将外头传进来的数据，刷新到adapter内部数据
     */
    public void syncSelection(List<ContainerBean> choosedContainers) {
        // Matching is by ctrId across all groups, so a container that appears in several groups
        // gets the same flag in each. The flag is copied from the passed bean. For example, an
        // entry with ctrId A and select false clears A everywhere. Containers not in the passed
        // list keep their current flag.
        for (ContainerBean c : choosedContainers) {
            for (GroupTreeBean group : groups) {
                List<ContainerBean> children = group.getContainers();
                for (ContainerBean inner : children) {
                    if (inner.getCtrId().equals(c.getCtrId())) {
                        if (c.isSelect()) {
                            inner.setSelect(true);
                        } else {
                            inner.setSelect(false);
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
        ((MemberGroupDetailAllocatePhoneActivity) context).updateSelectionCounts();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count comes from getContainerCount, while getChild indexes into getContainers. The
        // two must agree, or rows would be missing or lookups would go out of range.
        return groups.get(groupPosition).getContainerCount();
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // No holder is used here, so each bind looks up its views again with findViewById.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group_detail_allocate_phone_group, parent, false);
        }

        // This list is captured by the click listener below, so the listener acts on this group's
        // beans.
        List<ContainerBean> containers = groups.get(groupPosition).getContainers();

        TextView groupTitle = convertView.findViewById(R.id.group_title);
        ImageView indicator = convertView.findViewById(R.id.group_indicator);
        LinearLayout llSelect = convertView.findViewById(R.id.ll_select);
        ImageView ivSelected = convertView.findViewById(R.id.iv_select);
        TextView tvNum = convertView.findViewById(R.id.tv_num);

        groupTitle.setText(groups.get(groupPosition).getName());

        // The count is concatenated into a String because setText with a bare int would be read as
        // a resource id.
        tvNum.setText("" + groups.get(groupPosition).getContainerCount());

        // The arrow is animated to an absolute angle, 180 when expanded and 0 when collapsed, so
        // repeated binds do not add up rotation.
        if (isExpanded) {
            indicator.animate().rotation(180f).start();   // expand arrow
        } else {
            indicator.animate().rotation(0f).start();     // collapse arrow
        }

        llSelect.setOnClickListener(new View.OnClickListener() {//全选或取消全选
            @Override
            public void onClick(View v) {
                // The icon's state before the click sets the direction: an unselected icon selects
                // every container, and a selected one clears them all. The rebind that follows
                // recomputes the icon from the beans.
                boolean isSelected = ivSelected.isSelected();
                ivSelected.setSelected(!isSelected);

                // For an empty group only the icon flips. No data changes, and the activity is not
                // asked to recount. The next bind sets the icon back to unselected.
                if (containers.size() > 0) {
                    if (!isSelected) {
                        for (ContainerBean bean : containers) {
                            bean.setSelect(true);
                        }
                    } else {
                        for (ContainerBean bean : containers) {
                            bean.setSelect(false);
                        }
                    }
                    notifyDataSetChanged();
                    ((MemberGroupDetailAllocatePhoneActivity) context).updateSelectionCounts();
                }
            }
        });

        // The header shows selected only when every container is selected. An empty group shows
        // unselected.
        if (containers.size() > 0) {
            // For example, with three containers of which one is unselected, unSelect has size 1
            // and the header icon shows unselected.
            List<ContainerBean> unSelect = new ArrayList<>();
            for (ContainerBean bean : containers) {
                if (!bean.isSelect()) {
                    unSelect.add(bean);
                }
            }
            if (unSelect.size() > 0) {//单个有取消则不能全选中
                ivSelected.setSelected(false);
            } else {
                ivSelected.setSelected(true);
            }
        } else {
            ivSelected.setSelected(false);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group_detail_allocate_phone_child, parent, false);
        }
        ContainerBean bean = getChild(groupPosition, childPosition);//子视图的数据

        ImageView ivSelected = convertView.findViewById(R.id.iv_select);
        VipLevelView vipLevelView = convertView.findViewById(R.id.vipView);
        TextView name = convertView.findViewById(R.id.tv_name);
        TextView id = convertView.findViewById(R.id.tv_id);
        TextView time = convertView.findViewById(R.id.tv_time);

        ConstraintLayout bgLayout = convertView.findViewById(R.id.bgLayout);

        vipLevelView.setVipLevel(bean.getLevel(), bean.getSkuName());

        // The copied text is read from the id view at click time, so it is the trimmed ctrNameId
        // set later in this bind.
        id.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String copyId = id.getText().toString().trim();
                copyToClipboard(getContext(GroupContainerAdapter.this), copyId);
            }
        }));

        // Icon and border are both set in each branch so a recycled row never keeps the previous
        // child's state.
        if (bean.isSelect()) {
            ivSelected.setImageResource(R.drawable.ic_common_select);
            bgLayout.setBackground(context.getDrawable(R.drawable.bg_radius_8dp_stroke_primary));
        } else {
            ivSelected.setImageResource(R.drawable.ic_common_unselect);
            bgLayout.setBackground(context.getDrawable(R.drawable.bg_radius_8dp_stroke_border));
        }

        name.setText(bean.getCtrRemark());
        id.setText(bean.getCtrNameId());
        // CommonUtils builds the expiry as an HTML string, which is parsed here in legacy mode so
        // its markup is styled rather than shown as text.
        time.setText(HtmlCompat.fromHtml(CommonUtils.formatExpiryHtml(bean.getExpire(), convertView.getContext()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Gives the anonymous copy listener the adapter's stored context.
     */
    public static Context getContext(GroupContainerAdapter adapter) {
        return adapter.context;
    }

    /**
     * Replaces the system clipboard's primary clip with a plain-text clip labelled "label", then
     * shows a copy-success toast.
     */
    public void copyToClipboard(Context context, String text){
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("label", text);
        manager.setPrimaryClip(clipData);
        Toaster.show(context.getResources().getString(R.string.cphone_copy_success));
    }

    /**
     * Sets every container in every group to the given flag, then redraws and asks the activity to
     * recount.
     */
    public void selectAll(boolean selectAll) {
        for (GroupTreeBean group : groups) {
            List<ContainerBean> children = group.getContainers();
            if (selectAll) {
                for (ContainerBean inner : children) {
                    inner.setSelect(true);
                }
            } else {
                for (ContainerBean inner : children) {
                    inner.setSelect(false);
                }
            }
        }
        notifyDataSetChanged();
        ((MemberGroupDetailAllocatePhoneActivity) context).updateSelectionCounts();
    }

    /**
     * Looks up the child at the given position, then flips every container in any group whose sid
     * matches it. Matching here is by sid, not ctrId. For example, if sid S is unselected in
     * groups 0 and 2, both become selected.
     */
    public void toggleChildSelect(int groupPosition, int childPosition) {
        ContainerBean child = getChild(groupPosition, childPosition);
        for (GroupTreeBean group : groups) {
            List<ContainerBean> children = group.getContainers();
            for (ContainerBean inner : children) {
                if (child.getSid().equals(inner.getSid())) {
                    inner.setSelect(!inner.isSelect());
                }
            }
        }
        notifyDataSetChanged();
    }
}
