/*
 * Moves one announcement page between its fields and JSON: toJson writes id, title, description,
 * the option labels and each asset's own JSON, and fromJson reads them back with defaults for
 * missing keys. The list helpers map whole arrays through these two methods and treat a null input
 * as empty.
 */
package models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page of an announcement: title, text, the button labels and its images.
 */
public final class AnnouncementItem implements Serializable {
    public long id;
    public String title;
    public String description;
    /**
     * Both lists start empty, and fromJson keeps them non-null even when their keys are absent
     * from the JSON.
     */
    public ArrayList<String> options = new ArrayList<>();
    public ArrayList<AnnouncementAsset> assets = new ArrayList<>();

    public JSONObject toJson() throws JSONException {
        JSONArray assetsJson = new JSONArray();
        for (AnnouncementAsset asset : assets) {
            assetsJson.put(asset.toJson());
        }
        // org.json drops a key whose value is null, so a null title or description is simply
        // absent and fromJson reads it back as null.
        return new JSONObject().put("id", id).put("title", title).put("description", description)
                .put("options", new JSONArray(options)).put("assets", assetsJson);
    }

    public static AnnouncementItem fromJson(JSONObject object) throws JSONException {
        AnnouncementItem item = new AnnouncementItem();
        item.id = object.optLong("id");
        item.title = object.optString("title", null);
        item.description = object.optString("description", null);
        JSONArray options = object.optJSONArray("options");
        if (options != null) {
            for (int i = 0; i < options.length(); i++) {
                // Every entry must be readable by getString, or the whole item fails with
                // JSONException.
                item.options.add(options.getString(i));
            }
        }
        item.assets = AnnouncementAsset.fromJsonArray(object.optJSONArray("assets"));
        return item;
    }

    public static JSONArray toJsonArray(List<AnnouncementItem> items) throws JSONException {
        JSONArray array = new JSONArray();
        if (items != null) {
            for (AnnouncementItem item : items) {
                array.put(item.toJson());
            }
        }
        return array;
    }

    public static ArrayList<AnnouncementItem> fromJsonArray(JSONArray array) throws JSONException {
        ArrayList<AnnouncementItem> items = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // getJSONObject throws for an element that is not an object, so one bad element
                // fails the whole list instead of being skipped.
                items.add(fromJson(array.getJSONObject(i)));
            }
        }
        return items;
    }
}
