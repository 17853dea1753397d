/*
 * Keeps a local table of announcements in step with the server and picks which stored one to
 * display. fetchAnnouncements calls the network service only when more than 10 seconds have passed
 * since the stored last fetch time. A successful reply goes to onFetchSucceeded, which removes
 * stored rows the server no longer lists, then processAnnouncements inserts or updates the rest,
 * and checkAnnouncementsToShow hands off to showEligibleAnnouncement. A failed or throttled fetch
 * also ends in that display path. showEligibleAnnouncement filters type 101 announcements through
 * checkPrimitiveType and the helper checks, falls back to type 100 ones, and shares the lazily
 * built validator and the isFetching flag.
 */
package app.announcements;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;

import announcement.db.AnnouncementAssetDownloader;
import announcement.db.AnnouncementDatabase;
import announcement.db.AnnouncementInserter;
import models.Announcement;
import announcement.network.AnnouncementsService;
import announcement.settings.AnnouncementsPreferences;
import announcement.settings.AnnouncementsSettings;

import mv.concurrent.BackgroundExecutor;
import app.control.ActionRunnable;
import app.control.ContextProvider;
import core.CoreSettings;
import app.control.FeatureState;
import app.database.DatabaseManager;
import database.DatabaseSession;
import app.device.SdkInfo;
import logging.Logger2;
import features.FeatureFlags;
import app.location.CountryInfo;
import app.prefs.PreferenceFactory;
import app.prefs.SecurePreferences;
import app.sdk.api.Request2;
import app.settings5.ProcessInfo;
import app.support.CountryInfoParser;
import app.support.DeviceUtils;
import app.support.InstabugLogger;
import app.support.LocaleUtils;
import app.support.TaskRunnable;
import app.support.StringUtils;
import app.surveys.models.AssessmentModeFragment;
import survey.CacheEntry;
import app.surveys.models.JsonListUtils;
import survey.SurveyTargeting;
import app.surveys.util.SurveyHelper;
import app.ui.ServiceLocator;
import app.ui.ShowAnnouncementRunnable;
import app.user.SessionInfo;

import com.mivetor.app.view.session.SessionTaskRunnable;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import survey.db.SurveyDbUtils;

public final class AnnouncementManager {
    /**
     * Process-wide instance created by getInstance; the context passed on the first call is the
     * one kept, and later contexts are ignored.
     */
    public static AnnouncementManager instance;
    public AnnouncementValidator validator;
    /**
     * While true, showEligibleAnnouncement does nothing; onFetchSucceeded resets it to false once
     * the new data is stored and the display check has run.
     */
    public boolean isFetching = false;
    /**
     * May be null, in which case fetchAnnouncements returns without doing anything.
     */
    public final Context context;

    /**
     * Schedules a session task on the background executor as soon as the manager is built; with a
     * null context nothing is scheduled and only an error is logged, but the instance is still
     * created and cached by getInstance.
     */
    public AnnouncementManager(Context context) {
        this.context = context;
        if (context != null) {
            BackgroundExecutor.execute(new SessionTaskRunnable(25));
        } else {
            InstabugLogger.logError("IBG-Surveys", "Couldn't sync announcements due to null context");
        }
    }

    /**
     * Lazy accessor with no locking; once the instance exists the context argument is ignored.
     */
    public static AnnouncementManager getInstance(Context context) {
        if (instance == null) {
            instance = new AnnouncementManager(context);
        }
        return instance;
    }

    /**
     * Posts the announcement for display on the action runner unless an announcement screen is
     * already the top activity, so a second one is not started over it. Does nothing when the
     * application context is not yet available.
     */
    public static void showAnnouncement(Announcement announcement) {
        Context appContext = ContextProvider.getApplicationContext();
        if (appContext != null) {
            // "activity" is the activity-manager service name; at most one running task is
            // requested, and the class name of its top activity decides whether an announcement is
            // already on screen.
            ComponentName componentName = ((ActivityManager.RunningTaskInfo) ((ActivityManager) appContext.getSystemService("activity")).getRunningTasks(1).get(0)).topActivity;
            String className = componentName != null ? componentName.getClassName() : "";
            if (!AnnouncementActivity.class.getName().equals(className)) {
                ServiceLocator serviceLocator = ServiceLocator.getInstance();
                serviceLocator.getClass();
                // The runnable is stored on the service locator as its primary task before it is
                // posted, so the locator keeps a reference to the job being run.
                serviceLocator.primaryTask = new ShowAnnouncementRunnable(serviceLocator, announcement);
                ActionRunnable.getInstance().post(serviceLocator.primaryTask);
                return;
            }
            InstabugLogger.logVerbose("IBG-Surveys", "An announcement is being displayed. Skip showing another one");
        }
    }

    /**
     * Reconciles each fetched announcement with the table. A row already stored by id gets its
     * assets downloaded again when its assets status is 0, and is rewritten in the background only
     * if its paused flag or current locale changed. An unknown announcement is downloaded and
     * inserted only if it is not paused, so paused new ones are not stored. Null entries are
     * skipped.
     */
    public static void processAnnouncements(ArrayList arrayList) {
        Iterator<Announcement> it = arrayList.iterator();
        while (it.hasNext()) {
            Announcement next = it.next();
            if (next != null) {
                long announcementId = next.id;
                // Each announcement opens its own session just for the existence check; every path
                // below closes it, including the rethrow of an unexpected Throwable.
                DatabaseSession session = DatabaseManager.getInstance().openDatabase();
                boolean exists = false;
                boolean closeSession = true;
                try {
                    try {
                        Cursor cursor = session.query("announcement_table", null, "announcement_id=? ", new String[]{String.valueOf(announcementId)}, null);
                        if (cursor == null) {
                            // A null cursor leaves the existence check false and the session is
                            // closed below; the announcement is then treated as new.
                            closeSession = false;
                        } else {
                            boolean found;
                            try (Cursor openCursor = cursor) {
                                found = openCursor.moveToFirst();
                            }
                            exists = found;
                        }
                    } catch (Exception | OutOfMemoryError e) {
                        Logger2.report(0, "check announcement Existing failed due to " + e.getMessage(), e);
                    }
                } catch (Throwable th) {
                    session.close();
                    throw th;
                }
                if (closeSession) {
                    session.close();
                } else {
                    // without a cursor the session is closed under its lock
                    synchronized (session) {
                        session.close();
                    }
                }
                if (exists) {
                    Announcement stored = SurveyDbUtils.getAnnouncement(next.id);
                    // A change is only detected against a stored copy; if the lookup returns null
                    // both flags stay false and no rewrite is queued.
                    boolean pausedChanged = (stored == null || stored.paused == next.paused) ? false : true;
                    // A null incoming locale never counts as a change. Example: stored locale en
                    // and incoming ar give true; incoming null gives false.
                    boolean localeChanged = (stored == null || next.localization.currentLocale == null || next.localization.currentLocale.equals(stored.localization.currentLocale)) ? false : true;
                    // This download runs on every fetch for a status-0 row, whether or not
                    // anything else changed.
                    if (next.assetsStatus == 0) {
                        AnnouncementAssetDownloader.downloadAssets(next);
                    }
                    if (pausedChanged || localeChanged) {
                        BackgroundExecutor.execute(new AnnouncementInserter(next, pausedChanged, localeChanged));
                    }
                } else if (!next.paused) {
                    AnnouncementAssetDownloader.downloadAssets(next);
                    SurveyDbUtils.insertAnnouncement(next);
                }
            }
        }
    }

    /**
     * Every reported failure still falls back to the locally stored announcements, so display does
     * not depend on this fetch succeeding.
     */
    public final void onFetchFailed(Throwable th) {
        InstabugLogger.logError("IBG-Surveys", "Announcement Fetching Failed due to " + th.getMessage());
        checkAnnouncementsToShow();
    }

    /**
     * Fetches for the given plan key only when a context exists, a positive LAST_FETCHED_AT value
     * is already stored in the shared preferences, and the ANNOUNCEMENTS feature is ENABLED;
     * otherwise it returns without fetching or showing anything.
     */
    public final void fetchAnnouncements(String planKey) {
        if (context != null) {
            try {
                CoreSettings.getInstance().getClass();
                if (ContextProvider.getApplicationContext() != null) {
                    SharedPreferences sharedPreferences = PreferenceFactory.getPreferences();
                    // Stays 0 when the announcement preferences hold no store and becomes -1 when
                    // there is no preferences instance; either way the elapsed time below exceeds
                    // 10 seconds and a fetch starts.
                    long lastFetchTime = 0L;
                    if ((sharedPreferences == null ? 0L : sharedPreferences.getLong("LAST_FETCHED_AT", 0L)) > 0L) {
                        if (FeatureFlags.getFeatureState("ANNOUNCEMENTS") == FeatureState.ENABLED) {
                            long currentTimeMillis = TimeUtils.currentTimeMillis();
                            AnnouncementsSettings.getInstance().getClass();
                            if (AnnouncementsPreferences.getInstance() != null) {
                                SecurePreferences preferences = AnnouncementsPreferences.getInstance().preferences;
                                if (preferences != null) {
                                    lastFetchTime = preferences.getLong("announcements_last_fetch_time", 0L);
                                }
                            } else {
                                lastFetchTime = -1;
                            }
                            // Throttle on elapsed milliseconds. Example: last fetch at 50000 and
                            // now 58000 give 8000, which is not above 10000, so the network is
                            // skipped and stored announcements are evaluated instead.
                            if (currentTimeMillis - lastFetchTime > 10000) {
                                AnnouncementsService.getInstance().fetchAnnouncements(planKey, new Request2.RequestCallback() {
                                    // Network errors and disconnection are ignored here; unlike
                                    // onFailed, neither one falls back to the stored
                                    // announcements.
                                    @Override
                                    public final void onNetworkError(IOException iOException) {
                                    }

                                    @Override
                                    public final void onFailed(Object obj) {
                                        Throwable th = (Throwable) obj;
                                        AnnouncementManager.this.onFetchFailed(th);
                                    }

                                    @Override
                                    public final void onDisconnected() {
                                    }

                                    @Override
                                    public final void onSucceeded(Object obj) {
                                        JSONObject json = (JSONObject) obj;
                                        AnnouncementManager manager = AnnouncementManager.this;
                                        try {
                                            // The last-fetched time is recorded before the body is
                                            // parsed, so it is updated even when parsing then
                                            // fails.
                                            AnnouncementsSettings store = AnnouncementsSettings.getInstance();
                                            long currentTimeMillis = TimeUtils.currentTimeMillis();
                                            store.getClass();
                                            AnnouncementsSettings.setLastFetchedAt(currentTimeMillis);
                                            if (json != null) {
                                                // A missing "published" array throws JSONException
                                                // and is handled as a failed fetch; each element is
                                                // reparsed from its string form into a new
                                                // Announcement, keeping server order.
                                                JSONArray jSONArray = json.getJSONArray("published");
                                                ArrayList arrayList = new ArrayList();
                                                for (int i = 0; i < jSONArray.length(); i++) {
                                                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                                                    Announcement announcement = new Announcement();
                                                    announcement.fromJson(jSONObject.toString());
                                                    arrayList.add(announcement);
                                                }
                                                manager.onFetchSucceeded(arrayList);
                                                return;
                                            }
                                            // A null body is treated as a failure with a
                                            // NullPointerException built here, so the fallback
                                            // path still runs.
                                            manager.onFetchFailed(new NullPointerException("json response is null"));
                                        } catch (JSONException e) {
                                            manager.onFetchFailed(e);
                                        }
                                    }
                                });
                            } else {
                                showEligibleAnnouncement();
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // A JSONException while starting the request takes the same failure path, which
                // falls back to stored announcements, and is then logged with its stack trace.
                onFetchFailed(e);
                InstabugLogger.logErrorWithThrowable("IBG-Surveys", "Something went wrong while fetching announcements", e);
            }
        }
    }

    /**
     * Applies a successful fetch: records the current locale, removes stored announcements absent
     * from the new list (their user-interaction records first, then their rows), stores or updates
     * the fetched ones, and finally runs the display check. Returns at once, changing nothing, if
     * ContextProvider is not initialized.
     */
    public final void onFetchSucceeded(ArrayList<Announcement> arrayList) {
        InstabugLogger.logVerbose("IBG-Surveys", "Announcement Fetching Succeeded");
        if (!ContextProvider.isInitialized()) {
            return;
        }
        Context appContext = context;
        if (appContext != null) {
            // The locale string is written under announcement_last_retrieved_locale with an
            // asynchronous apply; nothing is written if the preferences instance or its editor is
            // missing.
            String locale = LocaleUtils.getLocaleString(FeatureFlags.getLocale(appContext));
            if (AnnouncementsPreferences.getInstance() != null) {
                SharedPreferences.Editor editor = AnnouncementsPreferences.getInstance().editor;
                if (editor != null) {
                    editor.putString("announcement_last_retrieved_locale", locale);
                    editor.apply();
                }
            }
        }
        Iterator<Announcement> it = arrayList.iterator();
        while (it.hasNext()) {
            Announcement next = it.next();
            int type = next.type;
            AnnouncementsSettings settings;
            AssessmentModeFragment frequency;
            if (type == 101) {
                settings = AnnouncementsSettings.getInstance();
                frequency = next.interaction.targeting.frequency;
            } else if (type == 100) {
                settings = AnnouncementsSettings.getInstance();
                frequency = next.interaction.targeting.frequency;
            } else {
                continue;
            }
            int frequencyType = frequency.type;
            settings.getClass();
        }
        // Withdrawn announcements are found through contains, so this relies on Announcement
        // equality: any stored entry not equal to a fetched one is treated as gone.
        ArrayList<Announcement> storedAnnouncements = AnnouncementDatabase.getAllAnnouncements();
        String userUuid = SessionInfo.getUserUuid();
        ArrayList userInteractions = new ArrayList();
        Iterator<Announcement> it2 = storedAnnouncements.iterator();
        while (it2.hasNext()) {
            Announcement stored = it2.next();
            if (!arrayList.contains(stored)) {
                // Interaction records of the current user are looked up by announcement id and
                // collected so they can be deleted in one batch call.
                CacheEntry userInteraction = SurveyDbUtils.getUserInteraction(1, userUuid, stored.id);
                if (userInteraction != null) {
                    userInteractions.add(userInteraction);
                }
            }
        }
        if (!userInteractions.isEmpty()) {
            SurveyDbUtils.deleteUserInteractions(userInteractions);
        }
        // This pass must follow the interaction cleanup because it deletes the rows whose ids the
        // first pass read; the table is read again here instead of reusing the earlier list.
        Iterator<Announcement> it3 = AnnouncementDatabase.getAllAnnouncements().iterator();
        while (it3.hasNext()) {
            Announcement stored = it3.next();
            if (!arrayList.contains(stored)) {
                String storedId = String.valueOf(stored.id);
                // Each delete runs in its own transaction while holding the AnnouncementDatabase
                // class lock; the finally block ends the transaction and closes the session even
                // if the delete throws, in which case that row is left in place.
                synchronized (AnnouncementDatabase.class) {
                    DatabaseSession session = DatabaseManager.getInstance().openDatabase();
                    String[] whereArgs = {storedId};
                    session.beginTransaction();
                    try {
                        session.delete("announcement_table", "announcement_id=? ", whereArgs);
                        session.setTransactionSuccessful();
                    } finally {
                        session.endTransaction();
                        session.close();
                    }
                }
            }
        }
        // Deletions come first so processAnnouncements works against current rows only; the
        // display check then runs on the refreshed table before isFetching is cleared.
        processAnnouncements(arrayList);
        checkAnnouncementsToShow();
        isFetching = false;
    }

    /**
     * Chooses at most one stored announcement and starts it on the background executor. Type 101
     * announcements that pass their targeting rules and repetition check win; only when none
     * qualifies are type 100 ones considered. Nothing happens if the ANNOUNCEMENTS feature is
     * unavailable or not ENABLED, or while isFetching is true.
     */
    public final void showEligibleAnnouncement() {
        if (FeatureFlags.isFeatureAvailable("ANNOUNCEMENTS") && FeatureFlags.getFeatureState("ANNOUNCEMENTS") == FeatureState.ENABLED && !this.isFetching) {
            // The validator is built once from the package version name and the device-reported
            // app version, then reused for the manager's lifetime, so a version change within the
            // same process is not picked up.
            if (this.validator == null) {
                Context appContext = this.context;
                String versionName = SdkInfo.getPackageInfo(appContext).versionName;
                String appVersion = DeviceUtils.getAppVersion(appContext);
                AnnouncementValidator newValidator = new AnnouncementValidator();
                newValidator.versionName = versionName;
                newValidator.appVersion = appVersion;
                this.validator = newValidator;
            }
            AnnouncementValidator announcementValidator = this.validator;
            ArrayList<Announcement> announcementsByType = AnnouncementDatabase.getAnnouncementsByType(101);
            ArrayList<Announcement> eligibleAnnouncements = new ArrayList<>();
            if (announcementsByType.size() > 0) {
                Iterator<Announcement> it = announcementsByType.iterator();
                while (it.hasNext()) {
                    Announcement next = it.next();
                    AnnouncementValidator.log("checkStringCondition(announcement: " + next + ")");
                    ArrayList<JsonListUtils> primitiveTypes = next.interaction.targeting.getPrimitiveTypes();
                    String operator = next.interaction.targeting.conditionsOperator;
                    int size = primitiveTypes.size();
                    AnnouncementValidator.log("checkPrimitiveTypes(primitiveTypesConditions: " + size + ", conditionsOperator: " + operator + ")");
                    // The seed only matters when there are no primitive conditions: the result is
                    // then true for "and" and false for any other operator. With conditions, the
                    // first one's result replaces the seed.
                    boolean primitiveTypesValid = operator.equals("and");
                    for (int i = 0; i < size; i++) {
                        JsonListUtils jsonListUtils = primitiveTypes.get(i);
                        AnnouncementValidator.log("checkPrimitiveType(primitiveTypeCondition: " + jsonListUtils + ")");
                        boolean conditionValid = checkPrimitiveType(jsonListUtils, announcementValidator);
                        // Later conditions fold into the running result: "or" combines with OR,
                        // any other operator with AND. Example with "or" and results false, true,
                        // false: false, then true, then true.
                        if (i != 0) {
                            if ("or".equals(operator)) {
                                conditionValid |= primitiveTypesValid;
                            } else {
                                conditionValid &= primitiveTypesValid;
                            }
                        }
                        primitiveTypesValid = conditionValid;
                    }
                    AnnouncementValidator.log("primitiveTypesValidity: " + primitiveTypesValid);
                    boolean checkCustomAttributesConditions2 = SurveyHelper.checkCustomAttributesConditions(next.interaction.targeting.conditionsOperator, next.interaction.targeting.customAttributes);
                    AnnouncementValidator.log("customAttributesValidity: " + checkCustomAttributesConditions2);
                    boolean checkUserEventConditions = SurveyHelper.checkUserEventConditions(next.interaction.targeting.conditionsOperator, next.interaction.targeting.userEvents);
                    AnnouncementValidator.log("userEventsValidity: " + checkUserEventConditions);
                    // An announcement with no user events, custom attributes or primitive
                    // conditions qualifies outright. Otherwise the three group results are
                    // combined, any one sufficing for "or" and all three needed otherwise, and the
                    // repetition check must still pass.
                    if (next.interaction.targeting.userEvents.size() <= 0 && next.interaction.targeting.customAttributes.size() <= 0 && next.interaction.targeting.getPrimitiveTypes().size() <= 0
                            || ("or".equals(next.interaction.targeting.conditionsOperator) ? primitiveTypesValid || checkCustomAttributesConditions2 || checkUserEventConditions : primitiveTypesValid && checkCustomAttributesConditions2 && checkUserEventConditions)) {
                        boolean shouldShow = next.shouldShow();
                        AnnouncementValidator.log("validateShowingRepetition(announcement: " + next + "). ShouldShow ? " + shouldShow);
                        if (shouldShow) {
                            eligibleAnnouncements.add(next);
                        }
                    }
                }
            }
            List<Announcement> candidates;
            if (eligibleAnnouncements.size() == 0) {
                ArrayList<Announcement> updateAnnouncements = AnnouncementDatabase.getAnnouncementsByType(100);
                ArrayList<Announcement> eligibleUpdates = new ArrayList<>();
                if (updateAnnouncements.size() > 0) {
                    Iterator<Announcement> it2 = updateAnnouncements.iterator();
                    while (it2.hasNext()) {
                        Announcement next2 = it2.next();
                        // A type 100 candidate is skipped when there is no application context or
                        // when the package info lookup fails.
                        if (ContextProvider.getApplicationContext() == null) {
                            continue;
                        }
                        Context appContext = ContextProvider.getApplicationContext();
                        long firstInstallTime;
                        long lastUpdateTime;
                        try {
                            firstInstallTime = appContext.getPackageManager().getPackageInfo(SdkInfo.getPackageName(appContext), 0).firstInstallTime;
                            lastUpdateTime = appContext.getPackageManager().getPackageInfo(SdkInfo.getPackageName(appContext), 0).lastUpdateTime;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            continue;
                        }
                        // update announcements only apply once the app has been updated
                        if (firstInstallTime == lastUpdateTime) {
                            continue;
                        }
                        // Only the first primitive condition with property app_version_v2 is used;
                        // a type 100 announcement without one does not qualify.
                        JsonListUtils targetCondition = null;
                        if (next2 != null) {
                            AnnouncementValidator.log("getTargetVersionCondition(announcementId: " + next2.id + ")");
                            Iterator<JsonListUtils> it3 = next2.interaction.targeting.getPrimitiveTypes().iterator();
                            while (it3.hasNext()) {
                                JsonListUtils condition = it3.next();
                                String key = condition.property;
                                if (key != null && key.equals("app_version_v2")) {
                                    AnnouncementValidator.log("condition: " + condition);
                                    targetCondition = condition;
                                    break;
                                }
                            }
                        } else {
                            AnnouncementValidator.log("getTargetVersionCondition(announcement: null)");
                        }
                        // The app_version_v2 check, the repetition check and an assets status of 1
                        // are all required; the type 101 path does not check assets status.
                        if (targetCondition != null && announcementValidator.validateAppVersion2(targetCondition)) {
                            boolean shouldShow = next2.shouldShow();
                            AnnouncementValidator.log("validateShowingRepetition(announcement: " + next2 + "). ShouldShow ? " + shouldShow);
                            if (shouldShow && next2.assetsStatus == 1) {
                                eligibleUpdates.add(next2);
                            }
                        }
                    }
                }
                candidates = eligibleUpdates;
            } else {
                candidates = eligibleAnnouncements;
            }
            Announcement firstAnnouncement;
            // The first candidate in the order the database returned is shown; the others are left
            // for a later call.
            if (candidates.size() > 0) {
                firstAnnouncement = candidates.get(0);
                AnnouncementValidator.log("getFirstValidAnnouncement:" + candidates.size() + " available announcements");
                AnnouncementValidator.log("getFirstValidAnnouncement: " + firstAnnouncement);
            } else {
                AnnouncementValidator.log("getFirstValidAnnouncement: no valid announcements. Returning null...");
                firstAnnouncement = null;
            }
            if (firstAnnouncement != null) {
                BackgroundExecutor.execute(new TaskRunnable(this, 7, firstAnnouncement));
            }
        }
    }

    /**
     * Evaluates one primitive targeting condition against device, app or user data. A null or
     * unknown property yields false, as do, for most properties, a null or unknown operator, so
     * unrecognized conditions do not match.
     */
    private static boolean checkPrimitiveType(JsonListUtils condition, AnnouncementValidator announcementValidator) {
        String key = condition.property;
        if (key == null) {
            return false;
        }
        switch (key) {
            case "app_version": {
                AnnouncementValidator.log("validateAppVersion(condition: " + condition + ")");
                String value = condition.expectedValue;
                String targetVersion = null;
                if (value != null) {
                    // Only the first dotted run of digits is compared. Example: "v2.10.3-beta"
                    // yields 2.10.3; a value with no digits yields null.
                    Matcher matcher = Pattern.compile("\\d+(\\.\\d+)*").matcher(value);
                    if (matcher.find()) {
                        targetVersion = matcher.group(0);
                    }
                }
                String appVersion = announcementValidator.appVersion;
                String currentVersion = null;
                if (appVersion != null) {
                    Matcher matcher = Pattern.compile("\\d+(\\.\\d+)*").matcher(appVersion);
                    if (matcher.find()) {
                        currentVersion = matcher.group(0);
                    }
                }
                // Without a numeric target the condition falls back to a string comparison against
                // the package version name rather than the app version.
                if (targetVersion == null) {
                    return SurveyHelper.checkStringCondition(condition, announcementValidator.versionName);
                }
                if (currentVersion == null) {
                    return false;
                }
                int comparison;
                try {
                    comparison = StringUtils.compareVersions(currentVersion, targetVersion);
                } catch (NumberFormatException e) {
                    return false;
                }
                String operator = condition.operator;
                if (operator == null) {
                    return false;
                }
                // Each operator needs an exact result from compareVersions: greater_than needs 1
                // and less_than needs -1, not just any positive or negative value.
                switch (operator) {
                    case "greater_than":
                        return comparison == 1;
                    case "equal":
                        return comparison == 0;
                    case "less_than":
                        return comparison == -1;
                    case "not_equal":
                        return comparison != 0;
                    default:
                        return false;
                }
            }
            case "android_version": {
                AnnouncementValidator.log("validateOSApiLevel(condition: " + condition + ")");
                // Example: expected value 29 with greater_than matches a device reporting API
                // level 33.
                int sdkInt = Build.VERSION.SDK_INT;
                AnnouncementValidator.log("Build.VERSION.SDK_INT: " + sdkInt);
                String value = condition.expectedValue;
                if (value != null && condition.operator != null) {
                    int parseInt = Integer.parseInt(value);
                    switch (condition.operator) {
                        case "greater_than":
                            return sdkInt > parseInt;
                        case "equal":
                            return sdkInt == parseInt;
                        case "less_than":
                            return sdkInt < parseInt;
                        case "not_equal":
                            return sdkInt != parseInt;
                        default:
                            return false;
                    }
                }
                return false;
            }
            case "email": {
                String userEmail = SessionInfo.getUserEmail();
                AnnouncementValidator.log("validateUserEmail(condition: " + condition + "). userEmail: " + userEmail);
                return SurveyHelper.checkStringCondition(condition, userEmail);
            }
            case "country": {
                String countryJson;
                SecurePreferences preferences;
                // The country comes from a JSON string cached in the announcement preferences
                // under survey_resolve_country_code; if it is absent or does not parse to a
                // CountryInfo, the condition fails.
                if (AnnouncementsPreferences.getInstance() != null && (preferences = AnnouncementsPreferences.getInstance().preferences) != null) {
                    countryJson = preferences.getString("survey_resolve_country_code", null);
                } else {
                    countryJson = null;
                }
                CountryInfo countryInfo = (CountryInfo) CountryInfoParser.parse(countryJson);
                if (countryInfo != null) {
                    String countryCode = countryInfo.countryCode;
                    // Only the equal operator is supported, compared case-insensitively, so an
                    // expected us matches a stored US.
                    if ("equal".equals(condition.operator)) {
                        String value = condition.expectedValue;
                        if (value != null) {
                            return value.equalsIgnoreCase(countryCode);
                        }
                    }
                }
                return false;
            }
            case "app_version_v2":
                return announcementValidator.validateAppVersion2(condition);
            case "sessions_count": {
                ProcessInfo.getInstance().getClass();
                // Compared with the current session count; the expected value is parsed as an int.
                int sessionCount = ProcessInfo.getSessionsCount();
                AnnouncementValidator.log("checkSessionCountCondition(condition: " + condition + "). actualSessionCount: " + sessionCount);
                String value = condition.expectedValue;
                if (value != null && condition.operator != null) {
                    int parseInt = Integer.parseInt(value);
                    switch (condition.operator) {
                        case "greater_than":
                            return sessionCount > parseInt;
                        case "equal":
                            return sessionCount == parseInt;
                        case "less_than":
                            return sessionCount < parseInt;
                        case "not_equal":
                            return sessionCount != parseInt;
                        default:
                            return false;
                    }
                }
                return false;
            }
            case "last_seen": {
                if (condition.operator != null) {
                    String value = condition.expectedValue;
                    if (value != null) {
                        long parseLong = Long.parseLong(value);
                        long lastSeen = FeatureFlags.getLastSeenTimestamp();
                        long currentTimeMillis = TimeUtils.currentTimeMillis();
                        // Elapsed time is truncated to whole days. Example: last seen 36 hours ago
                        // gives 1, so less_than 2 matches and equal 2 does not.
                        long daysSinceLastSeen = (int) TimeUnit.DAYS.convert(currentTimeMillis - lastSeen, TimeUnit.MILLISECONDS);
                        AnnouncementValidator.log("checkLastSeenTimestamp(condition: " + condition + "). daysSinceLastSeen: " + daysSinceLastSeen);
                        switch (condition.operator) {
                            case "greater_than":
                                return daysSinceLastSeen > parseLong;
                            case "equal":
                                return daysSinceLastSeen == parseLong;
                            case "less_than":
                                return daysSinceLastSeen < parseLong;
                            case "not_equal":
                                return daysSinceLastSeen != parseLong;
                            default:
                                return false;
                        }
                    }
                }
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * Quick check before the full evaluation: if any type 101 announcement passes its repetition
     * check, or, failing that, any type 100 announcement is stored, showEligibleAnnouncement runs
     * the complete targeting rules. With nothing stored nothing is shown.
     */
    public final void checkAnnouncementsToShow() {
        ArrayList<Announcement> announcementsByType = AnnouncementDatabase.getAnnouncementsByType(101);
        ArrayList<Announcement> updateAnnouncements = AnnouncementDatabase.getAnnouncementsByType(100);
        if (announcementsByType.size() > 0) {
            Iterator<Announcement> it = announcementsByType.iterator();
            while (it.hasNext()) {
                if (it.next().shouldShow()) {
                    showEligibleAnnouncement();
                    return;
                }
            }
        }
        if (updateAnnouncements.size() > 0) {
            showEligibleAnnouncement();
        }
    }
}
