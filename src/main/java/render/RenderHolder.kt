/*
 * Binds the remote video track to the PullStreamView of a session: the view's renderer is set up
 * on the engine's EGL context, frames go through a FrameSink that tells the view the frame size,
 * and the render rotation is applied to the view.
 */
package render

import com.ixtato.pullstream.webrtc.render.PullStreamView
import org.webrtc.EglBase
import org.webrtc.VideoTrack

class RenderHolder {
    var streamView: PullStreamView? = null
    var videoTrack: VideoTrack? = null
    var sink: FrameSink? = null

    fun initRenderer(view: PullStreamView, eglContext: EglBase.Context) {
        streamView = view
        view.initRenderer(eglContext)
        sink = FrameSink(view).apply { target = view.surfaceRenderer }
    }

    fun attachTrack(track: VideoTrack) {
        val frameSink = sink ?: return
        videoTrack?.removeSink(frameSink)
        videoTrack = track
        track.addSink(frameSink)
    }

    /** Detaches the track and clears the shown image; onCleared runs afterwards. */
    fun clear(onCleared: Runnable?) {
        sink?.let { videoTrack?.removeSink(it) }
        videoTrack = null
        sink?.resetSize()
        streamView?.clearImageLater()
        onCleared?.run()
    }

    fun setRotation(degrees: Int) {
        streamView?.renderRotation = degrees
    }
}
