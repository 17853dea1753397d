package com.mivetor.app.view.profile.settings;

import android.preference.PreferenceManager;

import com.mivetor.app.view.base.BaseActivity;

import account.LanguageCatalog;

import app.util.IntentUtils;
import app.util.LocaleUtils;

/**
 * Base of the settings screens: opens the policy pages they link to and tells which language the
 * app is shown in.
 */
public abstract class BaseSettingsActivity extends BaseActivity {

    /** Opens a policy page (terms, privacy) outside the app. */
    public static void fetchPolicies(BaseSettingsActivity activity, String url) {
        IntentUtils.openUrl(activity, url);
    }

    /** Whether the language is the one the app is shown in (the stored "userLanguage", e.g. "en_US" is "en"). */
    public static boolean isCurrentLanguage(BaseSettingsActivity activity, LanguageCatalog.Language language) {
        String userLanguage = PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("userLanguage", LocaleUtils.getUserLanguage(activity));
        return language.languageCode.equals(userLanguage.split("_")[0]);
    }
}
