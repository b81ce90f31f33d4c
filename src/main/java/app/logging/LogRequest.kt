/*
 * Bundles the shared CommonData with a batch of events into one JSON object with a "data" array.
 */
package app.logging

import org.json.JSONArray
import org.json.JSONObject

data class LogRequest(
    val commonData: CommonData,
    val data: List<EventData>
) : LogPayload {
    companion object {
        /**
         * Static factory for Java callers; the ArrayList is stored as a read-only List.
         */
        @JvmStatic
        fun create(commonData: CommonData, data: ArrayList<EventData>) =
            LogRequest(commonData, data)
    }

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("commonData", commonData.toJson())
            put("data", JSONArray(data.map { it.toJson() }))
        }
    }
}
