/*
 * Predicate with a single method that tests one dialog instance of a BaseDialog subtype, so a
 * lambda can implement it.
 */
package dialogx;

import com.kongzue.dialogx.interfaces.BaseDialog;

public interface DialogFilter<D extends BaseDialog> {

    boolean test(D instance);
}
