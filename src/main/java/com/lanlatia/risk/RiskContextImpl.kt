/*
 * Ties one environment and tenant to a risk session, keeping token, device and consent state in
 * the storage manager and app details in the data collector. Token and consent getters query
 * storage on every access and cache nothing here, so a value set is seen on the next read. Events
 * created here receive this context and the collector.
 */
package com.lanlatia.risk

import java.util.UUID

internal class RiskContextImpl(
    override val environment: Environment,
    override val tenant: Tenant,
    private val storageManager: StorageManager,
    private val dataCollector: DataCollector
) : RiskContext {

    /**
     * Generated once per instance, so the session id stays fixed for this context's life while
     * deviceId comes from storage.
     */
    override val sessionId: UUID = UUID.randomUUID()

    override fun setAuthToken(authToken: String?) {
        storageManager.setAuthToken(authToken)
    }

    override val authToken: String?
        get() = storageManager.authToken

    override val refreshToken: String?
        get() = storageManager.refreshToken


    /**
     * Only forwards to setAuthToken, so changing that method changes both.
     */
    override fun updateAuthToken(authToken: String?) {
        setAuthToken(authToken)
    }

    override fun setRefreshToken(refreshToken: String?) {
        storageManager.setRefreshToken(refreshToken)
    }

    override fun updateRefreshToken(refreshToken: String?) {
        setRefreshToken(refreshToken)
    }

    override val deviceId: UUID
        get() = storageManager.deviceId

    override val isConsentGiven: Boolean
        get() = storageManager.isConsentGiven

    override fun setConsentGiven(given: Boolean) {
        storageManager.setConsentGiven(given)
    }

    override fun createEvent(eventType: String, category: String?, value: Long): Event {
        return Event(this, dataCollector, eventType, category, value)
    }

    override val userAgent: String
        get() = dataCollector.getUserAgent()

    override fun description(): String {
        val appName = dataCollector.getAppName()
        val env = environment.name
        val tenantValue = tenant.name
        val devId = deviceId
        val sessId = sessionId

        return """
            Lanlatia Risk started with context:
            App name: $appName
            Environment: $env
            Tenant: $tenantValue
            Device ID: $devId
            Session ID: $sessId
        """.trimIndent()
    }
}
