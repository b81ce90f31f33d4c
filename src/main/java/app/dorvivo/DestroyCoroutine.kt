/*
 * Runs internalDestroy while holding the monitor's mutex, serializing it with other locked
 * operations.
 */
package app.dorvivo

import monitor.PullMonitor

import kotlinx.coroutines.sync.withLock

suspend fun PullMonitor.destroy() = mutex.withLock { internalDestroy() }
