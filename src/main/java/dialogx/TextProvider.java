/*
 * Abstract hook that builds a TextInfo for one position of a dialog. One constructor sets the
 * public enabled flag, and the no-argument constructor leaves it false.
 */
package dialogx;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.util.TextInfo;

public abstract class TextProvider<D extends BaseDialog> {
    public boolean enabled;

    public TextProvider(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public TextProvider() {}

    public abstract TextInfo buildText(D dialog, int position, String date);
}
