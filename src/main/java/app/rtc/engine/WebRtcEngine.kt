/*
 * RTC engine of a pull-stream session: owns the PeerConnectionFactory, the EGL context and the
 * audio device module, creates the peer connection with the session's TURN servers, applies the
 * cloud phone's offer and answers it, and captures the local camera and microphone when the cloud
 * phone asks for them (asking for the permissions first). Signaling goes out through signalSender.
 */
package app.rtc.engine

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import androidx.core.content.ContextCompat
import app.sdp.CreateAnswerObserver
import app.sdp.SdpObserverBase
import com.ixtato.pullstream.webrtc.permission.TransparentPermissionActivity
import com.ixtato.pullstream.webrtc.signal.SignalingMessage
import config.ClientConfig
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera2Enumerator
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.audio.AudioDeviceModule
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Call order matters. initialize builds the EGL context, audio module and factory, and until it
 * has run, createPeerConnection and eglBaseContext throw IllegalStateException. release tears all
 * of it down, and after that the same holds until initialize runs again.
 */
class WebRtcEngine(
    val context: Context,
    val config: ClientConfig,
    val signalSender: (SignalingMessage) -> Unit
) {
    /**
     * Receives the messages for denied permissions, a missing camera and a failed camera start;
     * while it is null those failures pass silently.
     */
    var errorCallback: ((String) -> Unit)? = null

    /** The session's observer of the peer connection (data channel, ICE state). */
    internal var pendingSession: app.webrtc.manager.PeerConnectionObserver? = null
    private val observer = PeerConnectionObserver(this)

    private var eglBase: EglBase? = null
    val eglBaseContext: EglBase.Context
        get() = eglBase?.eglBaseContext ?: throw IllegalStateException("WebRtcEngine not initialized")
    /**
     * Only initialize sets this. release checks isInitialized, so calling release before
     * initialize does not throw.
     */
    lateinit var audioDeviceModule: AudioDeviceModule
    private var factory: PeerConnectionFactory? = null
    var peerConnection: PeerConnection? = null

    var videoCapturer: VideoCapturer? = null
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    private var videoSource: VideoSource? = null
    private var localVideoTrack: VideoTrack? = null
    private var audioSource: AudioSource? = null
    var audioTrack: AudioTrack? = null

    /**
     * These four negotiation fields are cleared together whenever a connection is created or
     * closed. offerInProgress and awaitingAnswer are also written by SdpNegotiator.onOfferApplied,
     * which clears the first and sets the second to the outcome.
     */
    var remoteDescriptionApplied = false
    var offerInProgress = false
    var awaitingAnswer = false
    var targetId = ""
    /**
     * The negotiator, and with it its constraints, is built on first use; exposing the Lazy lets
     * isInitialized be checked without building it.
     */
    val lazySdpNegotiator = lazy { SdpNegotiator(this) }
    val sdpNegotiator: SdpNegotiator get() = lazySdpNegotiator.value

    fun initialize() {
        val appContext = context.applicationContext
        // The WebRTC library must be initialized before a factory is built, which is why this step
        // comes first.
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(appContext).createInitializationOptions()
        )
        // One EGL context serves the encoder and decoder factories and later the camera's
        // SurfaceTextureHelper.
        val egl = EglBase.create()
        eglBase = egl
        audioDeviceModule = JavaAudioDeviceModule.builder(appContext).createAudioDeviceModule()
        // The two true flags of DefaultVideoEncoderFactory enable the Intel VP8 encoder and H.264
        // High Profile.
        factory = PeerConnectionFactory.builder()
            .setAudioDeviceModule(audioDeviceModule)
            .setVideoEncoderFactory(DefaultVideoEncoderFactory(egl.eglBaseContext, true, true))
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(egl.eglBaseContext))
            .createPeerConnectionFactory()
    }

    fun createPeerConnection(): PeerConnection? {
        val pcFactory = factory ?: throw IllegalStateException("WebRtcEngine not initialized")
        // Builds the ICE list from the main TURN URL plus the host and spare TURN URLs, dropping
        // blanks and duplicates. For example, a blank main URL, hosts A and B, and spares B give
        // servers A and B, all with the same username and password.
        val iceServers = (listOf(config.turnServerUrl) + config.hostTurns + config.spareTurns)
            .filter { it.isNotBlank() }
            .distinct()
            .map {
                PeerConnection.IceServer.builder(it)
                    .setUsername(config.turnUsername)
                    .setPassword(config.turnPassword)
                    .createIceServer()
            }
        val rtcConfig = PeerConnection.RTCConfiguration(iceServers).apply {
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        }
        remoteDescriptionApplied = false
        offerInProgress = false
        awaitingAnswer = false
        targetId = ""
        // The factory may return null; in that case peerConnection stays null and
        // getOrCreatePeerConnection tries again on its next call.
        peerConnection = pcFactory.createPeerConnection(rtcConfig, observer)
        return peerConnection
    }

    fun getOrCreatePeerConnection(): PeerConnection? = peerConnection ?: createPeerConnection()

    /**
     * Applies the offer of senderId; once it is applied, onApplied runs and the answer is created,
     * set locally and sent back by the SdpNegotiator.
     */
    fun setRemoteOffer(senderId: String, sdp: String, onApplied: () -> Unit) {
        // Without a connection the offer is dropped and onApplied never runs, so a connection must
        // exist before this is called.
        val pc = peerConnection ?: return
        targetId = senderId
        pc.setRemoteDescription(object : SdpObserverBase() {
            override fun onSetSuccess() {
                remoteDescriptionApplied = true
                // onApplied runs before the answer is created, so the caller's step happens first.
                // remoteDescriptionApplied is set only on success, so it stays false after a
                // failed offer.
                onApplied()
                pc.createAnswer(CreateAnswerObserver(sdpNegotiator, senderId, pc), sdpNegotiator.answerConstraints)
            }
        }, SessionDescription(SessionDescription.Type.OFFER, sdp))
    }

    /**
     * Closes only the connection; the factory, EGL context and local tracks stay. A later
     * createPeerConnection can reuse them, and startVideo or startAudio then add the existing
     * track to the new connection.
     */
    fun closePeerConnectionOnly() {
        peerConnection?.close()
        peerConnection?.dispose()
        peerConnection = null
        remoteDescriptionApplied = false
        offerInProgress = false
        awaitingAnswer = false
        targetId = ""
    }

    fun release() {
        closePeerConnectionOnly()
        // Capture stops before the helper, track and source are disposed. An interrupted stop is
        // ignored so the teardown continues, and the factory and EGL context are released last,
        // after everything built from them.
        try {
            videoCapturer?.stopCapture()
        } catch (_: InterruptedException) {
        }
        videoCapturer?.dispose()
        videoCapturer = null
        surfaceTextureHelper?.dispose()
        surfaceTextureHelper = null
        localVideoTrack?.dispose()
        localVideoTrack = null
        videoSource?.dispose()
        videoSource = null
        audioTrack?.dispose()
        audioTrack = null
        audioSource?.dispose()
        audioSource = null
        if (::audioDeviceModule.isInitialized) audioDeviceModule.release()
        factory?.dispose()
        factory = null
        eglBase?.release()
        eglBase = null
    }

    fun startCaptureWithPermission() {
        // Both permissions are asked for together. Once they are granted, the front camera starts
        // at the default size and the microphone opens.
        withPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            startVideo(true, 0, 0)
            startAudio()
        }
    }

    fun startVideoWithPermission(front: Boolean, width: Int, height: Int) {
        withPermissions(arrayOf(Manifest.permission.CAMERA)) { startVideo(front, width, height) }
    }

    fun startAudioWithPermission() {
        withPermissions(arrayOf(Manifest.permission.RECORD_AUDIO)) { startAudio() }
    }

    /** Runs onGranted at once when granted, else after TransparentPermissionActivity got them. */
    private fun withPermissions(permissions: Array<String>, onGranted: () -> Unit) {
        // When every permission is already granted, onGranted runs at once on the calling thread.
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        // The result arrives on the main looper. RESULT_OK runs onGranted; any other code reports
        // the denial through errorCallback.
        val receiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                if (resultCode == Activity.RESULT_OK) onGranted() else errorCallback?.invoke("未获得摄像头或麦克风权限")
            }
        }
        // FLAG_ACTIVITY_NEW_TASK lets the request start from a context that is not an Activity,
        // such as the application context.
        context.startActivity(
            Intent(context, TransparentPermissionActivity::class.java)
                .putExtra("receiver", receiver)
                .putExtra("permissions", permissions)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private fun startVideo(front: Boolean, width: Int, height: Int) {
        // With no connection or no factory, nothing starts and no error is reported.
        val pc = peerConnection ?: return
        val pcFactory = factory ?: return
        try {
            if (videoCapturer == null) {
                val enumerator = Camera2Enumerator(context)
                val names = enumerator.deviceNames
                // Prefers a camera whose facing matches front, and otherwise takes the first one.
                // Asking for the back camera on a device with only a front camera uses that front
                // camera.
                val name = names.firstOrNull { enumerator.isFrontFacing(it) == front } ?: names.firstOrNull()
                val capturer = name?.let { enumerator.createCapturer(it, null) }
                if (capturer == null) {
                    errorCallback?.invoke("没有可用的摄像头")
                    return
                }
                val source = pcFactory.createVideoSource(capturer.isScreencast)
                // eglBaseContext throws after release; the catch below turns that into an error
                // message.
                val helper = SurfaceTextureHelper.create("CaptureThread", eglBaseContext)
                capturer.initialize(helper, context, source.capturerObserver)
                val track = pcFactory.createVideoTrack("local_video", source)
                pc.addTrack(track, listOf(STREAM_ID))
                videoCapturer = capturer
                surfaceTextureHelper = helper
                videoSource = source
                localVideoTrack = track
            } else if (pc.senders.none { it.track()?.id() == localVideoTrack?.id() }) {
                localVideoTrack?.let { pc.addTrack(it, listOf(STREAM_ID)) }
            }
            // Zero means default: width 0 and height 0 capture 1280x720 at 30 fps, and width 640
            // with height 0 gives 640x720.
            videoCapturer?.startCapture(if (width > 0) width else 1280, if (height > 0) height else 720, 30)
        } catch (e: Exception) {
            errorCallback?.invoke(e.message ?: "摄像头启动失败")
        }
    }

    /**
     * Follows the same reuse rules as startVideo, but has no catch, so a failure here reaches the
     * caller.
     */
    private fun startAudio() {
        val pc = peerConnection ?: return
        val pcFactory = factory ?: return
        if (audioTrack == null) {
            val source = pcFactory.createAudioSource(MediaConstraints())
            val track = pcFactory.createAudioTrack("local_audio", source)
            pc.addTrack(track, listOf(STREAM_ID))
            audioSource = source
            audioTrack = track
        } else if (pc.senders.none { it.track()?.id() == audioTrack?.id() }) {
            audioTrack?.let { pc.addTrack(it, listOf(STREAM_ID)) }
        }
        audioTrack?.setEnabled(true)
        // The track is enabled and the microphone unmuted on every call, which undoes any earlier
        // mute.
        audioDeviceModule.setMicrophoneMute(false)
    }

    private companion object {
        /**
         * Both local tracks are added under this one stream id.
         */
        const val STREAM_ID = "local_stream"
    }
}
