/*
 * Wraps a click listener and drops clicks that arrive within 800 ms of the last accepted one.
 */
package app.util;

import android.view.View;

/**
 * 描述：防止点击事件多次触发
 */

public class DebounceClickListener implements View.OnClickListener {

    public View.OnClickListener delegate;
    public long lastClickTime = 0L;
    public long intervalMillis = 800L;

    public DebounceClickListener(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The first click always passes because lastClickTime starts at 0. Rejected clicks do not
        // move the timer.
        if (currentTime - lastClickTime >= intervalMillis) {
            delegate.onClick(v);
            // The time is taken after the delegate returns. If the handler ends at 1100, the next
            // click is accepted only from 1900 on.
            lastClickTime = System.currentTimeMillis();
        }
    }


}
