/*
 * Receives a remote configuration JSON response; implementations may throw JSONException.
 */
package app.remoteconfig;

import org.json.JSONException;
import org.json.JSONObject;

public interface RemoteConfigListener {

    void applyConfig(JSONObject response) throws JSONException;
}
