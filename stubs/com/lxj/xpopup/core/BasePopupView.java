/*
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core, li-xiaojun/XPopup), which no reachable
 * repository serves. The popup is a FrameLayout holding the inflated getImplLayoutId() content,
 * shown in a PopupWindow next to its anchor view (or centred without one), kept on the display.
 * onCreate() runs once after the content is inflated; onShow()/onDismiss() run as it opens and
 * closes.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout {

    /** The options set through XPopup.Builder. */
    public static class PopupInfo {
        public View atView;
        public PopupPosition position;
        public int width;
        public int offsetY;
        public Boolean hasShadowBg = true;
        public Boolean dismissOnTouchOutside = true;
        public Boolean dismissOnBackPressed = true;
        public boolean destroyOnDismiss;
        public boolean requestFocus = true;
        public boolean clickThrough;
        public boolean touchThrough;
        public Boolean autoOpenSoftInput = false;
        public boolean autoFocusEditText = true;
        public View notDismissView;
    }

    public PopupInfo popupInfo = new PopupInfo();
    private PopupWindow window;
    private boolean created;
    private ColorDrawable shadow;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content layout has been inflated. */
    protected void onCreate() {
    }

    /** Called right before the popup window opens. */
    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public boolean isShow() {
        return window != null && window.isShowing();
    }

    /**
     * Shows the window at once with no enter animation and calls onShow() straight after, unlike
     * XPopup, whose popups play an enter animation before onShow() runs.
     */
    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (!created) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            created = true;
            onCreate();
        }
        if (window == null) {
            window = new PopupWindow(this, popupInfo.width > 0 ? popupInfo.width
                    : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setOnDismissListener(this::afterDismiss);
        }
        boolean through = popupInfo.clickThrough || popupInfo.touchThrough;
        window.setFocusable(popupInfo.requestFocus && !through);
        window.setOutsideTouchable(Boolean.TRUE.equals(popupInfo.dismissOnTouchOutside) && !through);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setTouchInterceptor(this::keepOpenForTouchInView);
        beforeShow();
        View anchor = popupInfo.atView;
        Activity activity = getActivity();
        if (anchor != null) {
            int[] offset = anchorOffset(anchor);
            int[] at = new int[2];
            anchor.getLocationOnScreen(at);
            // a popup that opens below its anchor is cut to the display's height left, and its list scrolls
            boolean below = offset[1] >= popupInfo.offsetY;
            int room = anchor.getRootView().getHeight() - at[1] - anchor.getHeight() - offset[1];
            window.setHeight(below && getMeasuredHeight() > room ? room : ViewGroup.LayoutParams.WRAP_CONTENT);
            window.showAsDropDown(anchor, offset[0], offset[1]);
        } else if (activity != null) {
            window.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            return this;
        }
        if (Boolean.TRUE.equals(popupInfo.hasShadowBg) && activity != null) {
            View root = activity.getWindow().getDecorView();
            shadow = new ColorDrawable(0x80000000);
            shadow.setBounds(0, 0, root.getWidth(), root.getHeight());
            root.getOverlay().add(shadow);
        }
        if (popupInfo.autoFocusEditText) {
            EditText editText = findEditText(this);
            if (editText != null && editText.requestFocus() && Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
            }
        }
        onShow();
        return this;
    }

    /** Places the popup on the anchor's popupPosition side (below by default). */
    protected int[] anchorOffset(View anchor) {
        measure(MeasureSpec.makeMeasureSpec(popupInfo.width > 0 ? popupInfo.width : 0,
                popupInfo.width > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int x = 0;
        int y = popupInfo.offsetY;
        PopupPosition position = popupInfo.position != null ? popupInfo.position : PopupPosition.Bottom;
        switch (position) {
            case Top:
                y -= anchor.getHeight() + getMeasuredHeight();
                break;
            case Left:
                x = -getMeasuredWidth();
                y -= anchor.getHeight();
                break;
            case Right:
                x = anchor.getWidth();
                y -= anchor.getHeight();
                break;
            default:
                break;
        }
        // the popup ends at the display's right edge at the latest
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        x = Math.min(x, anchor.getRootView().getWidth() - at[0] - getMeasuredWidth());
        return new int[]{x, y};
    }

    /** Moves an open popup to follow its anchor and its own size again. */
    public void doAttach() {
        if (isShow() && popupInfo.atView != null) {
            int[] offset = anchorOffset(popupInfo.atView);
            window.update(popupInfo.atView, offset[0], offset[1], -1, -1);
        }
    }

    private boolean keepOpenForTouchInView(View v, MotionEvent event) {
        View keep = popupInfo.notDismissView;
        if (keep == null || event.getAction() != MotionEvent.ACTION_OUTSIDE) {
            return false;
        }
        int[] location = new int[2];
        keep.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= location[0] && x <= location[0] + keep.getWidth()
                && y >= location[1] && y <= location[1] + keep.getHeight();
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void dismiss() {
        if (isShow()) {
            window.dismiss();
        }
    }

    /** Closes the popup and drops its window, so the next show() builds it again. */
    public void destroy() {
        dismiss();
        window = null;
    }

    /**
     * Runs as soon as the window closes, with no exit animation, unlike XPopup, whose dismiss()
     * first plays the popup's exit animation and calls onDismiss() after it ends.
     */
    private void afterDismiss() {
        if (shadow != null) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.getWindow().getDecorView().getOverlay().remove(shadow);
            }
            shadow = null;
        }
        onDismiss();
        if (popupInfo.destroyOnDismiss) {
            window = null;
        }
    }
}
