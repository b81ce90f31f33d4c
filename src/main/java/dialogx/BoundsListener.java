/*
 * Callback with a single method that receives the changed bounds as a Rect, so a lambda can
 * implement it.
 */
package dialogx;

import android.graphics.Rect;

public interface BoundsListener {

    void onBoundsChanged(Rect bounds);
}
