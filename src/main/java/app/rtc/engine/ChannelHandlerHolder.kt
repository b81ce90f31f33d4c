/*
 * The session's data channel and what handles its messages: the cloud phone's device info and
 * its capture commands are parsed here and passed to the CloudCommandListener.
 */
package app.rtc.engine

import app.webrtc.manager.CloudCommandListener
import com.google.gson.Gson
import com.ixtato.pullstream.webrtc.data.ActionCommandEventTypeModel
import com.ixtato.pullstream.webrtc.data.CloudDeviceData
import org.webrtc.DataChannel

class ChannelHandlerHolder {
    val gson = Gson()
    var dataChannel: DataChannel? = null

    /** True once the cloud phone has sent its device info over this channel. */
    var ready = false
    var deviceInfoRequestPending = false
    internal var listener: CloudCommandListener? = null
    internal val observer = DataChannelObserver(this)

    fun onCommandEvent(data: String) {
        val event = gson.fromJson(data, ActionCommandEventTypeModel::class.java) ?: return
        listener?.onActionCommand(
            event.action,
            event.width?.toIntOrNull() ?: 0,
            event.value,
            event.height?.toIntOrNull() ?: 0,
            event.cameraId ?: "-1"
        )
    }

    fun onCloudStatusUpdate(data: String) {
        val info = gson.fromJson(data, CloudDeviceData::class.java) ?: return
        ready = true
        listener?.onCloudDeviceInfo(
            info.angle,
            info.clientHeight,
            info.clientWidth,
            info.realtimeSystemUIVisibility,
            info.clarity
        )
    }
}
