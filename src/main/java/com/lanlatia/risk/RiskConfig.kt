/*
 * Holds environment, tenant and a timeout, defaulting to PRODUCTION, SCALE and 20,000 ms.
 */
package com.lanlatia.risk

class RiskConfig(
    val environment: Environment = Environment.PRODUCTION,
    val tenant: Tenant = Tenant.SCALE,
    val timeoutMillis: Long = 20_000,
) {
    /**
     * Passing false selects DEMO; the timeout keeps its default.
     */
    constructor(isProduction: Boolean = true, tenant: Tenant = Tenant.SCALE) : this(
        environment = if (isProduction) Environment.PRODUCTION else Environment.DEMO,
        tenant = tenant,
    )
}
