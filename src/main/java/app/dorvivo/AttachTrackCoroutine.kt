/*
 * Hands a video track to the renderer, if one exists.
 */
package app.dorvivo

import org.webrtc.VideoTrack

import monitor.PullMonitor

suspend fun PullMonitor.attachTrack(track: VideoTrack) {
    renderer?.attach(track)
}
