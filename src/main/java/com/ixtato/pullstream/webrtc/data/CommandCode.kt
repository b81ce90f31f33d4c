/*
 * The navigation and volume keys the client can press on the cloud phone, with their Android key
 * codes.
 */
package com.ixtato.pullstream.webrtc.data

enum class CommandCode(val code: Int) {
    HOME(3),
    BACK(4),
    VOICE_ADD(24),
    VOICE_DOWN(25),
    TASK(187)
}
