/*
 * Moves a set-up pull-stream session to another room, optionally changing app id, signaling URL or
 * token, while holding the manager's mutex. It needs the view, RtcClient, renderer and capturer
 * left by an earlier connect. It clears per-room state and creates a fresh peer connection on the
 * existing RtcClient. Signaling is rebuilt when a new URL is given or the old socket is down;
 * otherwise the live socket just joins the new room. Errors become Failure states instead of
 * exceptions.
 */
package app.dorvivo

import android.util.Log
import com.ixtato.pullstream.webrtc.listener.FailCode
import com.ixtato.pullstream.webrtc.listener.DorviVoState
import core.PullStreamManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import monitor.StreamWatchdog
import network.NetworkUtils
import signaling.SignalClient

internal class SwitchCoroutine(
    private val owner: PullStreamManager,
    private val roomId: String,
    private val appId: String?,
    private val signalUrl: String?,
    private val token: String?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.mutex.withLock {
            // The network check runs before anything is cleared, so an offline switch leaves the
            // current session intact.
            if (!NetworkUtils.isNetworkAvailable(owner.context)) {
                FailCode.fromCode(FailCode.NETWORK_UNAVAILABLE.code)?.let { code ->
                    owner.emitState(
                        DorviVoState.Failure(code, "网络不可用，请检查网络连接")
                    )
                }
                return
            }
            val videoView = owner.streamView
            val webrtcClient = owner.rtcClient
            val effectRenderer = owner.renderer
            val capture = owner.capturer
            // Any missing piece aborts with only a warning log; no state is emitted.
            if (videoView == null || webrtcClient == null || effectRenderer == null || capture == null) {
                Log.w("C_P_S", "switchTo: not initialized, call connect() first")
                return
            }
            try {
                val config = owner.config
                // Old session state is torn down before the config changes: the watchdog timeout
                // is removed, and remote readiness, queued messages, remote id and the remote view
                // are cleared, so nothing from the previous room carries over.
                owner.resetSession()
                StreamWatchdog.handler.removeCallbacks(StreamWatchdog.timeoutTask)
                owner.isRemoteReady = false
                owner.pendingMessages.clear()
                owner.remoteId = ""
                owner.clearRemoteView()
                config.roomId = roomId
                // Null arguments keep current values; a switch given only a roomId keeps the
                // existing appId, URL and token.
                appId?.let { config.appId = it }
                signalUrl?.let { config.signalUrl = it }
                token?.let { config.token = it }
                // Rebuilt after the token may have changed, so joinRoom and any new client see the
                // new token.
                config.tokenList = listOf(config.token)
                owner.peerConnection = webrtcClient.createPeerConnection()

                // Any non-null signalUrl forces a new connection, even one equal to the current
                // URL.
                if (signalUrl != null) {
                    // The old collector job is cancelled and cleared before its client is
                    // disconnected and replaced.
                    owner.signalJob?.cancel()
                    owner.signalJob = null
                    owner.signalClient?.disconnect()
                    owner.signalClient = null
                    val newClient = SignalClient(
                        config.signalUrl ?: "",
                        config.roomId,
                        config.appId,
                        config.tokenList
                    )
                    owner.signalClient = newClient
                    newClient.connect()
                    owner.signalJob = owner.scope.launch { SignalCollectCoroutine(owner, newClient).invoke() }
                    Log.i(
                        "C_P_S",
                        "WebRTC switchTo: roomId=$roomId, signalUrl changed, reconnected"
                    )
                } else {
                    val currentConn = owner.signalClient
                    // With a live socket only joinRoom is sent with the updated config, and the
                    // running collector job is kept.
                    if (currentConn != null && currentConn.socket?.isConnected == true) {
                        currentConn.joinRoom(
                            config.roomId,
                            config.appId,
                            config.tokenList
                        )
                    } else {
                        // A missing or disconnected socket gets the same rebuild as a URL change,
                        // but uses the retry collector.
                        owner.signalJob?.cancel()
                        owner.signalJob = null
                        owner.signalClient?.disconnect()
                        owner.signalClient = null
                        val newClient = SignalClient(
                            config.signalUrl ?: "",
                            config.roomId,
                            config.appId,
                            config.tokenList
                        )
                        owner.signalClient = newClient
                        newClient.connect()
                        owner.signalJob = owner.scope.launch { SignalCollectRetryCoroutine(owner, newClient).invoke() }
                        Log.i(
                            "C_P_S",
                            "WebRTC switchTo: roomId=$roomId, signal was disconnected, reconnected"
                        )
                    }
                }

                Log.i("C_P_S", "WebRTC switchTo: roomId=$roomId")
                owner.isInitialized = true
            } catch (e: Exception) {
                Log.e("C_P_S", "switchTo failed: ${e.message}", e)
                FailCode.fromCode(FailCode.INIT_FAILED.code)?.let { code ->
                    owner.emitState(
                        DorviVoState.Failure(code, e.message ?: "切换失败")
                    )
                }
            }
        }
    }
}
