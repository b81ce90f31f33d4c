/*
 * Abstract base with two no-op hooks that take a dialog and a ViewGroup. Neither hook is abstract,
 * so subclasses override only the ones they need.
 */
package dialogx;

import android.view.ViewGroup;

public abstract class ItemBinder<D> {

    public void onCreateView(D dialog, ViewGroup subview) {}

    public void onBindView(D dialog, ViewGroup subview) {}
}
