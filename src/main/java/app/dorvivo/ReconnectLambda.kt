/*
 * Restarts the connection under the manager's mutex after a chain of guards. It ignores calls
 * before connect, and reports a Failure when the stream view is null or the network is down.
 * Before that network check, it signs out and closes a connected signal client. Finally it clears
 * ICE candidate state and calls the manager's reconnect, turning any exception into a Failure
 * state.
 */
package app.dorvivo

import android.util.Log
import app.webrtc.manager.WebRtcManagerImpl
import com.ixtato.pullstream.webrtc.listener.DorviVoState
import com.ixtato.pullstream.webrtc.listener.FailCode
import kotlinx.coroutines.sync.withLock
import network.NetworkChecker

class ReconnectLambda(
    private val `monitor`: WebRtcManagerImpl,
)
 {
    suspend operator fun invoke() = monitor.mutex.withLock {
        if (!monitor.started) {
            Log.w("C_P_S", "reconnect() ignored: not initialized, call connect() first")
            return@withLock
        }

        val currentView = monitor.streamView
        if (currentView == null) {
            Log.w("C_P_S", "reconnect() ignored: view is null")
            monitor.notifyMonitorState(DorviVoState.Failure(
                    FailCode.fromCode(FailCode.NETWORK_UNAVAILABLE.code) ?: return@withLock,
                    "无法重连：渲染视图已释放"))
            return@withLock
        }

        try {
            val signal = monitor.signalClient
            // Only a connected client is signed out and closed; a client that exists but is not
            // connected stays in signalClient.
            if (signal?.client?.connected == true) {
                WebRtcManagerImpl.sendSignOut(monitor)
                monitor.reconnectJob?.cancel()
                monitor.reconnectJob = null
                monitor.signalClient?.close()
                monitor.signalClient = null
            }

            // This check runs after the old client is closed, so an offline device still loses its
            // previous session.
            if (!NetworkChecker.isAvailable(monitor.context)) {
                monitor.notifyMonitorState(DorviVoState.Failure(
                        FailCode.fromCode(FailCode.NETWORK_UNAVAILABLE.code) ?: return@withLock,
                        "网络不可用，请检查网络连接"))
                return@withLock
            }
            // Candidates from the earlier session are dropped before reconnect, so they are not
            // carried into the new one.
            monitor.iceCandidatesFlushed = false
            monitor.pendingCandidates.clear()
            Log.d("C_P_S", "WebRTC, reconnect start ${System.currentTimeMillis()}")
            monitor.reconnect()
        } catch (e: Exception) {
            Log.e("C_P_S", "reconnect() failed: ${e.message}", e)
            monitor.notifyMonitorState(DorviVoState.Failure(
                    FailCode.fromCode(FailCode.NETWORK_UNAVAILABLE.code) ?: return@withLock,
                    e.message ?: "重连失败"))
        }
    }
}
