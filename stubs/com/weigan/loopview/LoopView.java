/*
 * Stand-in for LoopView (com.weigan.loopview, weidongjian/androidWheelView), a wheel picker that
 * no reachable repository serves. Here a plain vertical list: the item at the initial position is
 * marked selected, a tap selects another item and reports its index to the listener.
 */
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends ListView {

    private final ArrayAdapter<String> items;
    private com.weigan.loopview.OnItemSelectedListener listener;
    private int initPosition;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1, new ArrayList<>());
        setChoiceMode(CHOICE_MODE_SINGLE);
        setAdapter(items);
        setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onItemSelected(position);
            }
        });
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        setInitPosition(initPosition);
    }

    public void setInitPosition(int position) {
        initPosition = position;
        if (position >= 0 && position < items.getCount()) {
            setItemChecked(position, true);
            setSelection(position);
        }
    }

    public void setListener(com.weigan.loopview.OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
