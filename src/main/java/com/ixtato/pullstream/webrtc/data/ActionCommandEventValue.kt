/*
 * Value of an ActionCommandEvent: turn the media on or off.
 */
package com.ixtato.pullstream.webrtc.data

enum class ActionCommandEventValue {
    ENABLE,
    DISABLE
}
