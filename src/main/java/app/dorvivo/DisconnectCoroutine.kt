/*
 * Under the monitor's mutex, closes the session, cancels reconnect and timeout work, clears
 * transient state and emits a socket CLOSE state.
 */
package app.dorvivo

import android.util.Log

import com.ixtato.pullstream.webrtc.listener.DorviVoState
import com.ixtato.pullstream.webrtc.listener.SocketStateType

import monitor.PullMonitor

import handler.MonitorHandler

import kotlinx.coroutines.sync.withLock

suspend fun PullMonitor.disconnect() {
    mutex.withLock {
        // A monitor that was never initialized returns early without emitting anything.
        if (!initialized) return
        try {
            reconnectJob?.cancel()
            reconnectJob = null
            session?.close()
            session = null
            MonitorHandler.uiHandler.removeCallbacks(MonitorHandler.timeoutRunnable)
            paused = false
            pendingEvents.clear()
            streamId = ""
            clearState()
            emit(DorviVoState.OnSocketStateChanged(SocketStateType.CLOSE))
            Log.i("C_P_S", "WebRTC disconnected (soft disconnect)")
        } catch (e: Exception) {
            Log.e("C_P_S", "disconnect() failed: ${e.message}", e)
        }
    }
}
