/*
 * Function object that sends a signaling message through the manager's current signal client,
 * dropping it silently when no client exists.
 */
package app.dorvivo

import app.webrtc.manager.WebRtcManagerImpl
import com.ixtato.pullstream.webrtc.signal.SignalingMessage

class SignalingSender(private val receiver: WebRtcManagerImpl) : (SignalingMessage) -> Unit {
    override operator fun invoke(message: SignalingMessage) {
        receiver.signalClient?.client?.send(message)
    }
}
