/*
 * Converts instants between kotlin.time and java.time through epoch seconds plus nanoseconds of
 * the second, keeping nanosecond precision.
 */
package app.time

import kotlin.time.ExperimentalTime

@ExperimentalTime
@SinceKotlin("2.1")
fun kotlin.time.Instant.toJavaInstant(): java.time.Instant {
    return java.time.Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond.toLong())
}

/**
 * Converts a [java.time.Instant] to [kotlin.time.Instant].
 */
@ExperimentalTime
@SinceKotlin("2.1")
fun java.time.Instant.toKotlinInstant(): kotlin.time.Instant {
    return kotlin.time.Instant.fromEpochSeconds(epochSecond, nano)
}
