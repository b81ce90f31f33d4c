/*
 * Sets up or re-establishes a pull-stream session on a PullStreamManager while holding the
 * manager's mutex, so it cannot interleave with SwitchCoroutine. A first run builds the RtcClient,
 * StreamRenderer, peer connection and SignalClient in that order and stores each on the manager.
 * It then starts a signaling collection job on the manager's scope. Later runs hand off to
 * manager.reconnect() unless the signaling socket is still connected. Failures are reported
 * through manager.emitState rather than thrown.
 */
package app.dorvivo

import android.util.Log
import com.ixtato.pullstream.webrtc.listener.FailCode
import com.ixtato.pullstream.webrtc.listener.DorviVoState
import com.ixtato.pullstream.webrtc.render.PullStreamView
import core.PeerEventHandler
import core.PullStreamManager
import core.RenderEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import network.NetworkUtils
import render.RenderCallbackAdapter
import render.StreamRenderer
import rtc.RtcClient
import signaling.SignalClient

internal class ConnectCoroutine(
    private val manager: PullStreamManager,
    private val streamView: PullStreamView
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        manager.mutex.withLock {
            // In this code isInitialized becomes true only after every setup step below succeeds,
            // so a run that threw partway through is treated as a fresh init again.
            val isReconnect = manager.isInitialized
            val currentConn = manager.signalClient
            val currentSession = currentConn?.socket
            // Returning inside withLock still releases the mutex, and this exit emits no state.
            if (isReconnect && currentConn != null && currentSession != null && currentSession.isConnected) {
                Log.w("C_P_S", "WebRTC already connected, skipping startConnection.")
                return
            }
            try {
                Log.d("C_P_S", "WebRTC, ${if (isReconnect) "reconnect" else "init"} start ${System.currentTimeMillis()}")
                manager.streamView = streamView
                val config = manager.config
                // tokenList is rebuilt from the single token before any early return, so a
                // reconnect also carries the current token.
                config.tokenList = listOf(config.token)
                // The network check comes before the reconnect branch, so an offline attempt emits
                // Failure 10001 and leaves existing objects untouched; if fromCode yields null,
                // nothing is emitted.
                if (!NetworkUtils.isNetworkAvailable(manager.context)) {
                    FailCode.fromCode(FailCode.NETWORK_UNAVAILABLE.code)?.let { code ->
                        manager.emitState(
                            DorviVoState.Failure(code, "网络不可用，请检查网络连接")
                        )
                    }
                    return
                }
                if (isReconnect) {
                    manager.reconnect()
                    return
                }
                val sendSignal = SendSignalingFunction(manager)
                val rtc = RtcClient(
                    manager.context,
                    manager.config,
                    sendSignal
                )
                manager.rtcClient = rtc
                // Camera errors reported later through this callback surface as CameraFail, not as
                // Failure.
                rtc.onCameraFail = { msg -> reportCameraFail(manager, msg) }
                rtc.initialize()
                val renderer = StreamRenderer()
                manager.renderer = renderer
                // The renderer is set up on the RtcClient's EGL context, read only after
                // initialize() has run.
                val eglCtx = rtc.eglBaseContext
                renderer.setup(streamView, eglCtx)
                // Created before the view check, as the view may be missing
                val renderHandler = RenderEventHandler(manager)
                renderer.streamView?.setCallback(RenderCallbackAdapter(renderHandler))
                // The listener is assigned before createPeerConnection is called.
                rtc.peerListener = PeerEventHandler(rtc, manager)
                manager.peerConnection = rtc.createPeerConnection()
                val client = SignalClient(
                    config.signalUrl ?: "",
                    config.roomId,
                    config.appId,
                    config.tokenList
                )
                manager.signalClient = client
                client.connect()
                // The job runs on manager.scope, not on the scope argument, and its handle is kept
                // so a later switch can cancel it.
                manager.signalJob = manager.scope.launch { CollectSignalingFlowCoroutine(manager, client).invoke() }
                manager.isInitialized = true
                Log.d("C_P_S", "WebRTC, init success ${System.currentTimeMillis()}")
            } catch (e: Exception) {
                Log.e("C_P_S", "WebRTC, init error: ${e.message ?: e}")
                FailCode.fromCode(FailCode.INIT_FAILED.code)?.let { code ->
                    manager.emitState(
                        DorviVoState.Failure(code, e.message.toString())
                    )
                }
            }
        }
    }

    /**
     * Wraps the camera message in a CameraFail state on the manager's state stream.
     */
    private fun reportCameraFail(manager: PullStreamManager, msg: String) {
        manager.emitState(
            com.ixtato.pullstream.webrtc.listener.DorviVoState.CameraFail(
                msg
            )
        )
    }
}
