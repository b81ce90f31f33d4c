/*
 * Holds one serializable event record, assembled by the secondary constructor from a RiskContext's
 * ids and tenant plus DataCollector-built app and device info.
 */
package com.lanlatia.risk

import java.util.UUID

import kotlinx.serialization.Serializable

/**
 * UUID fields go through UuidSerializer; accountId and userId may be null.
 */
@Serializable
internal data class Event(
    @Serializable(with = UuidSerializer::class) val eventId: UUID,
    val accountId: String?,
    val userId: String?,
    @Serializable(with = UuidSerializer::class) val deviceId: UUID,
    @Serializable(with = UuidSerializer::class) val sessionId: UUID,
    val tenant: Tenant,
    val app: AppInfo,
    val device: DeviceInfo,
    val event: EventDetails,
) {
    /**
     * Draws a fresh random eventId on each call, so identical inputs still yield unequal events.
     */
    constructor(
        riskContext: RiskContext,
        dataCollector: DataCollector,
        eventType: String,
        screenPath: String?,
        createdAtUtc: Long,
    ) : this(
        eventId = UUID.randomUUID(),
        accountId = riskContext.authToken,
        userId = riskContext.refreshToken,
        deviceId = riskContext.deviceId,
        sessionId = riskContext.sessionId,
        tenant = riskContext.tenant,
        app = AppInfo(dataCollector),
        device = DeviceInfo(dataCollector),
        event = EventDetails(
            type = eventType,
            screen = Screen(
                path = screenPath,
            ),
            createdAtUtc = createdAtUtc,
        ),
    )
}
