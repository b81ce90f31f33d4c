package callback;

/**
 * Reports that the user confirmed a dialog; cancelling reports nothing.
 */
public interface ConfirmCallback {

    void onConfirm();
}
