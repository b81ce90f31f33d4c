/*
 * Hands the PullStreamView's frame and touch callbacks to the session's SessionCallback.
 */
package render

import android.graphics.Bitmap
import app.webrtc.manager.SessionCallback
import com.ixtato.pullstream.webrtc.data.TouchData
import com.ixtato.pullstream.webrtc.render.PullStreamView

class RenderCallbackAdapter(private val callback: SessionCallback) : PullStreamView.FrameCallback {
    override fun onFrameCaptured(bitmap: Bitmap) = callback.onFrameCaptured(bitmap)

    override fun onTouchData(data: TouchData) = callback.onTouchData(data)
}
