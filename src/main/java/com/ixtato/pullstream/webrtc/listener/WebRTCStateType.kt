/*
 * Room states reported by DorviVoState.OnWebRTCStateChanged.
 */
package com.ixtato.pullstream.webrtc.listener

/**
 * Each constant carries only a fixed Chinese description; there is no numeric code or lookup.
 */
enum class WebRTCStateType(val description: String) {
    ENTER_ROOM("已进入房间"),
    ROOM_UPPER_LIMIT("房间人数已达上限"),
    CLOUD_NOT_AVAILABLE("云手机不可用"),
    FIRST_FRAME("首帧已渲染")
}
