package surveycache;

/**
 * When surveys were last fetched, kept in the surveys' preferences.
 */
public final class SurveyFetchTime {
    public static int state;

    public static void setLastFetchTime(long time) {
        SurveyCache cache = SurveyCache.getInstance();
        if (cache != null) {
            cache.preferences.edit().putLong("survey_last_fetch_time", time).apply();
        }
    }
}
