package filestore;

import org.json.JSONObject;

/**
 * A record the file stores keep on disk as one JSON object; null when it cannot be written.
 */
public interface SerializableRecord {
    JSONObject toJson();
}
