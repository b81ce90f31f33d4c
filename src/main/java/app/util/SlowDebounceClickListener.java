/*
 * Wraps a click listener and drops clicks that arrive within 1500 ms of the last accepted one.
 */
package app.util;

import android.view.View;

/**
 * 描述：更慢的点击间隔时间
 */

public class SlowDebounceClickListener implements View.OnClickListener {

    public View.OnClickListener delegate;
    public long lastClickTime = 0L;
    public long intervalMillis = 1500L;

    public SlowDebounceClickListener(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The first click always passes because lastClickTime starts at 0. Rejected clicks do not
        // move the timer.
        if (currentTime - lastClickTime >= intervalMillis) {
            delegate.onClick(v);
            // The time is taken after the delegate returns, so a slow handler pushes back when the
            // next click is accepted.
            lastClickTime = System.currentTimeMillis();
        }
    }


}
