/*
 * Told when a local offer has been applied (or failed to apply), so the engine knows it now
 * waits for the answer.
 */
package rtc

interface SdpEventListener {
    fun onOfferApplied(success: Boolean)
}
