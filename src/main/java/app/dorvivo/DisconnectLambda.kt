/*
 * Runs a fixed teardown order under the manager's mutex. It cancels the reconnect job, closes the
 * signal client, drops the timeout callback and resets ICE candidate state and the remote sender
 * id. It then calls teardown and reports the closed socket state.
 */
package app.dorvivo

import android.util.Log
import app.webrtc.manager.WebRtcManagerImpl
import com.ixtato.pullstream.webrtc.listener.DorviVoState
import com.ixtato.pullstream.webrtc.listener.SocketStateType
import handler.PullHandlers
import kotlinx.coroutines.sync.withLock

/**
 * 仅断开 WebRTC 连接（软断开，协程版本）
 *
 * 注意：
 * - 如果未 connect，该方法会被忽略
 * - 该方法会通知 [DorviVoState.OnSocketStateChanged]（[SocketStateType.CLOSE]）
 */
class DisconnectLambda(
    private val `monitor`: WebRtcManagerImpl,
)
 {
    suspend operator fun invoke() {
        // The same mutex is taken by reconnect and stop, so these steps never interleave with
        // either of them.
        monitor.mutex.withLock {
            if (!monitor.started) return@withLock
            try {

                // The reconnect job is cancelled before the client is closed, so it cannot run
                // against a client that is being torn down.
                monitor.reconnectJob?.cancel()
                monitor.reconnectJob = null

                monitor.signalClient?.close()
                monitor.signalClient = null
                PullHandlers.handler.removeCallbacks(PullHandlers.timeoutRunnable)
                // Clearing the flush flag and the buffered candidates means a later connection
                // starts without candidates left from this one.
                monitor.iceCandidatesFlushed = false
                monitor.pendingCandidates.clear()
                monitor.remoteSenderId = ""
                monitor.teardown()
                monitor.notifyMonitorState(DorviVoState.OnSocketStateChanged(socketState = SocketStateType.CLOSE))

                Log.i("C_P_S", "WebRTC disconnected (soft disconnect)")
            } catch (e: Exception) {
                Log.e("C_P_S", "disconnect() failed: ${e.message}", e)
            }
        }
    }
}
