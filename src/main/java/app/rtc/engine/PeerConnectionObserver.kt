/*
 * Forwards peer connection callbacks to the engine's pending session. Each local ICE candidate is
 * serialized with Gson and sent as a signaling message from this room and id to the session's
 * remote sender. Incoming video tracks are attached on the session's main scope, and data channel
 * and ICE state changes are passed on. Connection state changes are reported as monitor states.
 * Each callback except renegotiation does nothing while no pending session exists. Renegotiation
 * instead needs a peer connection and the engine's negotiation flags.
 */
package app.rtc.engine

import app.dorvivo.AttachTrackLambda
import app.sdp.CreateOfferObserver
import com.google.gson.Gson
import com.ixtato.pullstream.webrtc.listener.DorviVoState
import com.ixtato.pullstream.webrtc.listener.FailCode
import com.ixtato.pullstream.webrtc.signal.IdentityType
import com.ixtato.pullstream.webrtc.signal.SignalingMessage

import handler.PullHandlers

import kotlinx.coroutines.launch

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.RtpTransceiver
import org.webrtc.VideoTrack

internal class PeerConnectionObserver(private val client:WebRtcEngine) : PeerConnectionAdapter() {
    override fun onIceCandidate(candidate: IceCandidate?) {
        candidate ?: return
        val pending = client.pendingSession ?: return
        val engine = pending.engine
        val target = pending.session.remoteSenderId
        val config = engine.config
        // The whole candidate object is serialized by Gson, so the remote side receives its fields
        // as JSON.
        val candidateJson = Gson().toJson(candidate)
        engine.signalSender.invoke(
            SignalingMessage.ICEMessage(
                IdentityType.Android, config.roomId, config.myId, target, candidateJson
            )
        )
    }

    override fun onTrack(transceiver: RtpTransceiver?) {
        val pending  = client.pendingSession ?: return
        val track    = transceiver?.receiver?.track()            ?: return
        // Only video tracks are attached, and any other track kind is ignored.
        if (track is VideoTrack) {
            val session = pending.session
            // Attachment runs as a coroutine on the session's mainScope rather than inside the
            // observer callback.
            session.mainScope.launch { AttachTrackLambda(session, track)() }
        }
    }


    override fun onDataChannel(channel: DataChannel?) {
        client.pendingSession?.onDataChannel(channel)
    }

    override fun onConnectionChange(state: PeerConnection.PeerConnectionState?) {
        client.pendingSession?.also { session ->
            session.session.notifyMonitorState(DorviVoState.OnConnectionChange(state))
            when (state) {
                PeerConnection.PeerConnectionState.CONNECTED -> {
                    // The after-connected task is posted to run 2000 ms later. The ConnectSuccess
                    // report below is sent at once and does not wait for it.
                    PullHandlers.handler.postDelayed(PullHandlers.afterConnectedTask,2000)
                    // notify: connect success
                    session.session.notifyMonitorState(DorviVoState.ConnectSuccess(1))
                }
                PeerConnection.PeerConnectionState.FAILED                 -> {
                    // The code is looked up by its own value. If the lookup returns null, no
                    // failure is reported.
                    FailCode.fromCode(FailCode.CONNECT_FAILED.code)?.let { failCode->
                        session.session.notifyMonitorState(DorviVoState.Failure(failCode,"连接失败，请稍后重试"))
                    }
                }
                else-> {}
            }
        }
    }

    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState?) {
        client.pendingSession?.onIceConnectionChange(state)
    }

    override fun onRenegotiationNeeded() {
        val pc = client.peerConnection ?: return
        // An offer is made only after a remote description is applied, with no offer in flight and
        // a known target. offerInProgress is set before createOffer so that repeated callbacks do
        // not start a second offer.
        if (client.remoteDescriptionApplied && !client.offerInProgress && client.targetId.isNotEmpty()) {
            client.offerInProgress = true
            val sdpNeg = client.lazySdpNegotiator.value
            val targetId = client.targetId
            pc.createOffer(CreateOfferObserver(sdpNeg, targetId, pc, sdpNeg), sdpNeg.offerConstraints)
        }
    }
}
