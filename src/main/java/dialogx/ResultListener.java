/*
 * Callback with a single method that is given a dialog of type D. D has no bound here, unlike the
 * listeners bound to BaseDialog.
 */
package dialogx;

public interface ResultListener<D> {

    void onResult(D dialog);
}
