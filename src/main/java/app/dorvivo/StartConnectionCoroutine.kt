/*
 * Starts or restarts the WebRTC session while holding the manager's mutex, so it cannot interleave
 * with SwitchRoomCoroutine. A started manager with a connected signal client returns at once.
 * Otherwise, a missing network reports a failure and stops. A manager that was never started
 * builds the engine, the renderer, the peer connection and the signal connector in that order,
 * then launches a job that watches ICE state. A started manager hands off to reconnect(). Any
 * exception is reported as INIT_FAILED.
 */
package app.dorvivo

import android.util.Log
import app.rtc.engine.WebRtcEngine
import app.signal.SignalConnector
import app.webrtc.manager.PeerConnectionObserver
import app.webrtc.manager.SessionCallback
import app.webrtc.manager.WebRtcManagerImpl
import com.ixtato.pullstream.webrtc.listener.DorviVoState
import com.ixtato.pullstream.webrtc.listener.FailCode
import com.ixtato.pullstream.webrtc.render.PullStreamView
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import network.NetworkChecker
import render.RenderCallbackAdapter
import render.RenderHolder

/**
 * WebRTC 连接初始化协程（在 `mutex` 加锁后执行）。
 *
 * 流程：
 *   1. 幂等检测（已连接 → 跳过）；
 *   2. 网络可用性检查，断网则推送 10001 失败；
 *   3. 首次建链（init 分支）：创建 [WebRtcEngine]、[RenderHolder]、信令客户端并连接，
 *      启动 [CollectIceStateLambda]；
 *   4. 重连（reconnect 分支）：交由 [WebRtcManagerImpl.reconnect] 处理。
 *
 * 出现异常时推送 10008 失败；init 分支中已创建的引擎、渲染器和信令客户端会先被释放。
 */
internal object StartConnectionCoroutine {

    suspend fun run(manager: WebRtcManagerImpl, streamView: PullStreamView) {
        manager.mutex.withLock {
            // All of these must hold to skip, so a started manager whose signal client has dropped
            // falls through to the reconnect branch.
            if (manager.started && manager.signalClient != null && manager.signalClient?.client != null && manager.signalClient?.client?.connected == true) {
                Log.w("C_P_S", "WebRTC already connected, skipping startConnection.")
                return
            }
            // Captured before the try so the catch knows whether this call built resources it must
            // release.
            val reconnect = manager.started
            try {
                Log.d(
                    "C_P_S",
                    "WebRTC, ${if (reconnect) "reconnect" else "init"} start ${System.currentTimeMillis()}"
                )
                manager.streamView = streamView
                // Rebuilt on every call, so turnKeys always holds exactly the current TURN server.
                manager.config.turnKeys = listOf(manager.config.turnServerUrl)

                // 网络可用性检查
                if (!NetworkChecker.isAvailable(manager.context)) {
                    // The code is looked up through fromCode, and if that returns null no state is
                    // sent.
                    val code = FailCode.fromCode(FailCode.NETWORK_UNAVAILABLE.code)
                    if (code != null) {
                        manager.notifyMonitorState(
                            DorviVoState.Failure(
                                code,
                                "网络不可用，请检查网络连接"
                            )
                        )
                    }
                    // Returns before started is touched, so a later call retries the same branch
                    // once the network is back.
                    return
                }

                if (reconnect) {
                    // ===== 重连分支 =====
                    manager.reconnect()
                } else {
                    // ===== 首次建链分支 =====
                    val wrapper = WebRtcEngine(manager.context, manager.config, SignalingSender(manager))
                    manager.peerWrapper = wrapper
                    wrapper.errorCallback = { msg ->
                        manager.notifyMonitorState(DorviVoState.CameraFail(msg))
                    }
                    wrapper.initialize()
                    val renderer = RenderHolder()
                    manager.videoRenderer = renderer
                    // The renderer is set up only after initialize(), and it reads the engine's
                    // eglBaseContext.
                    renderer.initRenderer(streamView, wrapper.eglBaseContext)
                    val sessionCallback = SessionCallback(manager)
                    renderer.streamView?.setCallback(
                        RenderCallbackAdapter(sessionCallback)
                    )
                    // The observer is assigned before the peer connection is requested.
                    wrapper.pendingSession = PeerConnectionObserver(wrapper, manager)
                    manager.peerConnection = wrapper.getOrCreatePeerConnection()
                    // A null signalUrl becomes an empty string rather than aborting init.
                    val signal = SignalConnector(
                        manager.config.signalUrl ?: "", manager.config.roomId,
                        manager.config.token, manager.config.turnKeys
                    )
                    manager.signalClient = signal
                    signal.connect()
                    // The job is kept in reconnectJob so SwitchRoomCoroutine can cancel it before
                    // replacing the signal client.
                    manager.reconnectJob = manager.ioScope.launch {
                        CollectIceStateLambda(manager, signal)()
                    }
                    // Set last, so a failure anywhere above leaves started false and the next call
                    // takes the init branch again.
                    manager.started = true
                    Log.d("C_P_S", "WebRTC, init success ${System.currentTimeMillis()}")
                }
            } catch (e: Exception) {
                Log.e("C_P_S", "WebRTC, init error: ${e.message ?: e.toString()}")
                // A failed init releases what it built, so the next init does not leave it behind;
                // the disposed peer connection is dropped so nothing reads it afterwards.
                if (!reconnect) {
                    manager.releaseResources()
                    manager.peerConnection = null
                }
                // Both branches report INIT_FAILED, and a null exception message turns into the
                // text "null" through toString().
                val code = FailCode.fromCode(FailCode.INIT_FAILED.code)
                if (code != null) {
                    manager.notifyMonitorState(DorviVoState.Failure(code, e.message.toString()))
                }
            }
        }
    }
}
