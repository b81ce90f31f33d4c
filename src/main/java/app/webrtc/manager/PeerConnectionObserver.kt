package app.webrtc.manager

import android.util.Log

import com.ixtato.pullstream.webrtc.data.ChannelData
import com.ixtato.pullstream.webrtc.listener.CandidateType
import com.ixtato.pullstream.webrtc.listener.DorviVoState
import com.ixtato.pullstream.webrtc.listener.WebRTCReport

import app.rtc.engine.ChannelHandlerHolder
import app.rtc.engine.WebRtcEngine
import handler.PullHandlers

import org.webrtc.DataChannel
import org.webrtc.PeerConnection
import org.webrtc.RTCStatsReport

/**
 * Handles peer connection callbacks for a session.
 */
internal class PeerConnectionObserver(
    val engine: WebRtcEngine,
    val session: WebRtcManagerImpl
) {

    fun onDataChannel(dataChannel: DataChannel?) {
        Log.i("C_P_S", "receive DataChannel, channelId: ${dataChannel?.id()}")


        // One holder is created per session and reused for every later data channel.
        if (session.dataChannelHolder == null) {
            ChannelHandlerHolder().apply {
                listener = CloudCommandListener(session)
            }.also { session.dataChannelHolder = it }
        }

        session.dataChannelHolder?.apply {
            // The observer is detached from the previous channel before the swap, so it only
            // receives events from the current one.
            this.dataChannel?.unregisterObserver()
            this.dataChannel = dataChannel
            deviceInfoRequestPending = false
            this.dataChannel?.registerObserver(observer)
        }

        // The device-info request is sent here only if the channel is already open. Otherwise only
        // deviceInfoRequestPending is set. A null channel sends nothing and leaves the flag false.
        session.dataChannelHolder?.let { holder ->
            holder.dataChannel?.let { channel ->
                if (channel.state() == DataChannel.State.OPEN) {
                    ChannelData.requestDeviceInfo().sendToTarget(channel)
                } else {
                    holder.deviceInfoRequestPending = true
                }
            }
        }

    }

    fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState?) {
        session.notifyMonitorState(DorviVoState.OnIceStateChanged("onIceConnectionChange: $iceConnectionState"))
        when (iceConnectionState) {
            PeerConnection.IceConnectionState.CONNECTED -> {
                PullHandlers.onIceConnected()
            }

            PeerConnection.IceConnectionState.COMPLETED -> {
                // Stats are fetched only on COMPLETED, not on CONNECTED, so the candidate type is
                // reported after ICE finishes checking.
                session.peerConnection?.getStats(::onStatsReport)
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Parse WebRTC stats report to determine the selected candidate pair type
         * (host / srflx / relay) and notify PullHandlers.
         */
        @JvmStatic
        fun onStatsReport(report: RTCStatsReport) {
            val peerConnection = PullHandlers.currentPeerConnection

            // Only the first transport entry is examined. A missing id or entry at any step below
            // means nothing is reported.
            val transport = report.statsMap.values.firstOrNull { it.type == "transport" }
            if (transport != null) {
                val pairId = transport.members["selectedCandidatePairId"] as? String
                if (!pairId.isNullOrEmpty()) {
                    val candidatePair =
                        report.statsMap.values.firstOrNull { it.type == "candidate-pair" && it.id == pairId }
                    if (candidatePair != null) {
                        val localId = candidatePair.members["localCandidateId"] as? String
                        val remoteId = candidatePair.members["remoteCandidateId"] as? String

                        if (!localId.isNullOrEmpty() && !remoteId.isNullOrEmpty()) {
                            val localCandidate = report.statsMap[localId]
                            val remoteCandidate = report.statsMap[remoteId]

                            if (localCandidate != null && remoteCandidate != null) {
                                val localType = localCandidate.members["candidateType"] as? String
                                val remoteType = remoteCandidate.members["candidateType"] as? String

                                // Relay outranks host, which outranks srflx. For example, local
                                // host with remote relay gives RELAY, and local srflx with remote
                                // host gives HOST. Any other pair, such as prflx or missing types,
                                // gives UNKNOWN.
                                val candidateType = when {
                                    localType == "relay" || remoteType == "relay" -> {
                                        CandidateType.RELAY
                                    }

                                    localType == "host" || remoteType == "host" -> {
                                        CandidateType.HOST
                                    }

                                    localType == "srflx" || remoteType == "srflx" -> {
                                        CandidateType.SRFLX
                                    }

                                    else -> {
                                        CandidateType.UNKNOWN
                                    }
                                }
                                PullHandlers.reportCandidateType(
                                    WebRTCReport.OnCandidateTypeReport(
                                        candidateType
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
