/*
 * Collects the messages flow of the SignalClient's socket into a SignalMessageCollector for the
 * manager, suspending until the flow ends or the job is cancelled.
 */
package app.dorvivo

import core.PullStreamManager
import core.SignalMessageCollector
import signaling.SignalClient

internal class SignalCollectCoroutine(
    private val manager: PullStreamManager,
    private val connection: SignalClient
) {
    suspend operator fun invoke() {
        val flow = connection.socket?.messages
            ?: throw IllegalStateException("Call connect() first.")
        flow.collect(SignalMessageCollector(manager))
    }
}
