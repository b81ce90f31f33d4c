/*
 * Observes setting a created offer as the local description. The event listener learns whether
 * it applied; on success the callback sends the offer to the peer.
 */
package app.sdp;

import org.webrtc.SessionDescription;

import rtc.SdpEventListener;

public final class SetLocalOfferObserver extends SdpObserverBase {

    public final SdpCallback callback;

    public final String sessionId;

    public final SessionDescription offer;

    public final SdpEventListener eventListener;

    public SetLocalOfferObserver(SdpCallback callback, String sessionId, SessionDescription offer, SdpEventListener eventListener) {
        this.callback = callback;
        this.sessionId = sessionId;
        this.offer = offer;
        this.eventListener = eventListener;
    }

    @Override
    public final void onSetSuccess() {
        eventListener.onOfferApplied(true);
        callback.onLocalDescriptionSet(sessionId, offer);
    }

    @Override
    public final void onSetFailure(String s) {
        super.onSetFailure(s);
        eventListener.onOfferApplied(false);
    }
}
