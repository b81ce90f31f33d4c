/*
 * Forwards a state to the listener unless the monitor is already released, in which case the state
 * is dropped.
 */
package app.dorvivo

import com.ixtato.pullstream.webrtc.listener.DorviVoState
import com.ixtato.pullstream.webrtc.listener.DorviVoStateListener

import monitor.PullMonitor

suspend fun notifyState(monitor: PullMonitor, listener: DorviVoStateListener, state: DorviVoState) {
    if (!monitor.released) listener.onStateChanged(state)
}
