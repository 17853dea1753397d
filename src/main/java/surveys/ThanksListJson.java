/*
 * Converts thank-you page text to and from JSON. toJson writes one page, or a whole list as an
 * array, and fromJson reads an array back into new page objects in the same order.
 */
package surveys;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A thank-you page shown after a survey is answered: its title and subtitle.
 */
public final class ThanksListJson implements Serializable {
    public String title;
    public String subtitle;

    public JSONObject toJson() throws JSONException {
        // org.json drops a key put with a null value, so a null title or subtitle is left out of
        // the object.
        return new JSONObject().put("title", title).put("subtitle", subtitle);
    }

    public static JSONArray toJson(List<ThanksListJson> pages) throws JSONException {
        JSONArray array = new JSONArray();
        // A null list yields an empty array instead of an exception.
        if (pages != null) {
            for (ThanksListJson page : pages) {
                array.put(page.toJson());
            }
        }
        return array;
    }

    public static ArrayList<ThanksListJson> fromJson(JSONArray array) throws JSONException {
        ArrayList<ThanksListJson> pages = new ArrayList<>();
        // getJSONObject throws when an element is not an object, which aborts the whole read.
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            ThanksListJson page = new ThanksListJson();
            // A missing key becomes null, so a field omitted by toJson reads back as null.
            page.title = object.optString("title", null);
            page.subtitle = object.optString("subtitle", null);
            pages.add(page);
        }
        return pages;
    }
}
