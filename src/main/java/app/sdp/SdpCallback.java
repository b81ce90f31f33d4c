/*
 * Told when a created offer or answer has been set as the local description, so it can be sent
 * to the remote peer (sessionId) over signaling.
 */
package app.sdp;

import org.webrtc.SessionDescription;

public interface SdpCallback {
    void onLocalDescriptionSet(String sessionId, SessionDescription description);
}
