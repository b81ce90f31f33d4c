/*
 * State of the signaling socket reported by DorviVoState.OnSocketStateChanged.
 */
package com.ixtato.pullstream.webrtc.listener

enum class SocketStateType(val description: String) {
    CONNECT("信令已连接"),
    CLOSE("信令已关闭")
}
