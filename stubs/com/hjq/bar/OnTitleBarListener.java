/*
 * Stand-in for TitleBar's click listener (com.hjq.bar.OnTitleBarListener, getActivity/TitleBar),
 * which no reachable repository serves. Each click reports the bar; all three are optional.
 */
package com.hjq.bar;

public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
