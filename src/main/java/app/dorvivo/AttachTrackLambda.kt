/*
 * Attaches the video track to the manager's renderer and returns early when the renderer is null.
 * Otherwise it adds a sink that calls notifyMonitorState with FIRST_FRAME, and only for the first
 * frame that sink receives.
 */
package app.dorvivo

import app.webrtc.manager.WebRtcManagerImpl
import com.ixtato.pullstream.webrtc.listener.DorviVoState
import com.ixtato.pullstream.webrtc.listener.WebRTCStateType
import org.webrtc.VideoTrack

class AttachTrackLambda(
    private val `monitor`: WebRtcManagerImpl,
    private val `track`: VideoTrack,
)
 {
    suspend operator fun invoke() {
        monitor.videoRenderer?.attachTrack(track) ?: return
        // The track's first frame is reported once: the stream is showing.
        var firstFrame = true
        track.addSink {
            if (firstFrame) {
                firstFrame = false
                monitor.notifyMonitorState(DorviVoState.OnWebRTCStateChanged(WebRTCStateType.FIRST_FRAME))
            }
        }
    }
}
