/*
 * Builds the JSON object of session and device fields that a LogRequest sends once for its whole
 * batch of events.
 */
package app.logging

import com.lanlatia.airtracker.Environment
import org.json.JSONObject
import java.util.Locale

data class CommonData(
    val appName: String,
    val sessionId: String,
    val deviceId: String?,
    val appVersion: String?,
    val platform: String,
    val osVersion: String,
    val env: Environment,
    val extraInfo: Map<String, Any?>
) : LogPayload {
    override fun toJson(): JSONObject {
        val source: MutableMap<String, Any?> = mutableMapOf(
            "appName" to appName,
            "sessionId" to sessionId,
            "deviceId" to deviceId,
            "appVersion" to appVersion,
            "platform" to platform,
            "osVersion" to osVersion,
            "env" to env.toString().lowercase(Locale.ROOT)
        )
        // Merged after the fixed keys, so an extraInfo entry named, say, "platform" replaces the
        // built-in value.
        source.putAll(extraInfo)
        // Null entries, such as a missing deviceId, are dropped before building the JSON object.
        return JSONObject(source.filterValues { it != null })
    }
}
