/*
 * Does the same collection as CollectSignalFlowCoroutine. SwitchRoomCoroutine launches this object
 * only when the old signal client was not connected, which keeps that rebuild path a separate
 * entry point.
 */
package app.dorvivo

import app.signal.SignalConnector
import app.webrtc.manager.SignalingMessageCollector
import app.webrtc.manager.WebRtcManagerImpl

/**
 * 断链后信令消息流订阅协程（切换房间时信令已断开、重建信令连接后启动）。
 *
 * 作用：
 *   - 与 [CollectSignalFlowCoroutine] 完全等价（都是订阅 `sharedMessages` 并交由 [SignalingMessageCollector]），
 *     但作为独立对象存在，用于区分信令断开后的重建入口。
 */
internal object CollectSignalFlowOnDisconnectCoroutine {

    suspend fun run(manager: WebRtcManagerImpl, signalClient: SignalConnector) {
        val flow = signalClient.client?.sharedMessages
            ?: throw IllegalStateException("Call connect() first.")
        // Each collected message goes to a fresh SignalingMessageCollector for this manager.
        flow.collect(SignalingMessageCollector(manager))
    }
}
