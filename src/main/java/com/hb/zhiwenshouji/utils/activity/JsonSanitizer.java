/*
 * Builds a filtered deep copy of a Gson tree, dropping credential, token, authorization and cookie
 * keys case-insensitively at every level. sanitizeForPath turns on the one exception: a top-level
 * "token" key for the slider endpoint.
 */
package com.hb.zhiwenshouji.utils.activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

public final class JsonSanitizer {
    public static JsonElement sanitize(JsonElement value, boolean allowBrowserToken) {
        if (value.isJsonObject()) {
            JsonObject output = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                String key = entry.getKey();
                String lower = key.toLowerCase(Locale.ROOT);
                boolean blocked = lower.equals("credential") || lower.equals("credentials")
                        || lower.equals("accesstoken") || lower.equals("browsercookie")
                        || lower.equals("token") || lower.equals("authorization")
                        || lower.equals("set-cookie") || lower.equals("cookie");
                // The exception needs the flag, the exact lowercase key "token" and a value
                // that is a JSON string; children are always given false, so only a
                // top-level token can survive.
                boolean cookieToken = allowBrowserToken && key.equals("token")
                        && entry.getValue().isJsonPrimitive() && entry.getValue().getAsJsonPrimitive().isString();
                if (!blocked || cookieToken) output.add(key, sanitize(entry.getValue(), false));
            }
            return output;
        }
        if (value.isJsonArray()) {
            JsonArray output = new JsonArray();
            for (JsonElement child : value.getAsJsonArray()) output.add(sanitize(child, false));
            return output;
        }
        return value.deepCopy();
    }

    public static JsonElement sanitizeForPath(String path, JsonElement value) {
        return sanitize(value, "/activit/anti-repeat/slider/get".equals(path));
    }
}
