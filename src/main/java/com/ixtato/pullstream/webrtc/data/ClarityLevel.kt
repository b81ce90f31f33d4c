/*
 * Lists the four clarity choices with their numeric levels and display labels; fromLevel returns
 * null for any other value, e.g. 5.
 */
package com.ixtato.pullstream.webrtc.data

/**
 * 画质等级枚举
 */
enum class ClarityLevel(
    val level: Int,
    val label: String
) {
    SMOOTH(1, "流畅"),
    AUTO(2, "标清"),
    HIGH(3, "高清"),
    SUPER(4, "超清");

    companion object {
        /**
         * 根据等级值获取枚举实例
         */
        fun fromLevel(level: Int): ClarityLevel? =
            values().firstOrNull { it.level == level }
    }
}
