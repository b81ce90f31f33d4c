package app.webrtc.manager

import android.util.Log

import com.ixtato.pullstream.webrtc.data.ActionCommandEventType
import com.ixtato.pullstream.webrtc.listener.DorviVoState

/**
 * Cloud-server commanded events received over the data channel.
 */
internal class CloudCommandListener(val session: WebRtcManagerImpl) {

    fun onCloudDeviceInfo(
        angle: Int,
        clientHeight: Int,
        clientWidth: Int,
        realtimeSystemUIVisibility: Int,
        clarity: Int
    ) {
        Log.e(
            "-main-",
            "onCloudDeviceInfo rotation=$angle, width=$clientHeight, height=$clientWidth, mode=$realtimeSystemUIVisibility"
        )
        session.videoRenderer?.streamView?.setCloudDeviceInfo(
            rotation = angle,
            screenWidth = clientWidth,
            screenHeight = clientHeight,
            systemUiVisibility = realtimeSystemUIVisibility
        )
        // Clarity is reported even when there is no renderer view to update.
        session.notifyMonitorState(DorviVoState.CurrentClarity(clarity))
    }

    fun onActionCommand(
        action: String,
        width: Int,
        value: String,
        height: Int,
        cameraId: String
    ) {
        Log.e(
            "-main-",
            "11111===>$width  height===>$height"
        )
        // Commands are ignored when there is no peer wrapper. valueOf throws on an action name
        // with no matching enum constant.
        session.peerWrapper?.let { wrapper ->
            when (ActionCommandEventType.valueOf(action)) {
                ActionCommandEventType.ACTION_CONTROL_VIDEO_AND_AUDIO -> {
                    // Only the exact string "ENABLE" turns media on. Any other value, including
                    // lowercase, turns it off.
                    if (value == "ENABLE") {
                        wrapper.startCaptureWithPermission()
                    } else {
                        // Disabling stops capture and mutes the track but keeps both objects for a
                        // later re-enable.
                        wrapper.videoCapturer?.stopCapture()
                        wrapper.audioTrack?.setEnabled(false)
                    }
                }

                ActionCommandEventType.ACTION_CONTROL_VIDEO -> {
                    if (value == "ENABLE") {
                        // cameraId "1" selects the front camera. Any other id passes false.
                        val isFrontCamera = cameraId == "1"
                        wrapper.startVideoWithPermission(isFrontCamera, width, height)
                    } else {
                        wrapper.videoCapturer?.stopCapture()
                    }
                }

                ActionCommandEventType.ACTION_CONTROL_AUDIO -> {
                    if (value == "ENABLE") {
                        wrapper.startAudioWithPermission()
                    } else {
                        wrapper.audioTrack?.setEnabled(false)
                    }
                }
            }
        }
    }
}
