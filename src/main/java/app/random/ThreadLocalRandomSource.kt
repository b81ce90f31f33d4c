/*
 * Adapts Kotlin's Random API to java.util.concurrent.ThreadLocalRandom, and the file-level
 * suppression lets it extend the library-internal AbstractPlatformRandom.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

import kotlin.random.AbstractPlatformRandom

internal class ThreadLocalRandomSource : AbstractPlatformRandom() {
    /**
     * This is fetched on every access rather than cached, so each calling thread uses its own
     * generator, and the overrides below call ThreadLocalRandom's bounded methods directly.
     */
    override val impl: Random get() = ThreadLocalRandom.current()

    override fun nextLong(until: Long): Long =
        ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)

    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun nextDouble(until: Double): Double =
        ThreadLocalRandom.current().nextDouble(until)
}
