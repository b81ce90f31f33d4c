package app.webrtc.manager

import com.ixtato.pullstream.webrtc.listener.DorviVoState
import com.ixtato.pullstream.webrtc.listener.FailCode
import com.ixtato.pullstream.webrtc.listener.SocketStateType
import com.ixtato.pullstream.webrtc.listener.WebRTCStateType
import com.ixtato.pullstream.webrtc.signal.NotAvailableReason
import com.ixtato.pullstream.webrtc.signal.SignalingMessage

import kotlinx.coroutines.flow.FlowCollector

import app.rtc.engine.DataChannelObserver2
import app.sdp.SetSuccessObserver

import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

internal class SignalingMessageCollector(
    private val session: WebRtcManagerImpl,
) : FlowCollector<SignalingMessage> {
    override suspend fun emit(value: SignalingMessage) {
        val message = value
        // A disposed session ignores every message, including leave, ping and socket-status
        // messages.
        if (session.disposed) return
        when (message) {
            is SignalingMessage.PeersMessage -> {
                    session.config.myId = message.myId
                    session.notifyMonitorState(
                        DorviVoState.OnWebRTCStateChanged(
                            WebRTCStateType.ENTER_ROOM
                        )
                    )
                }

            is SignalingMessage.OfferMessage -> {
                    session.handleOffer(message)
                }

            is SignalingMessage.AnswerMessage -> {
                    if (!session.disposed) {
                        session.peerWrapper?.let { wrapper ->
                            val sdp = message.sdp
                            // The flag is cleared as soon as an answer arrives, even if there is
                            // no peer connection to apply it to.
                            wrapper.awaitingAnswer = false
                            wrapper.peerConnection?.let { peerConnection ->
                                // touch the lazy SDP negotiator so it is created
                                wrapper.sdpNegotiator
                                val description = SessionDescription(SessionDescription.Type.ANSWER, sdp)
                                peerConnection.setRemoteDescription(SetSuccessObserver(), description)
                            }
                        }
                    }
                }

            is SignalingMessage.ICEMessage -> {
                    if (!session.disposed) {
                        var candidate: IceCandidate? = null
                        // Malformed candidate JSON is swallowed, so a bad candidate is dropped
                        // without any report.
                        try {
                            candidate = session.gson.fromJson(
                                message.ice,
                                IceCandidate::class.java
                            )
                        } catch (_: Exception) {
                        }
                        if (candidate != null) {
                            // Candidates that arrive before iceCandidatesFlushed is set are queued
                            // in pendingCandidates rather than added, so early candidates are kept
                            // instead of lost.
                            if (session.iceCandidatesFlushed) {
                                session.peerWrapper?.peerConnection?.addIceCandidate(
                                    candidate,
                                    DataChannelObserver2()
                                )
                            } else {
                                session.pendingCandidates.add(candidate)
                            }
                        }
                    }
                }

            is SignalingMessage.LeaveRoomMessage -> {
                    // Only a leave aimed at this client's own id, as set by PeersMessage, tears
                    // the session down. Leaves for other peers are ignored.
                    if (message.targetId == session.config.myId) {
                        // Any pending reconnect is cancelled before resources are released and
                        // state is reset. WebSocket status 2 uses the same sequence.
                        session.reconnectJob?.cancel()
                        session.reconnectJob = null
                        session.releaseResources()
                        session.resetState(false)
                        session.notifyMonitorState(
                            DorviVoState.OnSocketStateChanged(
                                SocketStateType.CLOSE
                            )
                        )
                    }
                }

            is SignalingMessage.NotAvailableMessage -> {
                    // Only RoomUpperLimit gets its own state. Every other reason is reported as
                    // CLOUD_NOT_AVAILABLE.
                    val event: DorviVoState = when (message.reason) {
                        NotAvailableReason.RoomUpperLimit -> DorviVoState.OnWebRTCStateChanged(
                            WebRTCStateType.ROOM_UPPER_LIMIT
                        )

                        else -> DorviVoState.OnWebRTCStateChanged(
                            WebRTCStateType.CLOUD_NOT_AVAILABLE
                        )
                    }
                    session.notifyMonitorState(event)
                }

            is SignalingMessage.PingMessage -> {
                    // With no signal client, the ping goes unanswered.
                    session.signalClient?.client?.send(SignalingMessage.PongMessage())
                }

            is SignalingMessage.KickOutMessage -> {
                    // If the resolver returns null for this code, the kick-out is not reported at
                    // all.
                    FailCode.fromCode(FailCode.KICK_OUT.code)?.let { fc ->
                        session.notifyMonitorState(
                            DorviVoState.Failure(
                                fc,
                                "已被踢出房间"
                            )
                        )
                    }
                }

            is SignalingMessage.ErrorMessage -> {
                    session.handleErrorMessage(message)
                }

            is SignalingMessage.WebSocketMessage -> {
                    // Status 2 is a full teardown like a leave. Status 1 reports CONNECT, and any
                    // other value reports CLOSE without releasing anything.
                    if (message.status == 2) {
                        session.reconnectJob?.cancel()
                        session.reconnectJob = null
                        session.releaseResources()
                        session.resetState(false)
                        session.notifyMonitorState(
                            DorviVoState.OnSocketStateChanged(
                                SocketStateType.CLOSE
                            )
                        )
                    } else {
                        val socketState = if (message.status == 1) {
                            SocketStateType.CONNECT
                        } else {
                            SocketStateType.CLOSE
                        }
                        session.notifyMonitorState(DorviVoState.OnSocketStateChanged(socketState))
                    }
                }

            else -> {}
        }
    }
}
