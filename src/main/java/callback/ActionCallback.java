package callback;

/**
 * The app's (code, value) callback: a dialog reports which action was chosen and the value that
 * goes with it (a name, an id, a JSON string or ""). The code's meaning is set by each dialog.
 */
public interface ActionCallback {

    void onAction(int type, String value);

    /**
     * One-click new phone (OneClickPurchaseDialog): the chosen model's sid and whether the device
     * parameters are to be changed. Only the screens that open that dialog handle it.
     */
    default void onQuickNewAction(int type, String value, boolean checked) {
    }
}
