/*
 * Holds an action command event as strings; camera, width and height may be null.
 */
package com.ixtato.pullstream.webrtc.data

data class ActionCommandEventTypeModel(
    val action: String,
    val value: String,
    val cameraId: String?,
    val width:String?,
    val height:String?
)
