/*
 * Suspends while collecting session signaling messages into a MonitorCollector; missing signaling
 * raises IllegalStateException.
 */
package app.dorvivo

import monitor.MonitorCollector
import monitor.PullMonitor

import peer.PeerSession

suspend fun PullMonitor.collectSignalingFlow(session: PeerSession) {
    session.signaling?.messages
        ?.collect(MonitorCollector(this))
        ?: throw IllegalStateException("Call connect() first.")
}
