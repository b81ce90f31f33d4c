package app.dorvivo

import app.webrtc.manager.WebRtcManagerImpl
import org.webrtc.VideoTrack

class AttachTrackLambda(
    private val `monitor`: WebRtcManagerImpl,
    private val `track`: VideoTrack,
)
 {
    suspend operator fun invoke() {
        // No-op while videoRenderer is null; the track is not kept for later.
        monitor.videoRenderer?.attachTrack(track)
    }
}
