/*
 * Static helpers for survey targeting, session experiment records, bug cleanup and consent-aware
 * presenter creation. Survey rules are checked one condition at a time and the results are folded
 * left to right with an "and"/"or" operator. Event counts come from EventsCache and attribute
 * values from AttributesCache. Survey interaction rows are written back through toContentValues
 * inside a database transaction, and session experiment records go to rows through
 * buildSessionRecord and come back through readSessionRecords. Bug deletion handles attachments
 * first and then the state file, and several collaborators are static fields created on first
 * request and reused afterwards.
 */
package app.surveys.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.ReproStepsCollector;
import app.annotations.NamedAlias;
import attachments.Attachment;
import attributes.AttributesCache;
import app.bugreport.BugReportPresenter;
import app.bugreport.BugReportView;
import bugreporting.AttachmentDeleteCallback;
import bugreporting.BugReportPaths;
import app.capture.ScreenCaptureListener;
import capture.ScreenCaptureProvider;
import app.capture.ScreenCaptureRegistrar;
import chat.ChatPresenter;
import chat.ChatView;
import kotlin.io.CloseableKt;
import com.instabug.bug.model.Bug;
import app.control.ContextProvider;
import app.control.FeatureState;
import app.control.SdkStateHolder;
import app.session.SessionHelpers;
import dao.AttachmentDao;
import app.database.CursorWrapper;
import app.database.RowValues;
import app.database.DatabaseManager;
import database.DatabaseSession;
import logging.Logger2;
import events2.EventsCache;
import app.feedback.FeedbackPresenter;
import app.feedback.SuggestionReportingView;
import fields.BugFieldsStore;
import fields.PrimaryFieldStore;
import fields.SecondaryFieldStore;
import fields.TertiaryFieldStore;
import filter.MultiRoleWrapper;
import features.FeatureFlags;
import frustration.FrustratingExperiencePresenter;
import frustration.FrustratingExperienceView;
import helpers.AttachmentsHelper;
import app.trace.capture.InvokerHub;
import app.support.InstabugLogger;
import survey.CacheEntry;
import app.surveys.models.JsonListUtils;
import app.policy.DefaultPolicy;
import recording.CaptureType;
import session2.CommaListConverter;
import session2.SessionExperiments;
import app.storage2.FileDeleteOperation;
import app.bugreport.ui.ConsentPresenterView;
import app.bugreport.ui.ReportController;
import com.instabug.bug.userConsent.UserConsentRepository;
import com.instabug.bug.userConsent.UserConsentService;
import com.instabug.bug.userConsent.UserConsentManager;
import com.instabug.chat.ui.ChatActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static and the class is abstract, so it is used through the class name rather
 * than as an instance.
 */
@SuppressWarnings("ALL")
public abstract class SurveyHelper {

    /**
     * Set on the first successful call to getScreenshotProvider and returned as is afterwards;
     * stays null while no screenshot capture has been set up.
     */
    public static ScreenCaptureRegistrar screenshotProvider;
    public static SecondaryFieldStore secondaryStore;
    public static TertiaryFieldStore tertiaryStore;
    /**
     * Created on demand by getPrimaryStore, which the bug-deletion path uses to remove stored bug
     * records.
     */
    public static PrimaryFieldStore primaryStore;
    public static AttachmentsHelper attachmentsHelper;
    /**
     * Built once by getConsentRepository from consentRepository and the feature flags, then
     * returned on every later call.
     */
    public static UserConsentManager consentProvider;
    /**
     * Wraps the consent service from getConsentRepository; createViewPresenter creates it on first
     * use and hands its delegate to each presenter.
     */
    public static MultiRoleWrapper  consentController;
    /**
     * Created by getConsentRepository only while consentProvider is still null, and reused if
     * already set.
     */
    public static UserConsentRepository consentRepository;
    public static ReproStepsCollector reportConfig;


    /**
     * Maps every persisted column of a survey interaction. Booleans become 1 or 0, and a null uuid
     * is stored as the text "null", which is the same substitution updateSurveyInteraction uses in
     * its WHERE arguments so the row can be found again. Throws JSONException when the targeting
     * cannot be serialised.
     */
    public static ContentValues toContentValues(CacheEntry c) throws JSONException {
        ContentValues values = new ContentValues();

        values.put("survey_id", c.surveyId);
        values.put("uuid", c.uuid != null ? c.uuid : "null");
        values.put("action_on_type", c.actionOnType);
        values.put("surveyTargeting", c.targeting.toJson());
        values.put("answered", c.answered ? 1 : 0);
        values.put("dismissed_at", c.dismissedAt);
        values.put("shown_at", c.shownAt);
        values.put("isCancelled", c.cancelled ? 1 : 0);
        values.put("attemptCount", c.attemptCount);
        values.put("eventIndex", c.eventIndex);
        values.put("shouldShowAgain",
                c.shouldShowAgain ? 1 : 0);
        values.put("sessionCounter", c.sessionCounter);
        values.put("is_already_shown", c.alreadyShown ? 1 : 0);
        return values;
    }


  /**
   * Builds the ChatActivity intent with chat_process 160; createOpenChatIntent differs only by
   * using 161 and adding a chat_number extra. NEW_TASK is set so the intent can be started from a
   * non-Activity context such as the application context.
   */
  public static Intent createChatIntent(Context cxt) {
        Intent intent = new Intent(cxt, ChatActivity.class);
        intent.putExtra("chat_process", 160);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

  /**
   * Carries chatNumber under the chat_number extra together with chat_process 161; otherwise
   * identical to createChatIntent.
   */
  public static Intent createOpenChatIntent(Context cxt, String chatNumber) {
        Intent intent = new Intent(cxt, ChatActivity.class);
        intent.putExtra("chat_process", 161);
        intent.putExtra("chat_number", chatNumber);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    /**
     * Folds event-count conditions left to right: the first result is taken as is, and each later
     * one is OR'ed when operator is "or" and AND'ed for "and" or any other string. The
     * non-short-circuit operators mean every condition is evaluated and logged. The starting value
     * only matters for a null or empty list, giving true for "and" and false otherwise; a null
     * operator throws. Example: "or" over [fail, pass] gives false, then false | true = true.
     */
    public static boolean checkUserEventConditions(String operator, ArrayList<JsonListUtils> userEventsConditions) {
        boolean conditionPassed = operator.equals("and");
        if (userEventsConditions == null) return conditionPassed;

        for (int i = 0; i < userEventsConditions.size(); i++) {
            JsonListUtils condition = userEventsConditions.get(i);
            // Starts as failed, so an unknown operator, a missing expected value or an unparseable
            // number leaves the condition false.
            boolean currentConditionPassed = false;

            if (condition != null) {
                // get actual value

                int actualEventLoggingCount = 0;
                // With no property the count stays 0 and is still compared, so "equal" to "0"
                // passes and "greater_than" "0" fails.
                if (condition.property != null) {
                    try {
                        // the logged count is read through the events cache's non-public lookup
                        Method method = EventsCache.class
                                .getDeclaredMethod("b", String.class /* event name */);
                        method.setAccessible(true);
                        Object result = method.invoke(EventsCache.getInstance(), condition.property);
                        // A non-Integer result, or any failure in the lookup (logged below),
                        // leaves the count at 0.
                        actualEventLoggingCount = (result instanceof Integer) ? (Integer) result : 0;
                    } catch (Exception e) {
                        InstabugLogger.logError("IBG-Surveys", "" + e.getMessage());
                    }
                }

                InstabugLogger.logDebug("IBG-Surveys", "checkUserEvent(condition: " + condition + ", "
                        + "actualEventLoggingCount: " + actualEventLoggingCount + ")");
                InstabugLogger.logDebug("IBG-Surveys", "checkUserEvent(condition: " + condition + ", "
                        + "actualValue: " + actualEventLoggingCount + ")");


                if (condition.expectedValue != null && condition.operator != null) {
                    try {
                        // The expected value must be a decimal integer; anything else throws
                        // NumberFormatException, which is logged and leaves this condition failed.
                        // Example: expected "3" with "less_than" passes for a logged count of 2
                        // but not for 3.
                        int expectedEventLoggingCount = Integer.parseInt(condition.expectedValue);

                        switch (condition.operator) {
                            case "equal":
                                //noinspection ConstantConditions
                                currentConditionPassed = actualEventLoggingCount == expectedEventLoggingCount;
                                break;
                            case "not_equal":
                                //noinspection ConstantConditions
                                currentConditionPassed = !(actualEventLoggingCount == expectedEventLoggingCount);
                                break;
                            case "less_than":
                                currentConditionPassed = actualEventLoggingCount < expectedEventLoggingCount;
                                break;
                            case "greater_than":
                                currentConditionPassed = actualEventLoggingCount > expectedEventLoggingCount;
                                break;
                        }
                    } catch (NumberFormatException numberFormatException) {
                        logConditionError(condition, numberFormatException);
                    }
                }
            } else {
                // a missing condition counts as passed
                currentConditionPassed = true;
            }

            if (i == 0) {
                conditionPassed = currentConditionPassed;
            } else {
                switch (operator) {
                    case "or":
                        conditionPassed = conditionPassed | currentConditionPassed;
                        break;
                    case "and":
                    default:
                        conditionPassed = conditionPassed & currentConditionPassed;
                        break;
                }
            }
        }

        return conditionPassed;
    }

    /**
     * Reports the condition's string form together with the parse error both through Logger2 and
     * through InstabugLogger under the IBG-Surveys tag.
     */
    public static void logConditionError(JsonListUtils condition, NumberFormatException e) {
        String errorMessage = "Failed to resolve condition: " + condition;
        Logger2.log(0, errorMessage, e);
        InstabugLogger.logErrorWithThrowable("IBG-Surveys", errorMessage, e);
    }

    /**
     * Compares a string value with one of four case-sensitive operators: equal, not_equal, contain
     * and not_contain. A null expected value, actual value or operator, or any other operator,
     * yields false. Example: actual "premium_user" against expected "premium" passes "contain" and
     * "not_equal" but fails "equal".
     */
    @SuppressWarnings("SameParameterValue")
    public static boolean checkStringCondition(JsonListUtils condition,
                                                String actualValue) {
        InstabugLogger.logDebug("IBG-Surveys",
                "checkStringCondition(condition: " + condition + ", " +
                        "actualValue: " + actualValue + ")");

        if (condition.expectedValue == null || actualValue == null || condition.operator == null) {
            return false;
        }

        boolean result = false;
        switch (condition.operator) {
            case "not_equal":
                result = !(actualValue.equals(condition.expectedValue));
                break;
            case "not_contain":
                result = !(actualValue.contains(condition.expectedValue));
                break;
            case "equal":
                result = actualValue.equals(condition.expectedValue);
                break;

            case "contain":
                result = actualValue.contains(condition.expectedValue);
                break;
        }
        return result;
    }

    /**
     * Folds attribute conditions the same way as checkUserEventConditions, with values read from
     * AttributesCache. An attribute missing from the cache fails its condition even for not_equal
     * or not_contain, because checkStringCondition is never reached; a null condition passes. With
     * no conditions the result is true only for "and".
     */
    public static boolean checkCustomAttributesConditions(String operator,
                                                           ArrayList<JsonListUtils> customAttributeConditions) {
        int conditionsSize = customAttributeConditions == null ? 0
                : customAttributeConditions.size();
        InstabugLogger.logDebug("IBG-Surveys", "checkCustomAttributesConditions("
                + "customAttributesConditions: " + conditionsSize + ", "
                + "conditionsOperator: " + operator + ")");

        boolean conditionPassed = operator.equals("and");
        for (int i = 0; i < conditionsSize; ++i) {
            JsonListUtils condition = customAttributeConditions.get(i);
            boolean currentConditionPassed = false;

            if (condition != null) {
                // The attribute map is fetched again for each condition rather than once before
                // the loop.
                HashMap<String, String> customAttributes = AttributesCache.getAll();

                if (customAttributes.containsKey(condition.property)) {
                    String actualValue = customAttributes.get(condition.property);
                    currentConditionPassed = checkStringCondition(condition, actualValue);
                }
            } else {
                // a missing condition counts as passed
                currentConditionPassed = true;
            }

            if (i == 0) {
                conditionPassed = currentConditionPassed;
            } else {
                switch (operator) {
                    case "or":
                        conditionPassed = conditionPassed | currentConditionPassed;
                        break;
                    case "and":
                    default:
                        conditionPassed = conditionPassed & currentConditionPassed;
                        break;
                }
            }
        }

        return conditionPassed;
    }

    /**
     * Rewrites the stored interaction row matching the entry's survey id, uuid and action type.
     * Synchronized on the class so two calls of this method never run their transactions at the
     * same time.
     */
    public static synchronized void updateSurveyInteraction(CacheEntry cacheEntry) {
        DatabaseSession session = DatabaseManager.getInstance().openSession();

        // The uuid must be mapped to "null" exactly as toContentValues does, or rows stored
        // without a uuid would never match.
        String[] whereArgs = new String[]{
                String.valueOf(cacheEntry.surveyId), cacheEntry.uuid != null ? cacheEntry.uuid : "null",
                String.valueOf(cacheEntry.actionOnType)
        };
        try {
            session.beginTransaction();

            session.update("user_interaction", toContentValues(cacheEntry),
                    "survey_id=? AND uuid=? AND action_on_type=?",
                    whereArgs);
            // Reached only when toContentValues and the update both completed; a JSONException
            // skips it, so endTransaction runs without the success mark. Other exceptions
            // propagate after the finally block closes the session.
            session.setTransactionSuccessful();

            InstabugLogger.logVerbose("IBG-Surveys",
                    "survey user interaction with survey id: " + cacheEntry.surveyId
                            + " and uuid: " + cacheEntry.uuid + " has been updated ");
        } catch (JSONException e) {
            InstabugLogger.logError("IBG-Surveys", "survey updating failed due to " + e.getMessage());
            Logger2.log(0, "survey updating failed due to " + e.getMessage(), e);
        } finally {
            // endTransaction runs before close on every path, so the session is not closed with a
            // transaction still open.
            session.endTransaction();
            session.close();
        }
    }

    /**
     * Builds the row for one session's experiments: the serial, the experiments joined by
     * CommaListConverter.joinEscaped, and the dropped count. readSessionRecords reads the same
     * three columns back and splits the list with splitEscaped.
     */
    @NonNull
    public static final RowValues buildSessionRecord(@NonNull SessionExperiments sessionRecord) {
        RowValues rowValues = new RowValues();
        rowValues.putLong("session_serial", sessionRecord.sessionSerial, true);
        rowValues.putString("experiment_array", CommaListConverter.INSTANCE.joinEscaped(sessionRecord.experiments), false);
        rowValues.putInt("experiments_dropped_count", sessionRecord.droppedCount, false);

        return rowValues;
    }

    // Returns null when there are neither experiments nor dropped ones to report.
    @Nullable
    public static final String toExperimentsJson(@NonNull SessionExperiments sessionRecord) throws JSONException {
        Collection experiments = sessionRecord.experiments;
        int droppedCount = sessionRecord.droppedCount;
        // Example: experiments ["a","b"] with 0 dropped gives {"expl":["a","b"]}, and no
        // experiments with 3 dropped gives {"expl":[],"dxsl":3}; the dxsl key is written only for
        // a positive count.
        if (!experiments.isEmpty() || droppedCount > 0) {
            JSONObject object = new JSONObject();
            object.put("expl", new JSONArray(experiments));
            if (droppedCount > 0) {
                object.put("dxsl", droppedCount);
            }
            return object.toString();
        }
        return null;
    }

    /**
     * Picks the JSON key for a field. Without a NamedAlias annotation it is the field's own name;
     * when deserializing it is the alias name; when serializing it is the alternate if non-empty,
     * else the alias name. Example: name "user_id" with alternate "uid" gives "user_id" on read
     * and "uid" on write.
     */
    @SuppressWarnings("SameParameterValue")
    public static String getFieldName(@NonNull Field field, boolean isDeserializing) {
        NamedAlias namedAlias = field.getAnnotation(NamedAlias.class);
        return namedAlias == null ? field.getName() : isDeserializing ? namedAlias.name() : namedAlias.alternate().isEmpty() ? namedAlias.name() : namedAlias.alternate();
    }

    /**
     * Reads every remaining cursor row into a map keyed by session serial; a later row with a
     * repeated serial replaces the earlier one.
     */
    @SuppressWarnings("UseSparseArrays")
    @NonNull
    public static final HashMap<Long, SessionExperiments> readSessionRecords(@NonNull CursorWrapper cursor) {
        Cursor rows = cursor.cursor;
        HashMap<Long, SessionExperiments> map = new HashMap<>();
        try {
            while (rows.moveToNext()) {
                long sessionSerial = SessionHelpers.getLongColumn(cursor, "session_serial");
                String arrayString = SessionHelpers.getNonNullString(cursor, "experiment_array");
                List experiments = CommaListConverter.splitEscaped(arrayString);

                // getColumnIndexOrThrow throws when the column is absent, and the catch below then
                // closes the wrapper and rethrows.
                int i = cursor.getInt(rows.getColumnIndexOrThrow("experiments_dropped_count"));
                SessionExperiments fxpState = new SessionExperiments(sessionSerial, experiments, i);
                map.put(fxpState.sessionSerial, fxpState);
            }
        } catch (Throwable e) {
            // On any failure the wrapper is closed with the error attached and the same error is
            // rethrown to the caller.
            CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        // The success path closes the wrapper too, so callers must not reuse the cursor after this
        // returns.
        CloseableKt.closeFinally(cursor, null);
        return map;
    }

    /**
     * Creates the primary field store on the first call and returns that same instance afterwards.
     */
    @NonNull
    public static BugFieldsStore getPrimaryStore() {
         if (primaryStore == null) primaryStore = new PrimaryFieldStore();
         return primaryStore;
    }



    // Deletes the bug's report file and its stored record.
     public static final void deleteBugFiles(Bug bug) {
        final String bugId = bug.id;

        // A bug without an id is left untouched. Otherwise the result of the file delete is
        // ignored, and the stored record is removed even when no report path is found.
        if (bugId != null) {
            String bugPath = BugReportPaths.getBugReportPath(ContextProvider.getContext(), bug.id);
            if (bugPath != null) new File(bugPath).delete();
            //noinspection ConstantConditions
            getPrimaryStore().delete(bugId);
        }
    }

    /**
     * Deletes each attachment that has a file path, along with its database row; attachments
     * without a path are skipped, so their rows stay. A null attachment list does nothing.
     */
    public static final void deleteBugAttachments(@NonNull Bug bug) {
        final List<Attachment> attachments = bug.getAttachments();
        if (attachments == null) return;

        // Candidates are gathered into a separate list first, so the deletions run over that list
        // rather than over the bug's own list.
        final List<Attachment> attachmentsDeleted = new ArrayList<>();
        for (Attachment attachment : attachments) {
            if (attachment.path != null) attachmentsDeleted.add(attachment);
        }

        for (Attachment attachment : attachmentsDeleted) {
            deleteAttachment(attachment, bug.id);
        }
    }

     /**
      * The database row is removed whether or not the file delete succeeded. It is removed by
      * attachment id when that id is not -1, and otherwise by the attachment's bug id plus bugId
      * when both are non-null. With neither available, only the file is removed.
      */
     public static final void deleteAttachment(@NonNull Attachment attachment, String bugId) {
        // first we delete the attachment file
        if (attachment.path != null) {
            File attachmentFile = new File(attachment.path);
            if (attachmentFile.delete())
                InstabugLogger.logDebug("IBG-BR", "uploadingBugAttachmentRequest succeeded, attachment file deleted successfully");
        }

        if (attachment.id != -1)
            AttachmentDao.deleteById(attachment.id);
        else if (attachment.attachmentBugId != null && bugId != null)
            AttachmentDao.deleteByBugId(attachment.attachmentBugId, bugId);
    }

    /**
     * When there is no state or its V is null, the bug's files and record are deleted at once and
     * DefaultPolicy records 1. Otherwise the state file is deleted asynchronously and
     * AttachmentDeleteCallback receives the bug, so this method returns before that deletion
     * finishes.
     */
    public static final void deleteStateFile(@NonNull Bug bug, @NonNull Context context) {
        if (bug.state == null || bug.state.V == null) {
            // delete all attached files
            InstabugLogger.logVerboseSilently("IBG-BR", "No state file found. deleting the bug");
            deleteBugFiles(bug);
            DefaultPolicy.INSTANCE.record(1);

            return;
        }

        InstabugLogger.logDebug("IBG-BR", "attempting to delete state file for bug with id: " + bug.id);

        Uri stateFile = bug.state.V;

        FileDeleteOperation deleteOperation = new FileDeleteOperation(stateFile);
        deleteOperation.executeAsync(new AttachmentDeleteCallback(bug));
    }

    /**
     * Attachments are deleted before the state file. Any Exception is logged and swallowed, so a
     * failure while deleting attachments also skips the state-file step.
     */
    public static final void deleteBug(@NonNull Bug bug, @NonNull Context context) {
        try {
            deleteBugAttachments(bug);
            deleteStateFile(bug, context);
        } catch (Exception e) {
            Logger2.log(0, "couldn't delete Bug " + bug.id, e);
        }
    }

    /**
     * Returns the cached provider, or on API level 34 and above tries to create one. It does so
     * only when the capture hub has features, the SDK state is not DISABLED and one of the
     * features is SCREENSHOT. Otherwise it returns null and tries again on the next call.
     */
    @Nullable
    public static ScreenCaptureProvider getScreenshotProvider() {
        if (screenshotProvider == null && Build.VERSION.SDK_INT >= 34) {
            InvokerHub captureController = InvokerHub.getInstance();
            if (captureController.features != null  && !SdkStateHolder.getInstance().state.equals(FeatureState.DISABLED)) {
                for (int i = 0; i < captureController.features.length(); i++) {
                    // Each feature entry is cast to CaptureType, so an entry of another type
                    // throws ClassCastException.
                    CaptureType captureType = (CaptureType) captureController.features.get(i);
                    if (CaptureType.SCREENSHOT.equals(captureType)) {
                        screenshotProvider = new ScreenCaptureRegistrar(new ScreenCaptureListener(InvokerHub.getInstance()));
                        break;
                    }
                }
            }
        }

        return screenshotProvider;
    }

    /**
     * Returns the consent service, building the repository and manager on first use and reusing
     * them afterwards. The manager gets its own MultiRoleWrapper over default consent configs,
     * separate from consentController.
     */
    public static UserConsentService  getConsentRepository() {
        if(consentProvider == null) {
            if(consentRepository == null) {
                consentRepository = new UserConsentRepository(FeatureFlags.instance);
            }
            consentProvider = new UserConsentManager(consentRepository, new MultiRoleWrapper(new consent.DefaultConsentConfigs()), FeatureFlags.instance);
        }
        return consentProvider;
    }

     // Picks the presenter matching the kind of consent view; null for unknown views.
     public static ReportController createViewPresenter(ConsentPresenterView consentView) {
        // The controller wraps the service from getConsentRepository and is created only once.
        // Every presenter then receives the same wrapper's delegate, cast to UserConsentService.
        if(consentController == null) {
            consentController = new MultiRoleWrapper(getConsentRepository());
        }
        MultiRoleWrapper controller = consentController;
        // The checks run in this order, so a view that implements more than one of these
        // interfaces gets the first matching presenter.
        if (consentView instanceof ChatView) {
            return new ChatPresenter(consentView, (UserConsentService) controller.delegate);
        } else if (consentView instanceof BugReportView) {
            return new BugReportPresenter(consentView, (UserConsentService) controller.delegate);
        } else if (consentView instanceof SuggestionReportingView) {
            return new FeedbackPresenter(consentView, (UserConsentService) controller.delegate);
        } else if (consentView instanceof FrustratingExperienceView) {
            return new FrustratingExperiencePresenter(consentView, (UserConsentService) controller.delegate);
        }
        return null;
    }
}
