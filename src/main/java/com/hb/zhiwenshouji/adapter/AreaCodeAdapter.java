/*
 * Feeds an ExpandableListView from a list of AreaCodeGroup entries: each group row shows the
 * group's title, and each child row shows one entry's code and name. Every count and lookup
 * indexes straight into the shared list, so that list must match what the view was last told. Row
 * views are reused through holder objects stored in each view's tag. An entry's selected flag
 * picks the primary or black colour for its text.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.hb.zhiwenshouji.R;

import app.model.AreaCodeGroup;

import java.util.List;

/**
 * Expandable list of area codes grouped under titles.
 */
public class AreaCodeAdapter extends BaseExpandableListAdapter {
    public Context context;
    /**
     * The caller's list is stored by reference, not copied, so edits made to it elsewhere show up
     * here the next time the view rebinds.
     */
    public List<AreaCodeGroup> groups;

    public AreaCodeAdapter(Context context, List<AreaCodeGroup> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getAreaCodes().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getAreaCodes().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, and hasStableIds returns false, so the list view does not rely
        // on them to track items when the data changes. Child ids therefore repeat across groups.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        GroupHolder groupHolder;
        // A view is inflated only when there is nothing to recycle, and its holder is kept in the
        // tag. A recycled view then skips the findViewById calls.
        if (view == null) {
            view =LayoutInflater.from(context).inflate(R.layout.adapter_area_code_group,null);
            groupHolder = new GroupHolder(view);
            view.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) view.getTag();
        }
        groupHolder.title.setText(groups.get(groupPosition).getTitle());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        ChildHolder childHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_area_code_child, null);
            childHolder = new ChildHolder(view);
            view.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) view.getTag();
        }
        childHolder.code.setText(groups.get(groupPosition).getAreaCodes().get(childPosition).getAreaCode());
        childHolder.country.setText(groups.get(groupPosition).getAreaCodes().get(childPosition).getName());
        // Both texts get a colour on every bind, in the selected and unselected cases alike.
        // Otherwise a recycled row would keep the colour of whatever entry it showed before.
        boolean isSelected = groups.get(groupPosition).getAreaCodes().get(childPosition).isSelected();
        childHolder.code.setTextColor(context.getResources().getColor(isSelected ? R.color.color_primary : R.color.color_black));
        childHolder.country.setTextColor(context.getResources().getColor(isSelected ? R.color.color_primary : R.color.color_black));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the code and country text views of a child row so rebinding does not look them up
     * again.
     */
    public class ChildHolder {
        public TextView code;
        public TextView country;

        public ChildHolder(View view) {
            code = view.findViewById(R.id.tvCode);
            country = view.findViewById(R.id.tvCountry);
        }
    }

    /**
     * Caches the title view, id tv, of a group header row.
     */
    public class GroupHolder {
        public TextView title;

        public GroupHolder(View view) {
            title = view.findViewById(R.id.tv);
        }
    }

}
