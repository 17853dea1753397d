/*
 * Builds a tree of sections from JSON, truncating display text. findBySlug picks one top-level
 * entry by slug and returns only its parsed children.
 */
package app.content;

import app.support.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Section {
    private Section(){}

    //region json deserialization
    public String name;
    public List<Section> subs;
    public String description;

    /**
     * Scans in array order and uses the first match, or returns null if none matches; getString
     * throws if an entry lacks "slug".
     */
    public static List<Section> findBySlug(JSONArray sections, String slug) throws JSONException {
        for (int i = 0; i < sections.length(); i += 1) {
            if (slug.equals(sections.getJSONObject(i).getString("slug"))) {
                // The whole matched object is parsed recursively, but only its child list is
                // returned.
                return parse(sections.getJSONObject(i)).subs;
            }
        }

        return null;
    }

    /**
     * Recursive: each object in "subs" becomes a child Section. Absent "name" or "description"
     * stay null, cut to 35 and 75 characters otherwise.
     */
    static public Section parse(JSONObject sectionObj) throws JSONException {
        Section section = new Section();
        if (sectionObj.has("name")) {
            section.name = StringUtils.truncateWithEllipsis(35, sectionObj.getString("name"));
        }
        if (sectionObj.has("description")) {
            section.description = StringUtils.truncateWithEllipsis(75, sectionObj.getString("description"));
        }
        ArrayList<Section> subs = new ArrayList<>();
        if (sectionObj.has("subs")) {
            JSONArray subsArray = sectionObj.getJSONArray("subs");
            for (int i = 0; i < subsArray.length(); i += 1) {
                subs.add(parse(subsArray.getJSONObject(i)));
            }
        }

        // Always a non-null list, empty when "subs" is absent.
        section.subs = subs;
        return section;
    }
    //endregion
}
