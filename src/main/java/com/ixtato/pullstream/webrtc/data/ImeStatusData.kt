/*
 * Payload of an ActionImeInput message: which keyboard types into the cloud phone.
 */
package com.ixtato.pullstream.webrtc.data

data class ImeStatusData(
    val imeiMode: ActionImeInputValue
)
