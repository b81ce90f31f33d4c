/*
 * Collects the connector's shared message flow into a SignalingMessageCollector bound to the
 * manager, suspending for as long as the flow emits; a null client throws at once.
 */
package app.dorvivo

import app.signal.SignalConnector
import app.webrtc.manager.SignalingMessageCollector
import app.webrtc.manager.WebRtcManagerImpl

class CollectIceStateLambda(
    private val `monitor`: WebRtcManagerImpl,
    private val `connector`: SignalConnector,
)
 {
    suspend operator fun invoke() {

    val messages = connector.client?.sharedMessages  ?: throw IllegalStateException("Call connect() first.")
    messages.collect(SignalingMessageCollector(monitor))
    }
}
