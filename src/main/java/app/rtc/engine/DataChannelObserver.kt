/*
 * Decodes each incoming data channel message as UTF-8 JSON into ChannelData and routes it by type
 * to the connection holder's command handler, cloud-status handler or clipboard listener. Messages
 * that are null, fail to parse, or lack a type or data are dropped. When the channel reaches OPEN
 * while a device-info request is pending, one request is sent.
 */
package app.rtc.engine

import android.util.Log

import com.ixtato.pullstream.webrtc.data.ChannelData
import com.ixtato.pullstream.webrtc.data.ChannelDataType
import com.ixtato.pullstream.webrtc.listener.DorviVoState

import java.nio.charset.StandardCharsets

import org.webrtc.DataChannel

internal class DataChannelObserver(
    private val connection: ChannelHandlerHolder
) : DataChannel.Observer {

    override fun onBufferedAmountChange(previousAmount: Long) {}

    override fun onMessage(buf: DataChannel.Buffer?) {
        buf ?: return
        val msg      = StandardCharsets.UTF_8.decode(buf.data!!).toString()
        val channelData = try {
            // A parse exception is logged and the message is dropped, so one malformed message
            // does not stop later ones.
            connection.gson.fromJson(msg, ChannelData::class.java)
        } catch (e: Exception) {
            Log.e("C_P_S", "DataChannel data resolve failed: ${e.message}")
            return
        }
        if (channelData?.type == null) return
        Log.d("C_P_S", "收到云机 DataChannel 消息: type=${channelData.type}")
        val actionData = channelData.data ?: return
        // Types other than these three are ignored.
        when (channelData.type) {
            ChannelDataType.ActionCommandEvent -> connection.onCommandEvent(actionData)
            ChannelDataType.ActionUpdateCloudStatus-> connection.onCloudStatusUpdate(actionData)
            ChannelDataType.CloudClipData -> {
                Log.i("C_P_S", "收到云机剪贴板推送 CloudClipData: $actionData")
                // Nothing is reported when no listener is set.
                connection.listener?.session?.notifyMonitorState(
                    DorviVoState.CloudClipData(actionData)
                )
            }
            else-> {}
        }
    }

    override fun onStateChange() {
        if(connection.dataChannel?.state() == DataChannel.State.OPEN && connection.deviceInfoRequestPending) {
            // The flag is cleared before sending, so a later OPEN state change does not send a
            // second request.
            connection.deviceInfoRequestPending = false
            // 通道刚打开，请求设备信息
            ChannelData.requestDeviceInfo().sendToTarget(connection.dataChannel)
        }
    }
}
