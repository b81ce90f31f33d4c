/*
 * Abstract hook that computes a text length for one item index of a dialog. One constructor sets
 * the public enabled flag, and the no-argument constructor leaves it false.
 */
package dialogx;

import com.kongzue.dialogx.interfaces.BaseDialog;

public abstract class DialogTextMeasurer<D extends BaseDialog> {
    public boolean enabled;

    public DialogTextMeasurer(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public DialogTextMeasurer() {}

    public abstract int computeTextLength(D dialog, int index, String rawText);
}
