/*
 * Forwards one state to the listener unless the manager's disposed flag is set, in which case the
 * state is dropped with no callback.
 */
package app.dorvivo

import app.webrtc.manager.WebRtcManagerImpl
import com.ixtato.pullstream.webrtc.listener.DorviVoState
import com.ixtato.pullstream.webrtc.listener.DorviVoStateListener

class NotifyStateLambda(
    private val `monitor`: WebRtcManagerImpl,
    private val `listener`: DorviVoStateListener,
    private val state: DorviVoState
)
 {
    suspend operator fun invoke() {
        if (!monitor.disposed) {
            listener.onStateChanged(state)
        }
    }
}
