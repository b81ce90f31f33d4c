/* Stand-in for the customer-service chat SDK's listener (not served): the chat window closed. */
package chatlistener;

public interface CloseListener {
    void onClose();
}
