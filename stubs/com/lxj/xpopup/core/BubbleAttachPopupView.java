/*
 * Stand-in for XPopup's BubbleAttachPopupView (com.lxj.xpopup.core, li-xiaojun/XPopup), which no
 * reachable repository serves: a popup attached to a view, drawn on a bubble whose colour
 * setBubbleBgColor sets.
 */
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleAttachPopupView extends BasePopupView {

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        setBackgroundColor(color);
        return this;
    }
}
