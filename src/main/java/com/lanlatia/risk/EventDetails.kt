/*
 * Nested event details; the timestamp serializes under the key createdAtUTC, not createdAtUtc.
 */
package com.lanlatia.risk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class EventDetails(
    val type: String,
    val screen: Screen,
    @SerialName("createdAtUTC") val createdAtUtc: Long,
)
