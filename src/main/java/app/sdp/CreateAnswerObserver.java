/*
 * Handles a created SDP answer by setting it as the local description, using a
 * SetLocalAnswerObserver that carries the callback, session id and answer. Unlike the offer path,
 * no event listener is passed on, and a null answer is dropped silently.
 */
package app.sdp;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class CreateAnswerObserver extends SdpObserverBase {

    public final SdpCallback callback;

    public final String sessionId;

    public final PeerConnection peerConnection;

    public CreateAnswerObserver(SdpCallback callback, String sessionId, PeerConnection peerConnection) {
        this.callback = callback;
        this.sessionId = sessionId;
        this.peerConnection = peerConnection;
    }

    @Override
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        if(sessionDescription == null){
            return;
        }
        SetLocalAnswerObserver localObserver = new SetLocalAnswerObserver(callback,sessionId,sessionDescription);
        peerConnection.setLocalDescription(localObserver,sessionDescription);
    }
}
