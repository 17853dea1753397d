package app.support;

import android.content.Context;

import app.control.ReportKind;
import features.FeatureFlags;
import app.settings5.SdkSettings;

public final class LocalizedStrings {


    /**
     * Resolve the localized label for the given report type. Reads a
     * custom value from the current {@code ReportKind} first; when none is
     * set (or it is blank) falls back to the {@code fallback} string
     * resource resolved from {@code context} in the effective locale.
     *
     * Returns an empty string when the fallback is needed but
     * {@code context} is null, so the result is never null.
     */
    public static String getLocalizedString(Context context, ReportKind.ReportType type, int fallback) {
        ReportKind kind = SdkSettings.getInstance().mode;
        // If kind is null, return fallback
        if (kind == null) {
            // A null context gives an empty string, so the result is never null.
            return context == null ? "" : RealmSchema.localize(fallback, context, FeatureFlags.getLocale(context), null);
        }
        String value = (String) kind.placeholders.values.get(type);
        // If it's not available, return fallback
        if (value == null || value.trim().isEmpty()) {
            return context == null ? "" : RealmSchema.localize(fallback, context, FeatureFlags.getLocale(context), null);
        }
        return value;
    }


    /**
     * Unlike getLocalizedString, this may return null when fallback is null.
     */
    public static String getLocalizedStringOrDefault(ReportKind.ReportType type, String fallback) {
        ReportKind kind;
        kind = SdkSettings.getInstance().mode;

        // If kind is null, return fallback
        if (kind == null) {
            return fallback;
        }

        String value = (String) kind.placeholders.values.get(type);
        // If it's not available, return fallback
        if (value == null || value.trim().equals("")) {
            return fallback;
        }

        return value;
    }

}
