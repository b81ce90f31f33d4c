/*
 * Callback with a single method that is given the dialog, the text and the item index and returns
 * a boolean. TextInputAdapter implements it.
 */
package dialogx;

public interface TextInputListener<D> {

    boolean onTextInput(D dialog, CharSequence text, int index);
}
