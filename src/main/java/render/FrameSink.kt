/*
 * Video sink between the remote track and the view's renderer: forwards each frame to target and
 * tells the view when the frame size changes, so it can size and show its renderer.
 */
package render

import com.ixtato.pullstream.webrtc.render.PullStreamView
import org.webrtc.VideoFrame
import org.webrtc.VideoSink

class FrameSink(private val view: PullStreamView) : VideoSink {
    @Volatile
    var target: VideoSink? = null
    private var width = 0
    private var height = 0

    override fun onFrame(frame: VideoFrame) {
        val w = frame.rotatedWidth
        val h = frame.rotatedHeight
        if (w != width || h != height) {
            width = w
            height = h
            view.post { view.setFrameSize(w, h) }
        }
        target?.onFrame(frame)
    }

    fun resetSize() {
        width = 0
        height = 0
    }
}
