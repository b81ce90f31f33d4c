/*
 * A key press sent as ActionInput: the key code, its meta state and any text it carries.
 */
package com.ixtato.pullstream.webrtc.data

data class KeyEventData(
    val code: Int,
    val metaState: Int,
    val text: String
)
