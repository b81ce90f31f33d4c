/*
 * Main-thread handler of the pull-stream session and its delayed tasks: the connect timeout, the
 * retry, and the network report that starts 2 s after the peer connection is up and repeats
 * while it stays connected.
 */
package handler

import android.os.Handler
import android.os.Looper
import app.webrtc.manager.WebRtcManagerImpl
import com.ixtato.pullstream.webrtc.listener.DorviVoState
import com.ixtato.pullstream.webrtc.listener.FailCode
import com.ixtato.pullstream.webrtc.listener.WebRTCReport
import org.webrtc.PeerConnection
import org.webrtc.RTCStatsReport
import report.WebRtcReport

object PullHandlers {
    private const val REPORT_INTERVAL_MS = 2000L

    val handler = Handler(Looper.getMainLooper())

    @Volatile
    var currentPeerConnection: PeerConnection? = null

    @Volatile
    var activeSession: WebRtcManagerImpl? = null

    /** The peer connection did not come up in time: the session is told to reconnect. */
    val timeoutRunnable = Runnable {
        val session = activeSession ?: return@Runnable
        if (currentPeerConnection?.iceConnectionState() == PeerConnection.IceConnectionState.CONNECTED) return@Runnable
        session.teardown()
        FailCode.fromCode(10007)?.let { session.notifyMonitorState(DorviVoState.Reconnect(it, false)) }
    }

    val retryRunnable = Runnable { activeSession?.reconnect() }

    val afterConnectedTask: Runnable = object : Runnable {
        override fun run() {
            val pc = currentPeerConnection ?: return
            if (pc.connectionState() != PeerConnection.PeerConnectionState.CONNECTED) return
            pc.getStats { reportNetStats(it) }
            handler.postDelayed(this, REPORT_INTERVAL_MS)
        }
    }

    fun onIceConnected() {
        handler.removeCallbacks(timeoutRunnable)
    }

    fun reportCandidateType(report: WebRTCReport) {
        WebRtcReport.listener?.onWebRTCReport(report)
    }

    /** rtt (s) of the selected candidate pair, loss rate and jitter (s) of the received video. */
    private fun reportNetStats(report: RTCStatsReport) {
        val stats = report.statsMap.values
        stats.firstOrNull { it.type == "candidate-pair" && it.members["nominated"] == true }
            ?.members?.get("currentRoundTripTime")
            ?.let { reportCandidateType(WebRTCReport.OnNetTypeReport("rtt", it)) }
        val inbound = stats.firstOrNull { it.type == "inbound-rtp" && it.members["kind"] == "video" } ?: return
        val lost = (inbound.members["packetsLost"] as? Number)?.toLong() ?: 0L
        val received = (inbound.members["packetsReceived"] as? Number)?.toLong() ?: 0L
        if (lost + received > 0) {
            reportCandidateType(WebRTCReport.OnNetTypeReport("loss_rate", lost.toDouble() / (lost + received)))
        }
        inbound.members["jitter"]?.let { reportCandidateType(WebRTCReport.OnNetTypeReport("jitter", it)) }
    }
}
