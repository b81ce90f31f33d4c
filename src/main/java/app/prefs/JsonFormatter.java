package app.prefs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pretty-prints a JSON object or array for the HTTP log; text that does not parse comes back as it
 * was.
 */
public class JsonFormatter {
    public static String formatJson(String json) {
        try {
            if (json.startsWith("{")) {
                return new JSONObject(json).toString(4);
            }
            if (json.startsWith("[")) {
                return new JSONArray(json).toString(4);
            }
        } catch (JSONException e) {
            return json;
        }
        return json;
    }
}
