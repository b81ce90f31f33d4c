/*
 * Keyboard used for typing into the cloud phone: the cloud phone's own or the local one.
 */
package com.ixtato.pullstream.webrtc.data

enum class ActionImeInputValue {
    CLOUD,
    LOCAL
}
