/*
 * Collects session signaling messages into a MonitorCollector; a session without signaling throws
 * IllegalStateException.
 */
package app.dorvivo

import monitor.MonitorCollector
import monitor.PullMonitor

import peer.PeerSession

suspend fun PullMonitor.collectSignaling(session: PeerSession) {
    session.signaling?.messages
        ?.collect(MonitorCollector(this)) 
        ?: throw IllegalStateException("Call connect() first.")
}
