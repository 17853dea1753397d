/*
 * A log entry that can serialize itself as a JSONObject.
 */
package app.datahub;

import org.json.JSONObject;

public interface LogSource {
    JSONObject toJson();
}
