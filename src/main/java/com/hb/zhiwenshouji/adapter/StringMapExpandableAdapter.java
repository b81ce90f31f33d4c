/*
 * Reads the titles and the map in place, by position and by title. Groups and children share one
 * helper that inflates or reuses a stock one-line layout and sets its text.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * Groups of strings: the group titles in list order, each group's children taken from the map
 * under its title.
 */
public class StringMapExpandableAdapter extends BaseExpandableListAdapter {

    public final Context context;
    public final List<String> groups;
    public final Map<String, List<String>> children;

    public StringMapExpandableAdapter(Context context, List<String> groups, Map<String, List<String>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A title with no entry in the map counts as zero children, so the group shows with
        // nothing under it.
        List<String> list = children.get(groups.get(groupPosition));
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Only asked for positions below getChildrenCount, so a missing map entry is never looked
        // up here.
        return children.get(groups.get(groupPosition)).get(childPosition);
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
        return text(view, parent, android.R.layout.simple_expandable_list_item_1, (String) getGroup(groupPosition));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        return text(view, parent, android.R.layout.simple_list_item_1, (String) getChild(groupPosition, childPosition));
    }

    /**
     * Both stock layouts hold their text in android.R.id.text1. A recycled view is reused as it is
     * and only its text changes.
     */
    private View text(View view, ViewGroup parent, int layout, String text) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(text);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are selectable, so child click listeners receive taps.
        return true;
    }
}
