/*
 * Feeds the connector's shared signaling flow into a collector bound to the manager, and suspends
 * while that collection runs.
 */
package app.dorvivo

import app.signal.SignalConnector
import app.webrtc.manager.SignalingMessageCollector
import app.webrtc.manager.WebRtcManagerImpl

/**
 * 收集信令消息，交给 [SignalingMessageCollector] 处理
 *
 * 注意：
 * - 未 connect 时抛出 IllegalStateException
 */
class CollectSignalingLambda(
    private val `monitor`: WebRtcManagerImpl,
    private val `connector`: SignalConnector,
)
 {
    suspend operator fun invoke() {

    val messages = connector.client?.sharedMessages
        ?: throw IllegalStateException("Call connect() first.")
    // Each call builds a new collector, so every invocation starts its own collection of the same
    // shared flow.
    messages.collect(SignalingMessageCollector(monitor))
    }
}
