/*
 * Observer that ignores every success and leaves failures to the base class logging.
 */
package app.sdp;

public final class SetSuccessObserver extends SdpObserverBase {
    @Override
    public final void onSetSuccess() {
    }
}
