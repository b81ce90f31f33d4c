package json;

import com.google.gson.Gson;

/**
 * The one Gson the HTTP layer converts responses with.
 */
public class GsonProvider {
    private static final Gson GSON = new Gson();

    public static Gson provide() {
        return GSON;
    }
}
