/*
 * Turns one logged event (its lowercased severity, its name and its formatted creation date) into
 * a JSON object.
 */
package app.logging

import airtracker.model.Severity
import util.DateFormatter
import org.json.JSONObject
import java.util.Date
import java.util.Locale

data class EventData(
    val severity: Severity,
    val eventName: String,
    val dateCreated: Date,
    val extraInfo: Map<String, Any?>
) : LogPayload {
    override fun toJson(): JSONObject {
        val source: MutableMap<String, Any?> = mutableMapOf(
            "severity" to severity.toString().lowercase(Locale.ROOT),
            "eventName" to eventName,
            "dateCreated" to DateFormatter.format(dateCreated)
        )
        // Merged last, so extraInfo can override the three fixed keys; unlike CommonData, no null
        // filtering happens here.
        source.putAll(extraInfo)
        return JSONObject(source)
    }
}
