/*
 * Stand-in for XPopup's PopupPosition (com.lxj.xpopup.enums, li-xiaojun/XPopup), which no
 * reachable repository serves: the side of the anchor view a popup opens on.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
