/*
 * Three hooks for a dialog: init, bind with the inner view, and show. The interface itself fixes
 * no order in which they are called.
 */
package dialogx;

import android.view.View;

public interface DialogLifecycle {

    void onShow();

    void onBind(View inner);

    void init();
}
