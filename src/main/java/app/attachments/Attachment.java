/*
 * Contract for attachments that report a log type and serialize themselves to JSON.
 */
package app.attachments;

import org.json.JSONException;
import org.json.JSONObject;

public interface Attachment {
    String getLogType();

    JSONObject toJson() throws JSONException;
}
