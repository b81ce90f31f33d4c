/*
 * Interface for reading scroll state, edge position and distance, and for turning scrolling on or
 * off. It has four abstract methods, so it cannot be a lambda target.
 */
package dialogx;

public interface ScrollStateListener {

    boolean isScrolling();

    boolean isAtEdge();

    int getScrollDistance();

    void setScrollEnabled(boolean enabled);
}
