/*
 * Mutes or unmutes the playback engine, doing nothing unless ICE is connected, and first tells the
 * channel target the new mute state.
 */
package app.dorvivo

import com.ixtato.pullstream.webrtc.data.ChannelData
import com.ixtato.pullstream.webrtc.data.TrackEventData
import com.ixtato.pullstream.webrtc.signal.SignalingMessage

import monitor.PullMonitor

import org.webrtc.PeerConnection

suspend fun PullMonitor.speakerMute(mute: Boolean) {
    val pc = peerConnection
    if (pc?.iceConnectionState() != PeerConnection.IceConnectionState.CONNECTED) return
    channel?.let { ChannelData.streamStatus(TrackEventData(mute)).sendToTarget(it.target) }
    if (mute) {
        // Only the mute path also sends a pong over signaling before muting.
        sendSignaling(SignalingMessage.PongMessage())
        player?.engine?.setSpeakerMute(true)
    } else {
        player?.engine?.setSpeakerMute(false)
    }
}
