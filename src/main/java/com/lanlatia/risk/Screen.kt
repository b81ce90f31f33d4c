/*
 * Serializable holder for one screen path, which may be null.
 */
package com.lanlatia.risk

import kotlinx.serialization.Serializable

@Serializable
data class Screen(
    val path: String?
)
