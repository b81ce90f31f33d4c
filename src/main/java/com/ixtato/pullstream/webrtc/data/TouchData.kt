/*
 * One touch point sent as ClickData: type 0/1/2 = down/up/move, pointer id 0..9, x and y
 * normalized to 0..1, timestamp in ms since the pointer went down.
 */
package com.ixtato.pullstream.webrtc.data

data class TouchData(
    val type: Int,
    val id: Int,
    val x: Float,
    val y: Float,
    val timestamp: Int
)
