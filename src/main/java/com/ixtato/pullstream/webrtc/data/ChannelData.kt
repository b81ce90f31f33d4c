/*
 * Builds typed messages for the WebRTC data channel and sends them. Each factory pairs a
 * ChannelDataType with a payload string, usually an object encoded by Gson, so the payload ends up
 * as JSON nested inside JSON once sendToTarget encodes the whole ChannelData. toString returns
 * that same outer JSON, which is both what is logged and what is sent as UTF-8 text.
 */
package com.ixtato.pullstream.webrtc.data

import android.util.Log
import com.google.gson.Gson
import org.webrtc.DataChannel
import java.nio.ByteBuffer

data class ChannelData(
    val type: ChannelDataType,
    val data: String?,
    val myId: String? = ""
) {

    companion object {
        /**
         * One Gson instance is shared by every factory and by toString.
         */
        private val gson = Gson()

        @JvmStatic
        fun click(touchData: TouchData): ChannelData =
            ChannelData(
                type = ChannelDataType.ClickData,
                data = gson.toJson(touchData)
            )

        /**
         * The payload is an empty string rather than null, so the data field is still written into
         * the JSON.
         */
        fun requestDeviceInfo(): ChannelData =
            ChannelData(
                type = ChannelDataType.ActionRequestCloudDeviceInfo,
                data = "",
            )

        fun sendCloudDeviceInfo(deviceData: CloudDeviceData): ChannelData {
            return ChannelData(
                type = ChannelDataType.ActionUpdateCloudStatus,
                data = gson.toJson(deviceData)
            )
        }

        fun sendClarityLevel(level: Int): ChannelData {
            val data = ClarityData(level)
            return ChannelData(
                type = ChannelDataType.ActionClarity,
                data = gson.toJson(data)
            )
        }

        fun sendImeiMode(imeiMode: ActionImeInputValue): ChannelData {
            val data = ImeStatusData(imeiMode)
            return ChannelData(
                type = ChannelDataType.ActionImeInput,
                data = gson.toJson(data)
            )
        }

        fun streamStatus(trackData: TrackEventData): ChannelData {
            return ChannelData(
                type = ChannelDataType.ActionTrack,
                data = gson.toJson(trackData)
            )
        }

        fun sendActionCommandEvent(
            action: ActionCommandEventType,
            value: ActionCommandEventValue,
            cameraId: String,
        ): ChannelData {
            // A flat string map, filled with the enum constants' names, e.g. {"action":"<action
            // name>","value":"<value name>","cameraId":"2"}.
            val map = mutableMapOf<String, String>()
            map["action"] = action.name
            map["value"] = value.name
            // A cameraId of "-1" leaves the key out, so only action and value are sent.
            if (cameraId != "-1") {
                map["cameraId"] = cameraId
            }
            return ChannelData(
                type = ChannelDataType.ActionCommandEvent,
                data = gson.toJson(map)
            )
        }

        @JvmStatic
        fun clipboard(data: String): ChannelData {
            // The raw text is the payload with no JSON encoding of its own, as in
            // sendCloudClipToDevice.
            return ChannelData(
                type = ChannelDataType.ClipboardData,
                data = data
            )
        }

        fun sendAction(actionData: KeyEventData): ChannelData {
            return ChannelData(
                type = ChannelDataType.ActionInput,
                data = gson.toJson(actionData)
            )
        }

        fun sendCloudClipToDevice(text:String): ChannelData {
            return ChannelData(
                type = ChannelDataType.CloudClipData,
                data = text
            )
        }
    }

    /**
     * A null channel only logs a warning and returns, so callers need no null check.
     */
    fun sendToTarget(dataChannel: DataChannel?) {
        if (dataChannel == null) {
            Log.w("-main-", "send failed: dataChannel is null")
            return
        }
        val now = System.currentTimeMillis()
        // 发送前标记发送时间
        android.util.Log.i("C_P_S", "send data to DataChannel: dataChannel = $dataChannel, $this, timestamp = $now")
        // The bytes are the whole message as JSON, with data holding escaped inner JSON, e.g.
        // "data":"{\"level\":3}" and "myId":"".
        val bytes = toString().toByteArray(Charsets.UTF_8)
        val buffer = ByteBuffer.wrap(bytes)
        // The false flag marks the buffer as text rather than binary.
        dataChannel.send(DataChannel.Buffer(buffer, false))
    }

    /**
     * Overridden so logs and string templates show exactly the JSON that is sent.
     */
    override fun toString(): String {
        return gson.toJson(this).toString()
    }

}
