/*
 * Wraps org.json's JSONObject and turns its checked JSONException into the unchecked
 * IllegalArgumentException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Read access to a JSON object. Malformed JSON or a value of the wrong type throws
 * IllegalArgumentException.
 */
public final class JsonData {
    private final JSONObject json;

    public JsonData(String json) {
        try {
            this.json = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Private, for wrapping nested objects without parsing text again.
     */
    private JsonData(JSONObject json) {
        this.json = json;
    }

    public boolean has(String key) {
        return json.has(key);
    }

    public JsonData getObject(String key) {
        try {
            // A missing key throws here as well, so call has first.
            return new JsonData(json.getJSONObject(key));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public int getInt(String key) {
        try {
            // org.json coerces a number-like string or a double here, so a value of 5.7 returns 5.
            return json.getInt(key);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
