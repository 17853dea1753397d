package model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A feature the user asks for: its title and description, and who asks (email, name and the
 * device's push token, so replies can reach them).
 */
public final class FeatureRequest {
    public final String email;
    public final String name;
    public final String pushToken;
    public String title;
    public String description;

    public FeatureRequest(String email, String name, String pushToken) {
        this.email = email;
        this.name = name;
        this.pushToken = pushToken;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("title", title).put("description", description);
    }
}
