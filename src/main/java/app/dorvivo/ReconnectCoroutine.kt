/*
 * Under the monitor's mutex, checks that the monitor is initialized and has a render view, closes
 * a connected session, checks the network and calls connect() again.
 */
package app.dorvivo

import android.util.Log

import com.ixtato.pullstream.webrtc.listener.FailCode
import com.ixtato.pullstream.webrtc.listener.DorviVoState

import monitor.PullMonitor

import network.NetworkChecker

import kotlinx.coroutines.sync.withLock

suspend fun PullMonitor.reconnect() {
    mutex.withLock {
        // Without initialization there is nothing to reconnect, so it only logs and emits no
        // failure.
        if (!initialized) {
            Log.w("C_P_S", "reconnect() ignored: not initialized, call connect() first")
            return
        }
        val view = renderView
        if (view == null) {
            Log.w("C_P_S", "reconnect() ignored: view is null")
            // A failure is emitted only when FailCode maps this code; a null lookup means
            // listeners hear nothing.
            FailCode.fromCode(FailCode.NETWORK_UNAVAILABLE.code)?.let {
                emit(DorviVoState.Failure(it, "无法重连：渲染视图已释放"))
            }
            return
        }
        try {
            // Tear down a still-connected session before starting a new one
            val oldSession = session
            if (oldSession != null) {
                val signaling = oldSession.signaling
                if (signaling != null && signaling.isConnected) {
                    resetSession()
                    reconnectJob?.cancel()
                    reconnectJob = null
                    session?.close()
                    session = null
                }
            }
            // The network check comes after the teardown, so when the old session was connected,
            // an unavailable network leaves no session at all.
            if (!NetworkChecker.isAvailable(context)) {
                FailCode.fromCode(FailCode.NETWORK_UNAVAILABLE.code)?.let { emit(DorviVoState.Failure(it, "网络不可用，请检查网络连接")) }
                return
            }
            paused = false
            pendingEvents.clear()
            Log.d("C_P_S", "WebRTC, ${"reconnect start "}${System.currentTimeMillis()}")
            connect()
        } catch (e: Exception) {
            Log.e("C_P_S", "reconnect() failed: ${e.message}", e)
            FailCode.fromCode(FailCode.NETWORK_UNAVAILABLE.code)?.let { emit(DorviVoState.Failure(it, e.message ?: "重连失败")) }
        }
    }
}
