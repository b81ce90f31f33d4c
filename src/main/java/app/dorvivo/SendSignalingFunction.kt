/*
 * Sends a signaling message, silently dropped without a session or signaling.
 */
package app.dorvivo

import com.ixtato.pullstream.webrtc.signal.SignalingMessage

import monitor.PullMonitor

fun PullMonitor.sendSignaling(message: SignalingMessage) {
    session?.signaling?.send(message)
}
