/*
 * What the session does with the view's callbacks: a captured frame is reported as FrameBitmap,
 * a touch goes to the cloud phone as ClickData over the data channel.
 */
package app.webrtc.manager

import android.graphics.Bitmap
import com.ixtato.pullstream.webrtc.data.ChannelData
import com.ixtato.pullstream.webrtc.data.TouchData
import com.ixtato.pullstream.webrtc.listener.DorviVoState

class SessionCallback(private val session: WebRtcManagerImpl) {
    fun onFrameCaptured(bitmap: Bitmap) {
        session.notifyMonitorState(DorviVoState.FrameBitmap(bitmap))
    }

    fun onTouchData(data: TouchData) {
        session.dataChannelHolder?.let { ChannelData.click(data).sendToTarget(it.dataChannel) }
    }
}
