/*
 * The "type" of a data-channel message (ChannelData); the constant's name is what is sent.
 */
package com.ixtato.pullstream.webrtc.data

enum class ChannelDataType {
    ClickData,
    ActionInput,
    ActionClarity,
    ActionImeInput,
    ActionTrack,
    ActionCommandEvent,
    ActionRequestCloudDeviceInfo,
    ActionUpdateCloudStatus,
    ClipboardData,
    CloudClipData
}
