/*
 * Callback with a single method that is handed the WindowInsets being applied, so a lambda can
 * implement it.
 */
package dialogx;

import android.view.WindowInsets;

public interface InsetsListener {

    void onApplyInsets(WindowInsets windowInsets);
}
