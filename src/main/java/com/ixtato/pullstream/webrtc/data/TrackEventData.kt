/*
 * Payload of an ActionTrack message: whether the client has muted the stream.
 */
package com.ixtato.pullstream.webrtc.data

data class TrackEventData(
    val mute: Boolean
)
