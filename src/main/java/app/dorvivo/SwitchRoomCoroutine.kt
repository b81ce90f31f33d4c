/*
 * Moves a built session to another room while holding the manager's mutex, which it shares with
 * StartConnectionCoroutine. After checking the network and the four session fields, it signs out,
 * cancels any pending retry, clears candidate state and tears down. It then rewrites the config
 * and gets a peer connection from the existing engine. A new signal URL, or a client that is not
 * connected, replaces the signal connector and its collector job. Otherwise the live connector
 * rejoins with the new room, token and TURN list. Failures are reported as INIT_FAILED.
 */
package app.dorvivo

import android.util.Log
import app.signal.SignalConnector
import app.webrtc.manager.WebRtcManagerImpl
import com.ixtato.pullstream.webrtc.listener.DorviVoState
import com.ixtato.pullstream.webrtc.listener.FailCode
import handler.PullHandlers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import network.NetworkChecker

/**
 * 房间切换协程（在 `mutex` 加锁后执行）。
 *
 * 流程：
 *   1. 断网检测，网络不可用时推送 10001 失败；
 *   2. 未初始化（未调用 connect()）时仅打印警告；
 *   3. 发送 sign_out；
 *   4. 取消重试任务、重置远端描述标记、清理 ICE 候选缓冲与远端 ID、执行 teardown；
 *   5. 更新 roomId，以及非空的 token / signalUrl / extra；
 *   6. 重新获取 PeerConnection；
 *   7. 按 signalUrl 是否变化分情况：
 *      - 未变化且信令连接存活 → `signalClient.rejoin(…)`；
 *      - 变化或信令已断开 → 关闭旧连接并新建，启动 [CollectSignalFlowCoroutine] /
 *        [CollectSignalFlowOnDisconnectCoroutine]。
 *
 * 出现异常时推送 10008 失败。
 */
internal object SwitchRoomCoroutine {

    suspend fun run(
        manager: WebRtcManagerImpl,
        targetRoomId: String,
        newToken: String?,
        newSignalUrl: String?,
        newExtra: String?
    ) {
        manager.mutex.withLock {
            if (!NetworkChecker.isAvailable(manager.context)) {
                val code = FailCode.fromCode(FailCode.NETWORK_UNAVAILABLE.code)
                if (code != null) {
                    manager.notifyMonitorState(
                        DorviVoState.Failure(
                            code,
                            "网络不可用，请检查网络连接"
                        )
                    )
                }
                return
            }

            // If any of these is null, the switch only logs a warning and returns; no failure
            // state is sent and nothing is torn down.
            val videoView = manager.streamView
            val wrapper = manager.peerWrapper
            val renderer = manager.videoRenderer
            val dataChannel = manager.dataChannelHolder
            if (videoView == null || wrapper == null || renderer == null || dataChannel == null) {
                Log.w("C_P_S", "switchTo: not initialized, call connect() first")
                return
            }

            try {
                // 1. 发送 sign_out
                WebRtcManagerImpl.sendSignOut(manager)
                // 2. 取消重试任务
                PullHandlers.handler.removeCallbacks(PullHandlers.retryRunnable)
                // 3. 重置远端描述标记，清理 ICE 候选缓冲和远端 ID
                manager.iceCandidatesFlushed = false
                // Candidates buffered for the previous room are dropped along with the flushed
                // flag, so none of them reach the new session.
                manager.pendingCandidates.clear()
                manager.remoteSenderId = ""
                // 4. teardown
                manager.teardown()

                // 5. 更新配置
                val cfg = manager.config
                // roomId is always replaced, while token, signalUrl and the TURN server keep their
                // old values when the argument is null.
                cfg.roomId = targetRoomId
                if (newToken != null) cfg.token = newToken
                if (newSignalUrl != null) cfg.signalUrl = newSignalUrl
                // The extra argument is stored as the TURN server URL; for example, a non-null
                // newExtra makes turnKeys a one-element list holding it.
                if (newExtra != null) cfg.turnServerUrl = newExtra
                // Rebuilt after the TURN server changes so its single element is the new value.
                cfg.turnKeys = listOf(cfg.turnServerUrl)

                // 6. 重新获取 PeerConnection
                manager.peerConnection = wrapper.getOrCreatePeerConnection()

                // 7. Rebuild signal connection if URL changed or connection was torn down
                if (newSignalUrl != null) {
                    // The old collector job is cancelled before the old client is closed, so it
                    // stops consuming the connection being discarded.
                    manager.reconnectJob?.cancel()
                    manager.reconnectJob = null
                    manager.signalClient?.close()
                    manager.signalClient = null
                    // Built from the updated config, so it carries the new roomId, token and
                    // turnKeys.
                    val signal = SignalConnector(
                        manager.config.signalUrl ?: "", manager.config.roomId,
                        manager.config.token, manager.config.turnKeys
                    )
                    manager.signalClient = signal
                    signal.connect()
                    // Stored in reconnectJob so the next switch can cancel it.
                    manager.reconnectJob = manager.ioScope.launch {
                        CollectSignalFlowCoroutine.run(manager, signal)
                    }
                    Log.i("C_P_S", "WebRTC switchTo: roomId=$targetRoomId, signalUrl changed, reconnected")
                } else {
                    val existingSignal = manager.signalClient
                    // With the same URL, a connected client is reused and only rejoins; a null
                    // client fails the connected == true check and is rebuilt.
                    if (existingSignal != null && existingSignal.client?.connected == true) {
                        existingSignal.rejoin(manager.config.roomId, manager.config.token, manager.config.turnKeys)
                    } else {
                        // The same rebuild as the URL-change branch, except that the collector is
                        // the disconnect variant.
                        manager.reconnectJob?.cancel()
                        manager.reconnectJob = null
                        manager.signalClient?.close()
                        manager.signalClient = null
                        val signal = SignalConnector(
                            manager.config.signalUrl ?: "", manager.config.roomId,
                            manager.config.token, manager.config.turnKeys
                        )
                        manager.signalClient = signal
                        signal.connect()
                        manager.reconnectJob = manager.ioScope.launch {
                            CollectSignalFlowOnDisconnectCoroutine.run(manager, signal)
                        }
                        Log.i("C_P_S", "WebRTC switchTo: roomId=$targetRoomId, signal was disconnected, reconnected")
                    }
                }

                Log.i("C_P_S", "WebRTC switchTo: roomId=$targetRoomId")
                // Set even on a manager that was never started, so a later
                // StartConnectionCoroutine call with a connected client skips init.
                manager.started = true
            } catch (e: Exception) {
                Log.e("C_P_S", "switchTo failed: ${e.message}", e)
                val code = FailCode.fromCode(FailCode.INIT_FAILED.code)
                if (code != null) {
                    // A null exception message falls back to a fixed text here.
                    manager.notifyMonitorState(DorviVoState.Failure(code, e.message ?: "切换失败"))
                }
            }
        }
    }
}
