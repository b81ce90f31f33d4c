/*
 * Runs one pull-stream WebRTC session on Android: it connects to signaling, creates the peer
 * connection through the engine, applies remote offers, and reports state to a listener on the
 * main thread. reconnect starts a signaling connector and a coroutine on ioScope that sends
 * OfferMessage to handleOffer and ErrorMessage to handleErrorMessage. ICE candidates wait in
 * pendingCandidates until the offer's completion callback flushes them. teardown closes only the
 * peer side and keeps the engine and connector for the next reconnect. dispose signs out, releases
 * the renderer, engine and connector, then drops every reference and cancels both scopes.
 */
package app.webrtc.manager

import android.content.ClipboardManager
import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.ixtato.pullstream.webrtc.data.ChannelData
import com.ixtato.pullstream.webrtc.listener.FailCode
import com.ixtato.pullstream.webrtc.listener.DorviVoState
import com.ixtato.pullstream.webrtc.listener.DorviVoStateListener
import com.ixtato.pullstream.webrtc.render.PullStreamView
import com.ixtato.pullstream.webrtc.signal.IdentityType
import com.ixtato.pullstream.webrtc.signal.SignalingMessage

import cleanup.CleanupRunner
import config.ClientConfig
import handler.PullHandlers
import render.RenderHolder
import app.rtc.engine.ChannelHandlerHolder
import app.rtc.engine.DataChannelObserver2
import app.rtc.engine.WebRtcEngine
import app.signal.SignalConnector

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

import org.webrtc.IceCandidate
import org.webrtc.PeerConnection

/**
 * Session objects are held as nullable vars so that resetState can drop them; once
 * resetState(true) has cancelled ioScope and mainScope, coroutines launched on them afterwards do
 * not run.
 */
class WebRtcManagerImpl(val context: Context, val config: ClientConfig) {
    var signalClient: SignalConnector? = null
    var peerWrapper: WebRtcEngine? = null
    var videoRenderer: RenderHolder? = null
    var dataChannelHolder: ChannelHandlerHolder? = null
    var peerConnection: PeerConnection? = null
    var streamView: PullStreamView? = null

    /**
     * flushPendingCandidates sets this to true, and teardown and dispose set it back to false
     * together with clearing pendingCandidates.
     */
    var iceCandidatesFlushed = false
    var started = false
    var stateListener: DorviVoStateListener? = null

    /**
     * handleOffer and flushPendingCandidates read this and can run on the IO collector thread;
     * volatile makes a write from another thread visible to them.
     */
    @Volatile
    var disposed = false
    var reconnectJob: Job? = null
    var pendingJob: Job? = null
    /**
     * Stays empty until the first offer, then holds the sender of the latest offer, which is
     * passed to setRemoteOffer.
     */
    var remoteSenderId: String = ""
    val pendingCandidates = ArrayList<IceCandidate>()
    val mutex = Mutex()
    /**
     * Runs the signaling message collector; SupervisorJob keeps one failed child from cancelling
     * the other children.
     */
    val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Used only to deliver listener callbacks on the main thread.
     */
    val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    val gson = Gson()

    val cleanupRunner = CleanupRunner()

    companion object {
        private const val TAG = "C_P_S"

        // Marks the remote offer as applied and hands the queued candidates to the peer connection.
        fun flushPendingCandidates(manager: WebRtcManagerImpl) {
            if (manager.disposed) return
            manager.iceCandidatesFlushed = true
            manager.pendingCandidates.forEach {
                // The list is only read here and not emptied, so it still holds these candidates
                // until teardown or dispose clears it.
                manager.peerWrapper?.peerConnection?.addIceCandidate(it, DataChannelObserver2())
            }
        }

        fun closePeerWrapper(peerWrapper: WebRtcEngine?) {
            peerWrapper?.release()
        }

        fun closeSignalClient(signalConnector: SignalConnector?) {
            signalConnector?.close()
        }

        fun releaseRenderer(renderer: RenderHolder?) {
            renderer?.let {
                // The sink is removed from the track before its target is cleared, so frames stop
                // reaching it; because every field is then nulled, a second call finds nothing to
                // release.
                it.sink?.let { s ->
                    it.videoTrack?.removeSink(s)
                    s.target = null
                }
                it.videoTrack = null
                it.sink = null
                it.streamView?.releaseRenderer()
                it.streamView = null
            }
        }

        fun sendSignOut(manager: WebRtcManagerImpl) {
            // Sign-out is sent only when both token and roomId are non-blank.
            if (manager.config.token.isBlank() || manager.config.roomId.isBlank()) return
            manager.signalClient?.client?.send(
                SignalingMessage.SignOutMessage(
                    IdentityType.Android,
                    manager.config.roomId,
                    manager.config.token
                )
            )
        }
    }

    fun notifyMonitorState(state: DorviVoState) {
        // The listener is captured before launching, so a later resetState that nulls
        // stateListener does not stop a callback already queued; with no listener nothing is
        // posted.
        val listener = stateListener ?: return
        mainScope.launch { listener.onStateChanged(state) }
    }

    fun sendClipboardText() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the first clip item is read; a missing clip, zero items or null text all give null,
        // and blank text returns without sending.
        val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
        if (text.isNullOrBlank()) return
        dataChannelHolder?.let {
            ChannelData.clipboard(text).sendToTarget(it.dataChannel)
        }
    }

    fun handleErrorMessage(errMsg: SignalingMessage.ErrorMessage) {
        // Lost connection: tear down the peer side and ask for a reconnect
        if (errMsg.failureType == SignalingMessage.WebSocketFailureType.NETWORK_UNAVAILABLE ||
            errMsg.failureType == SignalingMessage.WebSocketFailureType.CONNECTION_DROPPED ||
            errMsg.status == 3
        ) {
            teardown()
            // The code goes through fromCode; if that returns null no state is reported, though
            // teardown has already run.
            FailCode.fromCode(FailCode.CONNECTION_LOST.code)?.let {
                notifyMonitorState(
                    DorviVoState.Reconnect(
                        it,
                        errMsg.wasEverConnected
                    )
                )
            }
            return
        }
        // Checked after the reconnect case, so a message with status 3 and HTTP_ERROR takes the
        // reconnect path; here nothing is torn down and the raw error text goes to the listener.
        if (errMsg.failureType == SignalingMessage.WebSocketFailureType.HTTP_ERROR || errMsg.status == 2) {
            FailCode.fromCode(FailCode.NETWORK_UNAVAILABLE.code)?.let {
                Log.e(
                    TAG,
                    "message.error===>${errMsg.error}"
                )
                notifyMonitorState(DorviVoState.Failure(it, errMsg.error))
            }
            return
        }
        // Parse errors are reported with the same NETWORK_UNAVAILABLE code as HTTP errors.
        if (errMsg.failureType == SignalingMessage.WebSocketFailureType.PARSE_ERROR) {
            Log.e(TAG, "Parse error: ${errMsg.error}")
            FailCode.fromCode(FailCode.NETWORK_UNAVAILABLE.code)?.let {
                notifyMonitorState(
                    DorviVoState.Failure(it, errMsg.error)
                )
            }
            return
        }

        when {
            errMsg.error.contains("\u4e91\u624b\u673a\u6ca1\u6709\u5c31\u7eea") -> {
                FailCode.fromCode(FailCode.CLOUD_NOT_READY.code)?.let {
                    notifyMonitorState(DorviVoState.Failure(it, "\u5f53\u524d\u4e91\u673a\u4e0d\u53ef\u7528"))
                }
            }

            errMsg.error.contains("token \u9a8c\u8bc1\u5931\u8d25") -> {
                FailCode.fromCode(FailCode.TOKEN_INVALID.code)?.let {
                    notifyMonitorState(DorviVoState.Failure(it, "token \u9a8c\u8bc1\u5931\u8d25"))
                }
            }

            else -> {}
        }
    }

    fun handleOffer(offer: SignalingMessage.OfferMessage) {
        if (disposed) return
        this.remoteSenderId = offer.senderId
        // Publishes the current peer connection to the shared handler state before the offer is
        // applied.
        PullHandlers.currentPeerConnection = peerConnection

        // The flush runs as the completion callback, so queued candidates are added only after the
        // remote description is set; with no engine the offer is dropped.
        peerWrapper?.setRemoteOffer(remoteSenderId, offer.sdp) {
            flushPendingCandidates(this)
        }
    }

    /**
     * This only drops references and releases nothing, so callers must release resources first, as
     * dispose does.
     */
    fun resetState(cancelScopes: Boolean) {
        reconnectJob = null
        pendingJob = null
        stateListener = null
        peerConnection = null
        streamView = null
        signalClient = null
        peerWrapper = null
        videoRenderer = null
        dataChannelHolder = null
        started = false
        // Cancel exceptions are swallowed so the reset always completes.
        if (cancelScopes) {
            try {
                ioScope.cancel()
                mainScope.cancel()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Closes only the peer side: engine, connector and listener stay so reconnect can build a new
     * peer connection on the same engine.
     */
    fun teardown() {
        // Removes any pending timeout callback so it cannot fire for the closed connection.
        PullHandlers.handler.removeCallbacks(PullHandlers.timeoutRunnable)
        PullHandlers.currentPeerConnection = null
        iceCandidatesFlushed = false
        // Candidates from the old connection are dropped, and the flag is reset so the next offer
        // starts a fresh queue.
        pendingCandidates.clear()
        dataChannelHolder?.run {
            dataChannel?.unregisterObserver()
            dataChannel?.close()
            dataChannel = null
            ready = false
        }
        videoRenderer?.clear(null)
        peerConnection = null
        peerWrapper?.closePeerConnectionOnly()
    }

    fun dispose() {
        try {
            // Sign-out goes first, while signalClient is still referenced; the condition matches
            // sendSignOut.
            if (config.token.isNotBlank() && config.roomId.isNotBlank()) {
                signalClient?.client?.send(
                    SignalingMessage.SignOutMessage(
                        IdentityType.Android,
                        config.roomId,
                        config.token
                    )
                )
            }
            reconnectJob?.cancel()
            reconnectJob = null
            PullHandlers.handler.removeCallbacks(PullHandlers.timeoutRunnable)
            PullHandlers.activeSession = null
            iceCandidatesFlushed = false
            pendingCandidates.clear()

            dataChannelHolder?.run {
                dataChannel?.unregisterObserver()
                dataChannel?.close()
                dataChannel = null
                ready = false
            }

            try {
                // Stops the message collector before resources close, so no offer or error is
                // handled against half-released objects.
                ioScope.cancel()
            } catch (e: Exception) {
            }

            releaseResources()

            resetState(true)
            Log.i(TAG, "WebRtcManagerImpl disposed.")
        } catch (err: Exception) {
            Log.e(TAG, "dispose() failed: ${err.message}", err)
            resetState(true)
        }
    }

    fun reconnect() {
        // Without an engine, for example after dispose, reconnect does nothing.
        val engine = peerWrapper ?: return

        val connector = SignalConnector(
            config.signalUrl ?: "",
            config.roomId,
            config.token,
            config.turnKeys
        )

        // The old collector is cancelled and the old connector closed before replacement, so only
        // one message stream feeds this manager.
        reconnectJob?.cancel()
        closeSignalClient(signalClient)
        signalClient = connector
        // The peer connection is created before connect, so an offer arriving right away finds
        // one.
        peerConnection = engine.createPeerConnection()
        connector.connect()

        reconnectJob = ioScope.launch {
            // Collection runs until reconnectJob is cancelled; if the connector has no client the
            // coroutine ends at once.
            connector.client?.sharedMessages?.collect { message ->
                when (message) {
                    is SignalingMessage.OfferMessage -> handleOffer(message)
                    is SignalingMessage.ErrorMessage -> handleErrorMessage(message)
                    else -> {}
                }
            }
        }
        // Logged right after launching, before any connection outcome is known.
        Log.d(TAG, "WebRTC, reconnect success ${System.currentTimeMillis()}")
    }

    fun releaseResources() {
        // The cleanup steps work on the references held at this moment
        val renderer = videoRenderer
        val engine = peerWrapper
        val connector = signalClient
        // The three steps are passed as renderer, engine, connector, each closing over the
        // captured reference rather than the field.
        cleanupRunner.runAll(
            { releaseRenderer(renderer) },
            { closePeerWrapper(engine) },
            { closeSignalClient(connector) },
        )
    }
}
