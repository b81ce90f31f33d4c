/*
 * Public entry point for pulling a remote stream over WebRTC. A Builder collects the connection
 * settings, creates the WebRtcManager session and can tie the client to a lifecycle. Connection
 * actions (connect, disconnect, switch, reconnect, release) each launch a coroutine on the session
 * scope. Clarity, input, command and clipboard calls send a ChannelData message over the session's
 * data channel only when a channel handler exists. Once release sets the session's disposed flag,
 * most actions return early, and the requested render rotation is kept here and reapplied whenever
 * the render layer can take it.
 */
package com.ixtato.pullstream.webrtc

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import config.ClientConfig
import com.ixtato.pullstream.webrtc.data.ActionCommandEventType
import com.ixtato.pullstream.webrtc.data.ActionCommandEventValue
import com.ixtato.pullstream.webrtc.data.ActionImeInputValue
import com.ixtato.pullstream.webrtc.data.ChannelData
import com.ixtato.pullstream.webrtc.data.CommandCode
import com.ixtato.pullstream.webrtc.data.KeyEventData
import com.ixtato.pullstream.webrtc.lifecycle.WebrtcLifecycleObserver
import com.ixtato.pullstream.webrtc.listener.DorviVoStateListener
import com.ixtato.pullstream.webrtc.listener.WebRTCReportListener
import com.ixtato.pullstream.webrtc.render.PullStreamView
import com.ixtato.pullstream.webrtc.signal.IdentityType
import kotlinx.coroutines.launch
import app.webrtc.manager.WebRtcManagerImpl
import report.WebRtcReport
import app.dorvivo.DisconnectLambda
import app.dorvivo.ReconnectLambda
import app.dorvivo.SpeakerMuteLambda
import app.dorvivo.StartConnectionCoroutine
import app.dorvivo.StopLambda
import app.dorvivo.SwitchRoomCoroutine

class WebrtcClient private constructor(
    private val session: WebRtcManagerImpl
) {

    private var renderRotation: Int = 0

    /**
     * Each chained setter writes one field of a single ClientConfig and returns the builder itself
     * through apply.
     */
    class Builder(private val context: Context) {
        private val config = ClientConfig()
        private var lifecycleOwner: LifecycleOwner? = null

        fun signalServerUrl(url: String) = apply { config.signalUrl = url }

        fun roomId(id: String) = apply { config.roomId = id }

        fun token(t: String) = apply { config.token = t }

        fun identityType(type: IdentityType) = apply { config.identityType = type }

        fun turnServerUrl(url: String) = apply { config.turnServerUrl = url }

        fun turnKey(keys: List<String>) = apply { config.turnKeys = keys }

        fun hostTurns(list: List<String>) = apply { config.hostTurns = list }

        fun spareTurns(list: List<String>) = apply { config.spareTurns = list }

        fun lifecycleOwner(owner: LifecycleOwner) = apply {
            lifecycleOwner = owner
        }

        /**
         * Copies the collected fields into a new ClientConfig, so the session gets its own config
         * object rather than the builder's instance.
         */
        fun build(): WebrtcClient {
            val sessionConfig = ClientConfig().apply {
                signalUrl = config.signalUrl
                roomId = config.roomId
                token = config.token
                identityType = config.identityType
                turnServerUrl = config.turnServerUrl
                turnUsername = config.turnUsername
                turnPassword = config.turnPassword
                turnKeys = config.turnKeys
                hostTurns = config.hostTurns
                spareTurns = config.spareTurns
            }
            val session = WebRtcManagerImpl(context, sessionConfig)
            // When a lifecycle owner was given, a WebrtcLifecycleObserver wrapping this client is
            // added to that lifecycle before the client is returned.
            val client = WebrtcClient(session)
            // 绑定生命周期
            lifecycleOwner?.lifecycle?.addObserver(
                WebrtcLifecycleObserver(client)
            )
            return client

        }
    }

    /**
     * The rotation step is posted to the view's queue after the connect coroutine is launched. If
     * the render layer isn't ready when it runs, applyRenderRotation swallows the failure and the
     * stored angle stays unapplied until setRenderRotation is called again.
     */
    fun connect(view: PullStreamView) {
        session.mainScope.launch { StartConnectionCoroutine.run(session, view) }
        view.post {
            applyRenderRotation()
        }
    }

    fun release() {
        if (session.disposed) return
        // The flag is set before the destroy coroutine launches, so a second release and any later
        // disconnect, switchTo or reconnect return at once.
        session.disposed = true
        session.mainScope.launch { StopLambda(session)() }
    }

    fun disconnect() {
        if (session.disposed) return
        session.mainScope.launch { DisconnectLambda(session)() }
    }

    /**
     * Only roomId is required; a null token or signal URL is passed to SwitchRoomCoroutine as is
     * and keeps the current value.
     */
    fun switchTo(
        roomId: String,
        token: String? = null,
        identityType: String? = null,
        signalUrl: String? = null
    ) {
        if (session.disposed) return
        session.mainScope.launch { SwitchRoomCoroutine.run(session, roomId, token, signalUrl, null) }
    }

    fun reconnect() {
        if (session.disposed) return
        session.mainScope.launch { ReconnectLambda(session)() }
    }

    /**
     * Does nothing when no channel handler exists; the integer is sent unchanged, e.g. 3 becomes
     * an ActionClarity message whose data is {"level":3}.
     */
    fun switchClarity(level: Int) {
        session.dataChannelHolder
            ?.also { ChannelData.sendClarityLevel(level).sendToTarget(it.dataChannel) }
    }

    fun switchImeiMode(imeiMode: ActionImeInputValue) {
        session.dataChannelHolder
            ?.also { ChannelData.sendImeiMode(imeiMode).sendToTarget(it.dataChannel) }
    }

    fun setRenderRotation(rotationDegrees: Int) {
        // The double modulo maps any integer into 0 to 359, e.g. -90 gives -90 + 360 = 270, and
        // 450 gives 90.
        val normalized = ((rotationDegrees % 360) + 360) % 360
        renderRotation = normalized
        applyRenderRotation()
    }

    /**
     * Each call cancels the job held on the session and replaces it, so session.pendingJob always
     * refers to the newest status request, which runs on ioScope.
     */
    fun changeStreamStatus(status: Boolean) {
        //取消旧任务
        session.pendingJob?.cancel()
        //开启新任务
        session.pendingJob = session.ioScope.launch { SpeakerMuteLambda(session, status)() }
    }

    fun sendActionCommandEvent(
        action: ActionCommandEventType,
        value: ActionCommandEventValue,
        cameraId: String,
    ) {
        // ChannelData leaves the camera key out when cameraId is "-1".
        session.dataChannelHolder
            ?.also {
                ChannelData.sendActionCommandEvent(action, value, cameraId).sendToTarget(it.dataChannel)
            }
    }

    fun sendCommand(command: CommandCode) {
        session.dataChannelHolder
            ?.also {
                // Only the command's code varies; the other two KeyEventData fields are fixed, and
                // the result goes out as an ActionInput message.
                ChannelData.sendAction(KeyEventData(command.code, 0, ""))
                    .sendToTarget(it.dataChannel)
            }
    }

    /**
     * 订阅 WebRTC 底层上报事件。
     */
    fun setReportListener(listener: WebRTCReportListener) {
        // Stored on WebRtcReport rather than on this session, so every client shares it and the
        // last call wins.
        WebRtcReport.listener = listener
    }

    /**
     * 订阅拉流会话状态变化。
     */
    fun setStateListener(listener: DorviVoStateListener) {
        session.stateListener = listener
    }

    fun clipToCloud() {
        session.sendClipboardText()
    }

    fun clipDataToCloud(data: String) {
        // Blank text, including whitespace only, is never sent.
        if (data.isBlank()) return
        session.dataChannelHolder?.also { ChannelData.clipboard(data).sendToTarget(it.dataChannel) }
    }

    /**
     * runCatching absorbs both failures, so a call made before the render layer exists or after
     * release does nothing.
     */
    private fun applyRenderRotation() {
        runCatching {
            check(!session.disposed) { "WebRtcManager already disposed" }
            val renderLayer = session.videoRenderer ?: error("StreamRenderLayer not initialized")
            renderLayer.setRotation(renderRotation)
        }
    }
}
