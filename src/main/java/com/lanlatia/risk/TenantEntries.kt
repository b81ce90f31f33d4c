package com.lanlatia.risk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON uses the SerialName text, so constant names can change without changing the JSON.
 */
@Serializable
enum class Tenant {
    @SerialName("Mobile app")
    MOBILE_APP,

    @SerialName("Scale")
    SCALE,

    @SerialName("PA checkout")
    PA_CHECKOUT,
}
