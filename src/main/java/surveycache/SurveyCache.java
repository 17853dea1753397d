package surveycache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The surveys' own preferences file; null until init is called with a context.
 */
public final class SurveyCache {
    private static SurveyCache instance;

    public final SharedPreferences preferences;

    private SurveyCache(Context context) {
        this.preferences = context.getSharedPreferences("instabug_survey", Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        instance = new SurveyCache(context);
    }

    public static SurveyCache getInstance() {
        return instance;
    }
}
