/*
 * Collects the signal client's message flow and hands each message to a SignalingMessageCollector
 * built for the manager; the call stays suspended until the flow ends or its job is cancelled.
 */
package app.dorvivo

import app.signal.SignalConnector
import app.webrtc.manager.SignalingMessageCollector
import app.webrtc.manager.WebRtcManagerImpl

/**
 * 信令消息流订阅协程（信令地址变化、重建信令连接后启动）。
 *
 * 作用：
 *   - 订阅信令客户端的消息流 `sharedMessages`；
 *   - 每条消息交由 [SignalingMessageCollector] 处理；
 *   - 信令客户端尚未连接时抛出 [IllegalStateException]。
 */
internal object CollectSignalFlowCoroutine {

    suspend fun run(manager: WebRtcManagerImpl, signalClient: SignalConnector) {
        // A null client throws before any collection starts.
        val flow = signalClient.client?.sharedMessages
            ?: throw IllegalStateException("Call connect() first.")
        flow.collect(SignalingMessageCollector(manager))
    }
}
