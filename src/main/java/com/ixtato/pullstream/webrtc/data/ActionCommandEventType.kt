/*
 * Media the cloud phone asks the client to capture, in ActionCommandEvent messages.
 */
package com.ixtato.pullstream.webrtc.data

enum class ActionCommandEventType {
    ACTION_CONTROL_VIDEO_AND_AUDIO,
    ACTION_CONTROL_VIDEO,
    ACTION_CONTROL_AUDIO
}
