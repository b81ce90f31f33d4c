/*
 * Failure codes a session reports in DorviVoState.Failure / Reconnect; fromCode maps a numeric
 * code to its constant and gives null for a code that is not listed.
 */
package com.ixtato.pullstream.webrtc.listener

enum class FailCode(val code: Int, val description: String) {
    NETWORK_UNAVAILABLE(10001, "网络不可用"),
    CONNECT_FAILED(10002, "连接失败"),
    CLOUD_NOT_READY(10004, "云手机没有就绪"),
    KICK_OUT(10005, "已被踢出房间"),
    TOKEN_INVALID(10006, "token 验证失败"),
    CONNECTION_LOST(10007, "连接已断开"),
    INIT_FAILED(10008, "初始化失败");

    companion object {
        @JvmStatic
        fun fromCode(code: Int): FailCode? = values().firstOrNull { it.code == code }
    }
}
