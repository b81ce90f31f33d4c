/*
 * Disposes the manager under its mutex, so disposal never overlaps disconnect or reconnect, which
 * take the same lock.
 */
package app.dorvivo

import app.webrtc.manager.WebRtcManagerImpl
import kotlinx.coroutines.sync.withLock

class StopLambda(
    private val `monitorRef`: WebRtcManagerImpl,
)
 {
    suspend operator fun invoke() {
       monitorRef.mutex.withLock {
            monitorRef.dispose()
       }
    }
}
