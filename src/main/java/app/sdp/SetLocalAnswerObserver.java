/*
 * Observes setting a created answer as the local description; on success the callback sends it
 * to the peer the answer is for. Failures are logged by the base class.
 */
package app.sdp;

import org.webrtc.SessionDescription;

public final class SetLocalAnswerObserver extends SdpObserverBase {

    public final SdpCallback callback;

    public final String sessionId;

    public final SessionDescription answer;

    public SetLocalAnswerObserver(SdpCallback callback, String sessionId, SessionDescription answer) {
        this.callback = callback;
        this.sessionId = sessionId;
        this.answer = answer;
    }

    @Override
    public final void onSetSuccess() {
        callback.onLocalDescriptionSet(sessionId, answer);
    }
}
