/*
 * Feeds the SignalClient socket's messages into a SignalMessageCollector bound to the manager;
 * SwitchCoroutine launches it after rebuilding a dropped signaling connection.
 */
package app.dorvivo

import core.PullStreamManager
import core.SignalMessageCollector
import signaling.SignalClient

internal class SignalCollectRetryCoroutine(
    private val manager: PullStreamManager,
    private val connection: SignalClient
) {
    suspend operator fun invoke() {
        val flow = connection.socket?.messages
            ?: throw IllegalStateException("Call connect() first.")
        flow.collect(SignalMessageCollector(manager))
    }
}
