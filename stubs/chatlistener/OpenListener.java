/* Stand-in for the customer-service chat SDK's listener (not served): the chat window opened. */
package chatlistener;

public interface OpenListener {
    void onOpen();
}
