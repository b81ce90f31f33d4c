/*
 * Applies a speaker mute setting only while the peer connection's ICE state is CONNECTED. It first
 * sends the status over the data channel, then sets the audio device module's speaker mute. In any
 * other ICE state, or with no peer connection, nothing happens.
 */
package app.dorvivo

import app.webrtc.manager.WebRtcManagerImpl
import com.ixtato.pullstream.webrtc.data.ChannelData
import com.ixtato.pullstream.webrtc.data.TrackEventData
import com.ixtato.pullstream.webrtc.signal.SignalingMessage
import org.webrtc.PeerConnection

class SpeakerMuteLambda(
    private val `monitor`: WebRtcManagerImpl,
    private val `speakerMuted`: Boolean,
)
 {
    suspend operator fun invoke() {
        if (monitor.peerConnection?.iceConnectionState() == PeerConnection.IceConnectionState.CONNECTED) {
            monitor.dataChannelHolder?.let { holder ->
                ChannelData.streamStatus(TrackEventData(speakerMuted)).sendToTarget(holder.dataChannel)
            }
            if (speakerMuted) {
            // Only the muting path also sends a PongMessage over the signal client; unmuting sends
            // nothing there.
            monitor.signalClient?.client?.send(SignalingMessage.PongMessage())
            monitor.peerWrapper?.let { it.audioDeviceModule.setSpeakerMute(true) }
            } else {
            monitor.peerWrapper?.let { it.audioDeviceModule.setSpeakerMute(false) }
            }
        }
    }
}
