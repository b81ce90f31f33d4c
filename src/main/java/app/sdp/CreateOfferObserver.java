/*
 * Handles a created SDP offer by setting it as the peer connection's local description. A
 * SetLocalOfferObserver receives the callback, session id, offer and event listener and handles
 * the outcome of that call. A null offer is ignored, and a creation failure is only logged by the
 * base class.
 */
package app.sdp;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import rtc.SdpEventListener;

public final class CreateOfferObserver extends SdpObserverBase {

    public final SdpCallback callback;

    public final String sessionId;

    public final PeerConnection peerConnection;

    public final SdpEventListener eventListener;

    public CreateOfferObserver(SdpCallback callback, String sessionId, PeerConnection peerConnection, SdpEventListener eventListener) {
        this.callback = callback;
        this.sessionId = sessionId;
        this.peerConnection = peerConnection;
        this.eventListener = eventListener;
    }

    @Override
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        if(sessionDescription == null){
            return;
        }
        SetLocalOfferObserver localObserver = new SetLocalOfferObserver(callback,sessionId,sessionDescription,eventListener);
        peerConnection.setLocalDescription(
                localObserver,
                sessionDescription
        );
    }
}
