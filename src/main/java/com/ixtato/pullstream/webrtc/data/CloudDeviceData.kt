/*
 * Device info the cloud phone sends in ActionUpdateCloudStatus: screen rotation, size, system UI
 * visibility and the current clarity level.
 */
package com.ixtato.pullstream.webrtc.data

data class CloudDeviceData(
    val angle: Int,
    val clientHeight: Int,
    val clientWidth: Int,
    val realtimeSystemUIVisibility: Int,
    val clarity: Int
)
