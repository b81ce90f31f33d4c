/*
 * Callback with a single method that binds the item view at a position within its parent, so a
 * lambda can implement it.
 */
package dialogx;

import android.view.View;
import android.view.ViewGroup;

/** 适配View */
public interface ItemRenderer<D> {

    void onBindItem(D dialog, int position, View itemView, ViewGroup parent);
}
