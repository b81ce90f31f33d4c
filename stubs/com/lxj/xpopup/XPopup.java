/*
 * Stand-in for XPopup's entry point (com.lxj.xpopup.XPopup, li-xiaojun/XPopup), which no reachable
 * repository serves. XPopup.Builder collects the options the app sets and hands them to the popup
 * in asCustom(popup); popup.show() then opens it at its anchor.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public final class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private final BasePopupView.PopupInfo info = new BasePopupView.PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            info.position = position;
            return this;
        }

        public Builder popupWidth(int width) {
            info.width = width;
            return this;
        }

        public Builder offsetY(int offsetY) {
            info.offsetY = offsetY;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            info.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            info.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            info.destroyOnDismiss = destroy;
            return this;
        }

        public Builder isRequestFocus(boolean requestFocus) {
            info.requestFocus = requestFocus;
            return this;
        }

        public Builder isClickThrough(boolean clickThrough) {
            info.clickThrough = clickThrough;
            return this;
        }

        public Builder isTouchThrough(boolean touchThrough) {
            info.touchThrough = touchThrough;
            return this;
        }

        public Builder autoOpenSoftInput(Boolean open) {
            info.autoOpenSoftInput = open;
            return this;
        }

        public Builder autoFocusEditText(boolean focus) {
            info.autoFocusEditText = focus;
            return this;
        }

        public Builder notDismissWhenTouchInView(View view) {
            info.notDismissView = view;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
