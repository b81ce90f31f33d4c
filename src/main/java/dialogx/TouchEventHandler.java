/*
 * Abstract base with no-op handlers for touch down, move and up, so subclasses override only the
 * phases they need.
 */
package dialogx;

import android.view.MotionEvent;

public abstract class TouchEventHandler {

    public void onTouchDown(MotionEvent event) {}

    public void onTouchMove(MotionEvent event) {}

    public void onTouchUp(MotionEvent event) {}
}
