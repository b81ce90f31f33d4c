/*
 * Adapter for TextInputListener. The deprecated onTextInput always returns true and both select
 * hooks are empty, so subclasses override only what they use.
 */
package dialogx;

public abstract class TextInputAdapter<D> implements TextInputListener<D> {
    @Override
    @Deprecated
    public boolean onTextInput(D dialog, CharSequence text, int index) {
        return true;
    }

    public void onTextSelect(D dialog, CharSequence text, int index, boolean checked) {}

    public void onMultiSelect(D dialog, CharSequence[] items, int[] indexes) {}
}
