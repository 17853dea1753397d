/*
 * Holds the app version strings used by announcement targeting and evaluates app_version_v2
 * conditions, logging each check.
 */
package app.announcements;

import android.content.SharedPreferences;

import app.settings5.PrefsEditor;
import app.settings5.ProcessInfo;
import app.support.InstabugLogger;
import app.surveys.models.JsonListUtils;
import app.surveys.util.SurveyHelper;

public final class AnnouncementValidator {
    /**
     * Both fields are filled by AnnouncementManager when it builds the validator.
     */
    public String appVersion;
    public String versionName;

    public static void log(String str) {
        InstabugLogger.logVerboseSilently("AnnouncementValidator", str);
    }

    /**
     * Operators other than greater_than and less_than compare appVersion as a string. Those two
     * instead compare the stored first-seen value for the current app version with the expected
     * number. A missing operator or value, a non-numeric number, or -1 on either side gives false.
     * Example: expected 1000, first seen 1500, greater_than gives true.
     */
    public final boolean validateAppVersion2(JsonListUtils jsonListUtils) {
        log("validateAppVersion(condition: " + jsonListUtils + ")");
        String str = jsonListUtils.operator;
        boolean valid = false;
        if (str != null && jsonListUtils.expectedValue != null) {
            if (!str.equals("greater_than") && !str.equals("less_than")) {
                return SurveyHelper.checkStringCondition(jsonListUtils, this.appVersion);
            }
            try {
                long parseLong = Long.parseLong(jsonListUtils.expectedValue);
                ProcessInfo.getInstance().getClass();
                long firstSeen;
                SharedPreferences preferences;
                if (PrefsEditor.getInstance() != null && (preferences = PrefsEditor.getInstance().preferences) != null) {
                    firstSeen = preferences.getLong("instabug_app_version_first_seen", -1L);
                } else {
                    firstSeen = -1L;
                }
                if (parseLong != -1L && firstSeen != -1L) {
                    if (str.equals("greater_than")) {
                        if (firstSeen > parseLong) {
                            valid = true;
                        }
                    } else if (str.equals("less_than")) {
                        return firstSeen < parseLong;
                    } else {
                        return false;
                    }
                }
            } catch (NumberFormatException unused) {
            }
        }
        return valid;
    }
}
