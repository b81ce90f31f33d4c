/*
 * PeerConnection.Observer whose callbacks do nothing, so an observer overrides only the ones it
 * handles.
 */
package app.rtc.engine

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.RtpTransceiver

abstract class PeerConnectionAdapter : PeerConnection.Observer {
    override fun onIceCandidate(candidate: IceCandidate?) {}

    override fun onTrack(transceiver: RtpTransceiver?) {}

    override fun onDataChannel(channel: DataChannel?) {}

    override fun onConnectionChange(state: PeerConnection.PeerConnectionState?) {}

    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState?) {}

    override fun onRenegotiationNeeded() {}
}
