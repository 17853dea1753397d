package models;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An image of an announcement item: its id, where the server keeps it and, once downloaded, the
 * local file it was saved to.
 */
public final class AnnouncementAsset implements Serializable {
    public long id;
    public String url;
    public String localPath;

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", id).put("url", url).put("local_path", localPath);
    }

    public static AnnouncementAsset fromJson(JSONObject object) {
        AnnouncementAsset asset = new AnnouncementAsset();
        asset.id = object.optLong("id");
        asset.url = object.optString("url", null);
        asset.localPath = object.optString("local_path", null);
        return asset;
    }

    public static ArrayList<AnnouncementAsset> fromJsonArray(JSONArray array) throws JSONException {
        ArrayList<AnnouncementAsset> assets = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                assets.add(fromJson(array.getJSONObject(i)));
            }
        }
        return assets;
    }
}
