/*
 * Narrows a list of entries to those whose property is one of ten recognised attribute names,
 * returning a new list in the original order.
 */
package app.survey.review;

import java.util.ArrayList;
import app.surveys.models.JsonListUtils;

public final class AttributeFilter {
    // Keeps only the entries whose key is one of the supported attributes; entries without a key are skipped.
    public final Object filterAttributes(Object obj) {
        // The argument must be an ArrayList of these entries, or this cast throws
        // ClassCastException.
        ArrayList<JsonListUtils> arrayList = (ArrayList) obj;
        // Results go into a new list, so the input list is left unchanged.
        ArrayList arrayList2 = new ArrayList();
        for (JsonListUtils jsonListUtils : arrayList) {
            String str = jsonListUtils.property;
            if (str == null) {
                continue;
            }
            // Matching is exact and case-sensitive, so "Country" is dropped; duplicate entries
            // that match are all kept.
            switch (str) {
                case "days_since_signup":
                case "app_version":
                case "android_version":
                case "date":
                case "email":
                case "country":
                case "days_since_dismiss":
                case "app_version_v2":
                case "sessions_count":
                case "last_seen":
                    arrayList2.add(jsonListUtils);
                    break;
                default:
                    break;
            }
        }
        return arrayList2;
    }
}
