/*
 * Stand-in for LoopView's selection listener (com.weigan.loopview, weidongjian/androidWheelView),
 * which no reachable repository serves: told the index of the item the user selects.
 */
package com.weigan.loopview;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
