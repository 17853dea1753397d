package storage;

import android.content.SharedPreferences;

/**
 * The explore search settings kept in the app's preferences: the last search text and the last
 * filter, each under its own key.
 */
public final class ExplorePreferences {
    public final SharedPreferences sharedPreferences;
    public final String searchPreference = "exploreSearchText";
    public final String filterPreference = "exploreSearchFilter";

    public ExplorePreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
