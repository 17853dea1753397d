/*
 * Stores announcement records in a SQLite table, upgrades the database schema from an older stored
 * version, and carries a few standalone helpers: a feature-flag check, view recoloring, quiet
 * stream closing, percentage sampling and an exclusion test. Announcements are flattened by
 * toContentValues and written through updateAnnouncement, updateAnnouncements,
 * updateAnnouncementRow and the two partial writers on a DatabaseSession. getAnnouncementsByType
 * and getAllAnnouncements rebuild them from a Cursor, parsing the JSON text columns back into
 * items, locales and targeting. Each upgradeToVersionN method chooses, from oldVersion, the chain
 * of migrations still to run; versions 36 to 51 first delegate to the step below them, and any
 * version with no route goes to migrateDestructively. The static synchronized writers share the
 * class lock, and every method that opens its own session closes it before returning.
 */
package announcement.db;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import models.Announcement;
import models.AnnouncementItem;
import app.course.ContentUtils;
import app.settings5.PrefsEditor;
import app.settings5.ProcessInfo;
import app.storage.SdkValues;
import app.support.InstabugLogger;
import app.database.DatabaseManager;
import database.DatabaseSession;
import database.migrations.ApmComposeSpansMigration;
import database.migrations.ApmFlowMigration;
import database.migrations.ApmNetworkExternalTraceMigration;
import database.migrations.ApmNetworkErrorCodeMigration;
import database.migrations.ApmNetworkTraceMigration;
import database.migrations.ApmSpansMigration;
import database.migrations.ApmTraceIdMigration;
import database.migrations.ApmW3cTraceMigration;
import database.migrations.ApmWebViewTraceMigration;
import database.migrations.AnrsCreateMigration;
import database.migrations.AnrsTableMigration;
import database.migrations.AnrsTypeMigration;
import database.migrations.AnrsUploadMigration;
import database.migrations.AnrsVersionMigration;
import database.migrations.CrashesFingerprintMigration;
import database.migrations.CrashesLevelMigration;
import database.migrations.CrashesMigration;
import database.migrations.CrashesStateMigration;
import database.migrations.CrashesThreadsDetailsMigration;
import database.migrations.DanglingApmNetworkLatencySpansMigration;
import database.migrations.DestructiveMigration;
import database.migrations.DropBugsTableMigration;
import database.migrations.DropLogsTablesMigration;
import database.migrations.EmptyMigration;
import database.migrations.ExperimentsTableMigration;
import database.migrations.ExperimentsUpdateMigration;
import database.migrations.NdkCrashesTableMigration;
import database.migrations.NetworkLatencyMigration;
import database.migrations.NetworkLogsMigration;
import database.migrations.NetworkLogsUserModifiedMigration;
import database.migrations.SessionSentMigration;
import database.migrations.SurveysDismissibleMigration;
import database.migrations.SurveysPauseMigration;
import database.migrations.SurveysSessionIdMigration;
import database.migrations.SurveysUserMigration;
import database.migrations.UserAttributesTypeMigration;
import database.migrations.UserLastSeenMigration;
import database.migrations.ApmFlowSpansMigration;

import diagnostics.SdkEvents;

import features.FeatureFlags;

import filter.MultiRoleWrapper;

import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger2;

import session3.SessionInfo;

import app.video.ViewInflater;

import survey.SurveyEvent;
import survey.SurveyLocale;
import survey.SurveyTargeting;

public abstract class AnnouncementDatabase {

    /**
     * Writes the columns built by toContentValues into the announcement_table row whose
     * announcement_id equals announcement.id, and returns the count that session.update reports.
     * Any Exception or OutOfMemoryError, including a JSONException raised while building the
     * values, is logged and turned into -1, so a caller can tell a failure from a row count only
     * by the sign. toContentValues may also copy dismissedAt into a zero shownAt on the passed
     * object, and that change stays on the object even when a later step fails.
     */
    public static synchronized long updateAnnouncement(DatabaseSession session, Announcement announcement) {
        // The id goes in as a bound argument for the ? in the where clause, so the SQL text stays
        // fixed; String.valueOf turns a long id such as 42 into the text 42.
        String[] selectionArgs = {String.valueOf(announcement.id)};
        try {
            // As a static synchronized method this takes the class lock.
            // updateAnnouncementInTransaction and updateAnnouncements already hold that lock when
            // they call in, and Java monitors are re-entrant, so the nested call goes ahead
            // without blocking.
            long rowAffected = session.update("announcement_table", toContentValues(announcement), "announcement_id=? ", selectionArgs);
            // This log line runs whenever update returns without throwing, including when no row
            // matched and the count is 0, so the message alone does not confirm that a row
            // changed.
            InstabugLogger.logVerbose("IBG-Surveys", "announcement id: " + announcement.id + " has been updated");
            return rowAffected;
        } catch (Exception | OutOfMemoryError e) {
            // Nothing is rethrown from here; the caller learns of the failure only through the -1
            // returned on the next line.
            Logger2.report(0, "announcement updating failed due to " + e.getMessage(), e);
            return -1;
        }
    }

    /**
     * Wraps a single updateAnnouncement call in its own session and transaction. The session comes
     * from DatabaseManager and is closed in the finally block on every path, so callers need no
     * session of their own. The class lock is held for the whole open, update and close sequence.
     */
    public static synchronized void updateAnnouncementInTransaction(final Announcement announcement) {
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();

        try {
            // Everything between beginTransaction and endTransaction runs as one unit on this
            // session, which gives the single write the same commit path that updateAnnouncements
            // uses for a batch.
            session.beginTransaction();
            updateAnnouncement(session, announcement);
            // updateAnnouncement catches its own failures, so this line is reached even when the
            // update returned -1; that result is not checked here and is discarded.
            session.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction first and closes the session second, so the
            // transaction is finished on a session that is still open; both run whether the body
            // completed or threw.
            session.endTransaction();
            session.close();
        }
    }

    /**
     * Brings a database from oldVersion up to schema 30 by handing MultiRoleWrapper the migrations
     * from oldVersion's step through CrashesStateMigration, in the listed order, and calling
     * migrate on db. The first migration in each case names the step that starts at that version:
     * 12 begins with UserLastSeenMigration, 14 with UserAttributesTypeMigration, 15 with
     * EmptyMigration, 17 with ExperimentsUpdateMigration, and so on up to 29. Versions with no
     * case, such as 13, 16, anything below 12, and 30 or above, reach default and go to
     * migrateDestructively.
     */
    public static void upgradeToVersion30(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // From 12 all sixteen migrations run, UserLastSeenMigration first and
            // CrashesStateMigration last. The next case starts at 14, so UserLastSeenMigration
            // alone takes a version 12 database past 13.
            case 12:
                new MultiRoleWrapper(
                        13,
                        new UserLastSeenMigration(),
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration()
                ).migrate(db);
                break;
            // From 14 fifteen migrations run: the version 12 list without UserLastSeenMigration,
            // because a version 14 database already has that step.
            case 14:
                new MultiRoleWrapper(
                        13,
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration()
                ).migrate(db);
                break;
            // From 15 fourteen migrations run, starting with EmptyMigration. No case exists for
            // 16, so EmptyMigration is the step that carries 15 to the 17 list below.
            case 15:
                new MultiRoleWrapper(
                        13,
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration()
                ).migrate(db);
                break;
            // From 17 thirteen migrations run, beginning with ExperimentsUpdateMigration, which is
            // the single migration upgradeToVersion18 runs for oldVersion 17.
            case 17:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration()
                ).migrate(db);
                break;
            // From 18 twelve migrations run, the first being SurveysPauseMigration, the step that
            // starts at 18.
            case 18:
                new MultiRoleWrapper(
                        13,
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration()
                ).migrate(db);
                break;
            // From 19 eleven migrations run, starting with AnrsTypeMigration and ending with
            // CrashesStateMigration.
            case 19:
                new MultiRoleWrapper(
                        13,
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration()
                ).migrate(db);
                break;
            // From 20 ten migrations run; ApmFlowSpansMigration is the step that starts at 20.
            case 20:
                new MultiRoleWrapper(
                        13,
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration()
                ).migrate(db);
                break;
            // From 21 nine migrations run, starting with AnrsCreateMigration.
            case 21:
                new MultiRoleWrapper(
                        13,
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration()
                ).migrate(db);
                break;
            // From 22 eight migrations run, AnrsUploadMigration first.
            case 22:
                new MultiRoleWrapper(
                        13,
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration()
                ).migrate(db);
                break;
            // From 23 seven migrations run, starting with ExperimentsTableMigration.
            case 23:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration()
                ).migrate(db);
                break;
            // From 24 six migrations run, AnrsTableMigration first.
            case 24:
                new MultiRoleWrapper(
                        13,
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration()
                ).migrate(db);
                break;
            // From 25 five migrations run, starting with NdkCrashesTableMigration.
            case 25:
                new MultiRoleWrapper(
                        13,
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration()
                ).migrate(db);
                break;
            // From 26 four migrations run: CrashesThreadsDetailsMigration, ApmSpansMigration,
            // SurveysDismissibleMigration and CrashesStateMigration.
            case 26:
                new MultiRoleWrapper(
                        13,
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration()
                ).migrate(db);
                break;
            // From 27 three migrations run, ApmSpansMigration first and CrashesStateMigration
            // last.
            case 27:
                new MultiRoleWrapper(
                        13,
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration()
                ).migrate(db);
                break;
            // From 28 only the last two steps remain, SurveysDismissibleMigration then
            // CrashesStateMigration.
            case 28:
                new MultiRoleWrapper(
                        13,
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration()
                ).migrate(db);
                break;
            // One step short of 30, so CrashesStateMigration runs on its own, without a wrapper.
            case 29:
                new CrashesStateMigration().migrate(db);
                break;

            // Reached by any oldVersion not listed. For example, oldVersion 16 or 30 falls here,
            // as does a call where oldVersion already equals newVersion.
            default:
                migrateDestructively(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * True only when both IN_APP_MESSAGING and REPLIES are enabled. The && short-circuits, so
     * REPLIES is not queried when IN_APP_MESSAGING is off.
     */
    public static boolean isInAppMessagingAndRepliesEnabled() {
        return FeatureFlags.isEnabled("IN_APP_MESSAGING") &&
                FeatureFlags.isEnabled("REPLIES");
    }

    /**
     * Brings a database up to schema 31. Each case lists the same chain as upgradeToVersion30 with
     * ApmTraceIdMigration appended, so every path that reaches 30 then takes the step that starts
     * at 30. Versions 13, 16, below 12, and 31 or above have no case and go to
     * migrateDestructively.
     */
    public static void upgradeToVersion31(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // From 12 seventeen migrations run, ending with ApmTraceIdMigration after
            // CrashesStateMigration.
            case 12:
                new MultiRoleWrapper(
                        13,
                        new UserLastSeenMigration(),
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration()
                ).migrate(db);
                break;
            // From 14 sixteen migrations run; UserLastSeenMigration is left out because it is the
            // step that starts at 12.
            case 14:
                new MultiRoleWrapper(
                        13,
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration()
                ).migrate(db);
                break;
            // From 15 fifteen migrations run, starting with EmptyMigration.
            case 15:
                new MultiRoleWrapper(
                        13,
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration()
                ).migrate(db);
                break;
            // From 17 fourteen migrations run, ExperimentsUpdateMigration first.
            case 17:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration()
                ).migrate(db);
                break;
            // From 18 thirteen migrations run.
            case 18:
                new MultiRoleWrapper(
                        13,
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration()
                ).migrate(db);
                break;
            // From 19 twelve migrations run, AnrsTypeMigration first.
            case 19:
                new MultiRoleWrapper(
                        13,
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration()
                ).migrate(db);
                break;
            // From 20 eleven migrations run.
            case 20:
                new MultiRoleWrapper(
                        13,
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration()
                ).migrate(db);
                break;
            // From 21 ten migrations run, starting with AnrsCreateMigration.
            case 21:
                new MultiRoleWrapper(
                        13,
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration()
                ).migrate(db);
                break;
            // From 22 nine migrations run.
            case 22:
                new MultiRoleWrapper(
                        13,
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration()
                ).migrate(db);
                break;
            // From 23 eight migrations run, ExperimentsTableMigration first.
            case 23:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration()
                ).migrate(db);
                break;
            // From 24 seven migrations run.
            case 24:
                new MultiRoleWrapper(
                        13,
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration()
                ).migrate(db);
                break;
            // From 25 six migrations run, starting with NdkCrashesTableMigration.
            case 25:
                new MultiRoleWrapper(
                        13,
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration()
                ).migrate(db);
                break;
            // From 26 five migrations run.
            case 26:
                new MultiRoleWrapper(
                        13,
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration()
                ).migrate(db);
                break;
            // From 27 four migrations run: ApmSpansMigration, SurveysDismissibleMigration,
            // CrashesStateMigration, ApmTraceIdMigration.
            case 27:
                new MultiRoleWrapper(
                        13,
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration()
                ).migrate(db);
                break;
            // From 28 three migrations run.
            case 28:
                new MultiRoleWrapper(
                        13,
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration()
                ).migrate(db);
                break;
            // From 29 two migrations run: CrashesStateMigration brings the schema to 30, then
            // ApmTraceIdMigration to 31.
            case 29:
                new MultiRoleWrapper(
                        13,
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration()
                ).migrate(db);
                break;

            // The step from 30 is ApmTraceIdMigration alone; the same class closes every longer
            // list in this method.
            case 30:
                new ApmTraceIdMigration().migrate(db);
                break;

            // Any version with no case, for example 31 itself or 13, goes to migrateDestructively
            // with both versions, which logs them before running DestructiveMigration.
            default:
                migrateDestructively(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Brings a database up to schema 32. Each case lists the upgradeToVersion31 chain for the same
     * oldVersion with ApmNetworkTraceMigration appended, the step that starts at 31. Worked
     * example: oldVersion 28 runs SurveysDismissibleMigration, CrashesStateMigration,
     * ApmTraceIdMigration and ApmNetworkTraceMigration, four steps in that order.
     */
    public static void upgradeToVersion32(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // From 12 eighteen migrations run, UserLastSeenMigration first and
            // ApmNetworkTraceMigration last.
            case 12:
                new MultiRoleWrapper(
                        13,
                        new UserLastSeenMigration(),
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration()
                ).migrate(db);
                break;
            // From 14 seventeen migrations run.
            case 14:
                new MultiRoleWrapper(
                        13,
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration()
                ).migrate(db);
                break;
            // From 15 sixteen migrations run, starting with EmptyMigration.
            case 15:
                new MultiRoleWrapper(
                        13,
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration()
                ).migrate(db);
                break;
            // From 17 fifteen migrations run.
            case 17:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration()
                ).migrate(db);
                break;
            // From 18 fourteen migrations run, SurveysPauseMigration first.
            case 18:
                new MultiRoleWrapper(
                        13,
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration()
                ).migrate(db);
                break;
            // From 19 thirteen migrations run.
            case 19:
                new MultiRoleWrapper(
                        13,
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration()
                ).migrate(db);
                break;
            // From 20 twelve migrations run, ApmFlowSpansMigration first.
            case 20:
                new MultiRoleWrapper(
                        13,
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration()
                ).migrate(db);
                break;
            // From 21 eleven migrations run.
            case 21:
                new MultiRoleWrapper(
                        13,
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration()
                ).migrate(db);
                break;
            // From 22 ten migrations run, starting with AnrsUploadMigration.
            case 22:
                new MultiRoleWrapper(
                        13,
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration()
                ).migrate(db);
                break;
            // From 23 nine migrations run.
            case 23:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration()
                ).migrate(db);
                break;
            // From 24 eight migrations run, AnrsTableMigration first.
            case 24:
                new MultiRoleWrapper(
                        13,
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration()
                ).migrate(db);
                break;
            // From 25 seven migrations run.
            case 25:
                new MultiRoleWrapper(
                        13,
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration()
                ).migrate(db);
                break;
            // From 26 six migrations run, CrashesThreadsDetailsMigration first.
            case 26:
                new MultiRoleWrapper(
                        13,
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration()
                ).migrate(db);
                break;
            // From 27 five migrations run.
            case 27:
                new MultiRoleWrapper(
                        13,
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration()
                ).migrate(db);
                break;
            case 28:
                new MultiRoleWrapper(
                        13,
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration()
                ).migrate(db);
                break;
            // From 29 three migrations run: CrashesStateMigration, ApmTraceIdMigration,
            // ApmNetworkTraceMigration.
            case 29:
                new MultiRoleWrapper(
                        13,
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration()
                ).migrate(db);
                break;
            // From 30 the two newest steps run, ApmTraceIdMigration before
            // ApmNetworkTraceMigration.
            case 30:
                new MultiRoleWrapper(
                        13,
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration()
                ).migrate(db);
                break;
            // ApmNetworkTraceMigration is the single step from 31 to 32, so it runs without a
            // wrapper.
            case 31:
                new ApmNetworkTraceMigration().migrate(db);
                break;

            // A database already at 32, or at any other unlisted version, is passed to
            // migrateDestructively here.
            default:
                migrateDestructively(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Brings a database up to schema 33. The lists match upgradeToVersion32 with
     * ApmNetworkErrorCodeMigration appended, the step that starts at 32. Worked example:
     * oldVersion 30 runs ApmTraceIdMigration, ApmNetworkTraceMigration and
     * ApmNetworkErrorCodeMigration, three steps, while oldVersion 16 has no case and is migrated
     * destructively.
     */
    public static void upgradeToVersion33(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // From 12 nineteen migrations run, the longest list in this method.
            case 12:
                new MultiRoleWrapper(
                        13,
                        new UserLastSeenMigration(),
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration()).migrate(db);
                break;
            // From 14 eighteen migrations run.
            case 14:
                new MultiRoleWrapper(
                        13,
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration()).migrate(db);
                break;
            // From 15 seventeen migrations run, starting with EmptyMigration.
            case 15:
                new MultiRoleWrapper(
                        13,
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration()).migrate(db);
                break;
            // From 17 sixteen migrations run.
            case 17:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration()).migrate(db);
                break;
            // From 18 fifteen migrations run.
            case 18:
                new MultiRoleWrapper(
                        13,
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration()).migrate(db);
                break;
            // From 19 fourteen migrations run, AnrsTypeMigration first.
            case 19:
                new MultiRoleWrapper(
                        13,
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration()).migrate(db);
                break;
            // From 20 thirteen migrations run.
            case 20:
                new MultiRoleWrapper(
                        13,
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration()).migrate(db);
                break;
            // From 21 twelve migrations run.
            case 21:
                new MultiRoleWrapper(
                        13,
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration()).migrate(db);
                break;
            // From 22 eleven migrations run, AnrsUploadMigration first.
            case 22:
                new MultiRoleWrapper(
                        13,
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration()).migrate(db);
                break;
            // From 23 ten migrations run.
            case 23:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration()).migrate(db);
                break;
            // From 24 nine migrations run.
            case 24:
                new MultiRoleWrapper(
                        13,
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration()).migrate(db);
                break;
            // From 25 eight migrations run, NdkCrashesTableMigration first.
            case 25:
                new MultiRoleWrapper(
                        13,
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration()).migrate(db);
                break;
            // From 26 seven migrations run.
            case 26:
                new MultiRoleWrapper(
                        13,
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration()).migrate(db);
                break;
            // From 27 six migrations run.
            case 27:
                new MultiRoleWrapper(
                        13,
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration()).migrate(db);
                break;
            // From 28 five migrations run, SurveysDismissibleMigration first.
            case 28:
                new MultiRoleWrapper(
                        13,
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration()).migrate(db);
                break;
            // From 29 four migrations run.
            case 29:
                new MultiRoleWrapper(
                        13,
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration()).migrate(db);
                break;
            case 30:
                new MultiRoleWrapper(
                        13,
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration()).migrate(db);
                break;
            // From 31 two migrations run, ApmNetworkTraceMigration then
            // ApmNetworkErrorCodeMigration.
            case 31:
                new MultiRoleWrapper(
                        13,
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration()).migrate(db);
                break;
            // The step from 32 to 33 is ApmNetworkErrorCodeMigration alone.
            case 32:
                new ApmNetworkErrorCodeMigration().migrate(db);
                break;

            // Unlisted versions such as 13, 16, 33 or 40 end up here and in migrateDestructively.
            default:
                migrateDestructively(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Brings a database up to schema 34. Every list is the upgradeToVersion33 chain for the same
     * oldVersion followed by DropBugsTableMigration, so the table drop is the final step on each
     * non-destructive path. Worked example: oldVersion 31 runs ApmNetworkTraceMigration,
     * ApmNetworkErrorCodeMigration and DropBugsTableMigration.
     */
    public static void upgradeToVersion34(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // From 12 twenty migrations run, ending with DropBugsTableMigration.
            case 12:
                new MultiRoleWrapper(
                        13,
                        new UserLastSeenMigration(),
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration()).migrate(db);
                break;
            // From 14 nineteen migrations run.
            case 14:
                new MultiRoleWrapper(
                        13,
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration()).migrate(db);
                break;
            // From 15 eighteen migrations run.
            case 15:
                new MultiRoleWrapper(
                        13,
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration()).migrate(db);
                break;
            // From 17 seventeen migrations run, ExperimentsUpdateMigration first.
            case 17:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration()).migrate(db);
                break;
            // From 18 sixteen migrations run.
            case 18:
                new MultiRoleWrapper(
                        13,
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration()).migrate(db);
                break;
            // From 19 fifteen migrations run.
            case 19:
                new MultiRoleWrapper(
                        13,
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration()).migrate(db);
                break;
            // From 20 fourteen migrations run, ApmFlowSpansMigration first.
            case 20:
                new MultiRoleWrapper(
                        13,
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration()).migrate(db);
                break;
            // From 21 thirteen migrations run.
            case 21:
                new MultiRoleWrapper(
                        13,
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration()).migrate(db);
                break;
            // From 22 twelve migrations run.
            case 22:
                new MultiRoleWrapper(
                        13,
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration()).migrate(db);
                break;
            // From 23 eleven migrations run, ExperimentsTableMigration first.
            case 23:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration()).migrate(db);
                break;
            // From 24 ten migrations run.
            case 24:
                new MultiRoleWrapper(
                        13,
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration()).migrate(db);
                break;
            // From 25 nine migrations run.
            case 25:
                new MultiRoleWrapper(
                        13,
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration()).migrate(db);
                break;
            // From 26 eight migrations run, CrashesThreadsDetailsMigration first.
            case 26:
                new MultiRoleWrapper(
                        13,
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration()).migrate(db);
                break;
            // From 27 seven migrations run.
            case 27:
                new MultiRoleWrapper(
                        13,
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration()).migrate(db);
                break;
            // From 28 six migrations run.
            case 28:
                new MultiRoleWrapper(
                        13,
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration()).migrate(db);
                break;
            // From 29 five migrations run, CrashesStateMigration first.
            case 29:
                new MultiRoleWrapper(
                        13,
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration()).migrate(db);
                break;
            // From 30 four migrations run.
            case 30:
                new MultiRoleWrapper(
                        13,
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration()).migrate(db);
                break;
            case 31:
                new MultiRoleWrapper(
                        13,
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration()).migrate(db);
                break;
            // From 32 two migrations run: ApmNetworkErrorCodeMigration, then
            // DropBugsTableMigration.
            case 32:
                new MultiRoleWrapper(
                        13,
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration()).migrate(db);
                break;
            // DropBugsTableMigration is the single step from 33 to 34.
            case 33:
                new DropBugsTableMigration().migrate(db);
                break;

            // As the last branch of the switch it needs no break; versions such as 13, 16 and 34
            // arrive here.
            default:
                migrateDestructively(db, oldVersion, newVersion);
        }
    }

    /**
     * Brings a database up to schema 35 and is the base that upgradeToVersion36 calls for every
     * oldVersion from 12 to 34. The lists are the upgradeToVersion34 chains with
     * SurveysUserMigration appended. Worked example: oldVersion 20 runs fifteen migrations, from
     * ApmFlowSpansMigration through SurveysUserMigration. Versions 13 and 16 have no case even
     * though they lie inside that range, so they are migrated destructively here.
     */
    public static void upgradeToVersion35(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // From 12 all twenty-one migrations of the pre-36 chain run, UserLastSeenMigration
            // first and SurveysUserMigration last.
            case 12:
                new MultiRoleWrapper(
                        13,
                        new UserLastSeenMigration(),
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration(),
                        new SurveysUserMigration()).migrate(db);
                break;
            // From 14 twenty migrations run.
            case 14:
                new MultiRoleWrapper(
                        13,
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration(),
                        new SurveysUserMigration()).migrate(db);
                break;
            // From 15 nineteen migrations run, starting with EmptyMigration.
            case 15:
                new MultiRoleWrapper(
                        13,
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration(),
                        new SurveysUserMigration()).migrate(db);
                break;
            // From 17 eighteen migrations run.
            case 17:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration(),
                        new SurveysUserMigration()).migrate(db);
                break;
            // From 18 seventeen migrations run.
            case 18:
                new MultiRoleWrapper(
                        13,
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration(),
                        new SurveysUserMigration()).migrate(db);
                break;
            // From 19 sixteen migrations run.
            case 19:
                new MultiRoleWrapper(
                        13,
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration(),
                        new SurveysUserMigration()).migrate(db);
                break;
            // From 20 fifteen migrations run, ApmFlowSpansMigration first.
            case 20:
                new MultiRoleWrapper(
                        13,
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration(),
                        new SurveysUserMigration()).migrate(db);
                break;
            // From 21 fourteen migrations run.
            case 21:
                new MultiRoleWrapper(
                        13,
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration(),
                        new SurveysUserMigration()).migrate(db);
                break;
            // From 22 thirteen migrations run.
            case 22:
                new MultiRoleWrapper(
                        13,
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration(),
                        new SurveysUserMigration()).migrate(db);
                break;
            // From 23 twelve migrations run.
            case 23:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration(),
                        new SurveysUserMigration()).migrate(db);
                break;
            // From 24 eleven migrations run, AnrsTableMigration first.
            case 24:
                new MultiRoleWrapper(
                        13,
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration(),
                        new SurveysUserMigration()).migrate(db);
                break;
            // From 25 ten migrations run.
            case 25:
                new MultiRoleWrapper(
                        13,
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration(),
                        new SurveysUserMigration()).migrate(db);
                break;
            // From 26 nine migrations run.
            case 26:
                new MultiRoleWrapper(
                        13,
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration(),
                        new SurveysUserMigration()).migrate(db);
                break;
            // From 27 eight migrations run.
            case 27:
                new MultiRoleWrapper(
                        13,
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration(),
                        new SurveysUserMigration()).migrate(db);
                break;
            // From 28 seven migrations run, SurveysDismissibleMigration first.
            case 28:
                new MultiRoleWrapper(
                        13,
                        new SurveysDismissibleMigration(),
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration(),
                        new SurveysUserMigration()).migrate(db);
                break;
            // From 29 six migrations run.
            case 29:
                new MultiRoleWrapper(
                        13,
                        new CrashesStateMigration(),
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration(),
                        new SurveysUserMigration()).migrate(db);
                break;
            // From 30 five migrations run: ApmTraceIdMigration, ApmNetworkTraceMigration,
            // ApmNetworkErrorCodeMigration, DropBugsTableMigration, SurveysUserMigration.
            case 30:
                new MultiRoleWrapper(
                        13,
                        new ApmTraceIdMigration(),
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration(),
                        new SurveysUserMigration()).migrate(db);
                break;
            // From 31 four migrations run.
            case 31:
                new MultiRoleWrapper(
                        13,
                        new ApmNetworkTraceMigration(),
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration(),
                        new SurveysUserMigration()).migrate(db);
                break;
            // From 32 three migrations run.
            case 32:
                new MultiRoleWrapper(
                        13,
                        new ApmNetworkErrorCodeMigration(),
                        new DropBugsTableMigration(),
                        new SurveysUserMigration()).migrate(db);
                break;
            // From 33 two migrations run, DropBugsTableMigration then SurveysUserMigration.
            case 33:
                new MultiRoleWrapper(
                        13,
                        new DropBugsTableMigration(),
                        new SurveysUserMigration()).migrate(db);
                break;
            // From 34 only SurveysUserMigration runs, here passed through MultiRoleWrapper as a
            // one-item list.
            case 34:
                new MultiRoleWrapper(
                        13,
                        new SurveysUserMigration()).migrate(db);
                break;

            // Below 12, at 13, 16, or at 35 and above, the database goes to migrateDestructively.
            default:
                migrateDestructively(db, oldVersion, newVersion);
        }
    }

    // From 36 on, each step runs the previous chain first and then applies its own migration.
    public static void upgradeToVersion36(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Three routes: 12 to 34 go through upgradeToVersion35 and then
        // CrashesFingerprintMigration; 35 gets CrashesFingerprintMigration alone; every other
        // value is migrated destructively with nothing after. Because 13 and 16 are inside the
        // first range, upgradeToVersion35 migrates them destructively and
        // CrashesFingerprintMigration still runs on the result.
        if (oldVersion < 12 || oldVersion > 34) {
            if (oldVersion == 35) {
                new CrashesFingerprintMigration().migrate(db);
            } else {
                // Below 12, or 36 and above, including a database already at 36, only the
                // destructive path runs.
                migrateDestructively(db, oldVersion, newVersion);
            }
        } else {
            // The older chain runs first so CrashesFingerprintMigration meets the schema-35 tables
            // it starts from; reversing these two calls would apply it before the earlier steps.
            upgradeToVersion35(db, oldVersion, newVersion);
            new CrashesFingerprintMigration().migrate(db);
        }
    }

    /**
     * Same shape, one step higher. Worked example: oldVersion 20 calls upgradeToVersion36(20),
     * which calls upgradeToVersion35(20); its case 20 runs ApmFlowSpansMigration through
     * SurveysUserMigration, then CrashesFingerprintMigration runs in upgradeToVersion36 and
     * CrashesLevelMigration here, so the steps land oldest first.
     */
    public static void upgradeToVersion37(SQLiteDatabase db, int oldVersion, int newVersion) {
        // For oldVersion 35 the range test sends the call down, and upgradeToVersion36 takes its
        // equals-35 branch; only 36 is handled directly at this level.
        if (oldVersion < 12 || oldVersion > 35) {
            if (oldVersion == 36) {
                new CrashesLevelMigration().migrate(db);
            } else {
                migrateDestructively(db, oldVersion, newVersion);
            }
        } else {
            upgradeToVersion36(db, oldVersion, newVersion);
            new CrashesLevelMigration().migrate(db);
        }
    }

    /**
     * Worked example: oldVersion 36 lies in 12 to 36, so upgradeToVersion37(36) runs; there 36 is
     * outside 12 to 35 and equals 36, so CrashesLevelMigration runs alone, and
     * NetworkLogsMigration follows here, two steps in all.
     */
    public static void upgradeToVersion38(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 12 || oldVersion > 36) {
            // 37 is the step right below 38, so NetworkLogsMigration is all it needs.
            if (oldVersion == 37) {
                new NetworkLogsMigration().migrate(db);
            } else {
                migrateDestructively(db, oldVersion, newVersion);
            }
        } else {
            upgradeToVersion37(db, oldVersion, newVersion);
            new NetworkLogsMigration().migrate(db);
        }
    }

    /**
     * Worked example: oldVersion 35 goes down through upgradeToVersion38, upgradeToVersion37 and
     * upgradeToVersion36, which runs CrashesFingerprintMigration; on the way back up
     * CrashesLevelMigration, NetworkLogsMigration and NetworkLogsUserModifiedMigration run, four
     * steps in all.
     */
    public static void upgradeToVersion39(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 12 || oldVersion > 37) {
            if (oldVersion == 38) {
                new NetworkLogsUserModifiedMigration().migrate(db);
            } else {
                migrateDestructively(db, oldVersion, newVersion);
            }
        } else {
            upgradeToVersion38(db, oldVersion, newVersion);
            new NetworkLogsUserModifiedMigration().migrate(db);
        }
    }

    /**
     * For oldVersion 39 only NetworkLatencyMigration runs; oldVersion 40, already the target,
     * falls into the destructive branch like any version above 39.
     */
    public static void upgradeToVersion40(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 12 || oldVersion > 38) {
            if (oldVersion == 39) {
                new NetworkLatencyMigration().migrate(db);
            } else {
                migrateDestructively(db, oldVersion, newVersion);
            }
        } else {
            upgradeToVersion39(db, oldVersion, newVersion);
            new NetworkLatencyMigration().migrate(db);
        }
    }

    /**
     * Worked example: oldVersion 13 is in range, so the calls go down to upgradeToVersion35, whose
     * default migrates destructively. On the way back up CrashesFingerprintMigration,
     * CrashesLevelMigration, NetworkLogsMigration, NetworkLogsUserModifiedMigration,
     * NetworkLatencyMigration and CrashesMigration still run, six steps after the destructive one.
     */
    public static void upgradeToVersion41(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 12 || oldVersion > 39) {
            if (oldVersion == 40) {
                new CrashesMigration().migrate(db);
            } else {
                migrateDestructively(db, oldVersion, newVersion);
            }
        } else {
            upgradeToVersion40(db, oldVersion, newVersion);
            new CrashesMigration().migrate(db);
        }
    }

    /**
     * Contrast with the 13 case: oldVersion 10 fails the range test at this level, so
     * migrateDestructively runs here and no later migration follows, since the chain is never
     * entered.
     */
    public static void upgradeToVersion42(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 12 || oldVersion > 40) {
            if (oldVersion == 41) {
                new DanglingApmNetworkLatencySpansMigration().migrate(db);
            } else {
                migrateDestructively(db, oldVersion, newVersion);
            }
        } else {
            upgradeToVersion41(db, oldVersion, newVersion);
            new DanglingApmNetworkLatencySpansMigration().migrate(db);
        }
    }

    /**
     * Worked example: oldVersion 41 lies in 12 to 41, so upgradeToVersion42(41) runs
     * DanglingApmNetworkLatencySpansMigration through its equals-41 branch, and
     * ApmComposeSpansMigration follows here.
     */
    public static void upgradeToVersion43(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 12 || oldVersion > 41) {
            if (oldVersion == 42) {
                new ApmComposeSpansMigration().migrate(db);
            } else {
                migrateDestructively(db, oldVersion, newVersion);
            }
        } else {
            upgradeToVersion42(db, oldVersion, newVersion);
            new ApmComposeSpansMigration().migrate(db);
        }
    }

    /**
     * Worked example: oldVersion 42 enters upgradeToVersion43, which runs ApmComposeSpansMigration
     * through its equals-42 branch; ApmNetworkExternalTraceMigration then runs here, two steps in
     * all.
     */
    public static void upgradeToVersion44(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 12 || oldVersion > 42) {
            if (oldVersion == 43) {
                new ApmNetworkExternalTraceMigration().migrate(db);
            } else {
                migrateDestructively(db, oldVersion, newVersion);
            }
        } else {
            upgradeToVersion43(db, oldVersion, newVersion);
            new ApmNetworkExternalTraceMigration().migrate(db);
        }
    }

    /**
     * The recursion deepens by one call per version: from oldVersion 12 the calls run from
     * upgradeToVersion45 down to upgradeToVersion35, eleven methods on the stack, before the first
     * migration starts.
     */
    public static void upgradeToVersion45(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 12 || oldVersion > 43) {
            if (oldVersion == 44) {
                // 44 sits one step below 45, so SurveysSessionIdMigration alone completes it.
                new SurveysSessionIdMigration().migrate(db);
            } else {
                migrateDestructively(db, oldVersion, newVersion);
            }
        } else {
            upgradeToVersion44(db, oldVersion, newVersion);
            new SurveysSessionIdMigration().migrate(db);
        }
    }

    /**
     * Worked example: oldVersion 44 goes to upgradeToVersion45, which runs
     * SurveysSessionIdMigration through its equals-44 branch, then DropLogsTablesMigration runs
     * here.
     */
    public static void upgradeToVersion46(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 12 || oldVersion > 44) {
            if (oldVersion == 45) {
                new DropLogsTablesMigration().migrate(db);
            } else {
                migrateDestructively(db, oldVersion, newVersion);
            }
        } else {
            upgradeToVersion45(db, oldVersion, newVersion);
            new DropLogsTablesMigration().migrate(db);
        }
    }

    /**
     * Worked example: oldVersion 45 runs DropLogsTablesMigration inside upgradeToVersion46 and
     * ApmWebViewTraceMigration here; oldVersion 46 runs only ApmWebViewTraceMigration.
     */
    public static void upgradeToVersion47(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 12 || oldVersion > 45) {
            if (oldVersion == 46) {
                new ApmWebViewTraceMigration().migrate(db);
            } else {
                migrateDestructively(db, oldVersion, newVersion);
            }
        } else {
            upgradeToVersion46(db, oldVersion, newVersion);
            new ApmWebViewTraceMigration().migrate(db);
        }
    }

    /**
     * For oldVersion 47 only SessionSentMigration runs; from 46 it is ApmWebViewTraceMigration
     * then SessionSentMigration.
     */
    public static void upgradeToVersion48(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 12 || oldVersion > 46) {
            if (oldVersion == 47) {
                new SessionSentMigration().migrate(db);
            } else {
                migrateDestructively(db, oldVersion, newVersion);
            }
        } else {
            upgradeToVersion47(db, oldVersion, newVersion);
            new SessionSentMigration().migrate(db);
        }
    }

    /**
     * Worked example: oldVersion 30 reaches upgradeToVersion35 case 30, which runs five migrations
     * from ApmTraceIdMigration to SurveysUserMigration; the methods for 36 through 49 then add
     * fourteen more, CrashesFingerprintMigration first and AnrsVersionMigration last, nineteen
     * steps in all.
     */
    public static void upgradeToVersion49(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 12 || oldVersion > 47) {
            if (oldVersion == 48) {
                new AnrsVersionMigration().migrate(db);
            } else {
                migrateDestructively(db, oldVersion, newVersion);
            }
        } else {
            upgradeToVersion48(db, oldVersion, newVersion);
            new AnrsVersionMigration().migrate(db);
        }
    }

    /**
     * For oldVersion 49 only ApmFlowMigration runs; oldVersion 50 or 51 exceeds 48, is not 49, and
     * is migrated destructively.
     */
    public static void upgradeToVersion50(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 12 || oldVersion > 48) {
            if (oldVersion == 49) {
                new ApmFlowMigration().migrate(db);
            } else {
                migrateDestructively(db, oldVersion, newVersion);
            }
        } else {
            upgradeToVersion49(db, oldVersion, newVersion);
            new ApmFlowMigration().migrate(db);
        }
    }

    /**
     * Top of the chain. Worked example: oldVersion 12 runs the twenty-one migrations of
     * upgradeToVersion35 case 12, then the sixteen methods for 36 through 51 add one each,
     * thirty-seven steps ending with ApmW3cTraceMigration.
     */
    public static void upgradeToVersion51(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 12 || oldVersion > 49) {
            if (oldVersion == 50) {
                // Only a database at 50 takes this single-step branch; 51 or higher, and anything
                // below 12, is migrated destructively.
                new ApmW3cTraceMigration().migrate(db);
            } else {
                migrateDestructively(db, oldVersion, newVersion);
            }
        } else {
            upgradeToVersion50(db, oldVersion, newVersion);
            new ApmW3cTraceMigration().migrate(db);
        }
    }

    /**
     * Brings a database up to schema 26. The chains end with NdkCrashesTableMigration, the step
     * that starts at 25. Versions 13, 16, below 12 and 26 or above have no case and are migrated
     * destructively.
     */
    public static void upgradeToVersion26(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // From 12 twelve migrations run, UserLastSeenMigration through
            // NdkCrashesTableMigration.
            case 12:
                new MultiRoleWrapper(
                        13,
                        new UserLastSeenMigration(),
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration()
                ).migrate(db);
                break;
            // From 14 eleven migrations run.
            case 14:
                new MultiRoleWrapper(
                        13,
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration()
                ).migrate(db);
                break;
            // From 15 ten migrations run, EmptyMigration first.
            case 15:
                new MultiRoleWrapper(
                        13,
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration()
                ).migrate(db);
                break;
            // From 17 nine migrations run.
            case 17:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration()
                ).migrate(db);
                break;
            // From 18 eight migrations run.
            case 18:
                new MultiRoleWrapper(
                        13,
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration()
                ).migrate(db);
                break;
            // From 19 seven migrations run, AnrsTypeMigration first.
            case 19:
                new MultiRoleWrapper(
                        13,
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration()
                ).migrate(db);
                break;
            // From 20 six migrations run.
            case 20:
                new MultiRoleWrapper(
                        13,
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration()
                ).migrate(db);
                break;
            // From 21 five migrations run.
            case 21:
                new MultiRoleWrapper(
                        13,
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration()
                ).migrate(db);
                break;
            // From 22 four migrations run, AnrsUploadMigration first.
            case 22:
                new MultiRoleWrapper(
                        13,
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration()
                ).migrate(db);
                break;
            // From 23 three migrations run.
            case 23:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration()
                ).migrate(db);
                break;
            // From 24 two migrations run, AnrsTableMigration then NdkCrashesTableMigration.
            case 24:
                new MultiRoleWrapper(
                        13,
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration()
                ).migrate(db);
                break;
            // From 25 the table is created by the execSQL below. IF NOT EXISTS makes the statement
            // a no-op when ndk_crashes_table is already there, and in that case the existing table
            // keeps its own column set.
            case 25:
                new NdkCrashesTableMigration();
                // session_id is the primary key, so at most one row per session id can exist;
                // sync_state starts at 0 and uuid at NULL when an insert leaves them out.
                db.execSQL("CREATE TABLE IF NOT EXISTS ndk_crashes_table ( " +
                        "session_id TEXT PRIMARY KEY," +
                        "crash_stack_trace TEXT," +
                        "temp_server_token TEXT," +
                        "sync_state INTEGER default 0," +
                        "state_file TEXT," +
                        "uuid TEXT DEFAULT NULL)");
                break;
            // Versions outside 12 to 25 with no case, including 13 and 16, are handed to
            // migrateDestructively.
            default:
                migrateDestructively(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Brings a database up to schema 27. The lists extend those of upgradeToVersion26 with
     * CrashesThreadsDetailsMigration, the step that starts at 26. Worked example: oldVersion 24
     * runs AnrsTableMigration, NdkCrashesTableMigration and CrashesThreadsDetailsMigration.
     */
    public static void upgradeToVersion27(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // From 12 thirteen migrations run.
            case 12:
                new MultiRoleWrapper(
                        13,
                        new UserLastSeenMigration(),
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration()
                ).migrate(db);
                break;
            // From 14 twelve migrations run.
            case 14:
                new MultiRoleWrapper(
                        13,
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration()
                ).migrate(db);
                break;
            // From 15 eleven migrations run.
            case 15:
                new MultiRoleWrapper(
                        13,
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration()
                ).migrate(db);
                break;
            // From 17 ten migrations run, ExperimentsUpdateMigration first.
            case 17:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration()
                ).migrate(db);
                break;
            // From 18 nine migrations run.
            case 18:
                new MultiRoleWrapper(
                        13,
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration()
                ).migrate(db);
                break;
            // From 19 eight migrations run.
            case 19:
                new MultiRoleWrapper(
                        13,
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration()
                ).migrate(db);
                break;
            // From 20 seven migrations run.
            case 20:
                new MultiRoleWrapper(
                        13,
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration()
                ).migrate(db);
                break;
            // From 21 six migrations run, AnrsCreateMigration first.
            case 21:
                new MultiRoleWrapper(
                        13,
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration()
                ).migrate(db);
                break;
            // From 22 five migrations run.
            case 22:
                new MultiRoleWrapper(
                        13,
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration()
                ).migrate(db);
                break;
            // From 23 four migrations run.
            case 23:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration()
                ).migrate(db);
                break;
            case 24:
                new MultiRoleWrapper(
                        13,
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration()
                ).migrate(db);
                break;
            // From 25 two migrations run, NdkCrashesTableMigration then
            // CrashesThreadsDetailsMigration.
            case 25:
                new MultiRoleWrapper(
                        13,
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration()
                ).migrate(db);
                break;
            // From 26 the threads_details column is added by the execSQL below. SQLite fills it
            // with NULL for existing crash rows, and the ALTER fails if crashes_table already has
            // a column of that name.
            case 26:
                new CrashesThreadsDetailsMigration();
                db.execSQL("ALTER TABLE crashes_table ADD COLUMN threads_details TEXT");
                break;
            // Any other version is passed to migrateDestructively.
            default:
                migrateDestructively(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Brings a database up to schema 28; the chains end with ApmSpansMigration, the step that
     * starts at 27. Worked example: oldVersion 25 runs NdkCrashesTableMigration,
     * CrashesThreadsDetailsMigration and ApmSpansMigration.
     */
    public static void upgradeToVersion28(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // From 12 fourteen migrations run.
            case 12:
                new MultiRoleWrapper(
                        13,
                        new UserLastSeenMigration(),
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration()
                ).migrate(db);
                break;
            // From 14 thirteen migrations run.
            case 14:
                new MultiRoleWrapper(
                        13,
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration()
                ).migrate(db);
                break;
            // From 15 twelve migrations run.
            case 15:
                new MultiRoleWrapper(
                        13,
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration()
                ).migrate(db);
                break;
            // From 17 eleven migrations run.
            case 17:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration()
                ).migrate(db);
                break;
            // From 18 ten migrations run, SurveysPauseMigration first.
            case 18:
                new MultiRoleWrapper(
                        13,
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration()
                ).migrate(db);
                break;
            // From 19 nine migrations run.
            case 19:
                new MultiRoleWrapper(
                        13,
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration()
                ).migrate(db);
                break;
            // From 20 eight migrations run.
            case 20:
                new MultiRoleWrapper(
                        13,
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration()
                ).migrate(db);
                break;
            // From 21 seven migrations run.
            case 21:
                new MultiRoleWrapper(
                        13,
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration()
                ).migrate(db);
                break;
            // From 22 six migrations run.
            case 22:
                new MultiRoleWrapper(
                        13,
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration()
                ).migrate(db);
                break;
            // From 23 five migrations run, ExperimentsTableMigration first.
            case 23:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration()
                ).migrate(db);
                break;
            // From 24 four migrations run.
            case 24:
                new MultiRoleWrapper(
                        13,
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration()
                ).migrate(db);
                break;
            case 25:
                new MultiRoleWrapper(
                        13,
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration()
                ).migrate(db);
                break;
            // From 26 two migrations run, CrashesThreadsDetailsMigration then ApmSpansMigration.
            case 26:
                new MultiRoleWrapper(
                        13,
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration()
                ).migrate(db);
                break;
            // From 27 ApmSpansMigration runs on its own through its migrate call.
            case 27:
                new ApmSpansMigration().migrate(db);
                break;
            // Any other version, 28 included, is migrated destructively.
            default:
                migrateDestructively(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Brings a database up to schema 15, the shortest chain here. Only 12 and 14 have routes; 13,
     * and anything else, goes to migrateDestructively.
     */
    public static void upgradeToVersion15(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // From 12 two migrations run: UserLastSeenMigration takes the schema to 14, then
            // UserAttributesTypeMigration to 15.
            case 12:
                new MultiRoleWrapper(13, new UserLastSeenMigration(), new UserAttributesTypeMigration()).migrate(db);
                break;

            // From 14 the type column is added by the execSQL below; SQLite gives every existing
            // user_attributes_table row the default 0, and the ALTER fails if the column is
            // already present.
            case 14:
                new UserAttributesTypeMigration();
                db.execSQL("ALTER TABLE user_attributes_table ADD COLUMN type INTEGER DEFAULT 0");
                break;

            // For example oldVersion 13 or 15 reaches this branch.
            default:
                migrateDestructively(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Brings a database up to schema 16. Worked example: oldVersion 14 runs
     * UserAttributesTypeMigration then EmptyMigration, while oldVersion 15 leaves db unchanged.
     */
    public static void upgradeToVersion16(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // From 12 three migrations run, UserLastSeenMigration first.
            case 12:
                new MultiRoleWrapper(
                        13,
                        new UserLastSeenMigration(),
                        new UserAttributesTypeMigration(),
                        new EmptyMigration()
                ).migrate(db);
                break;

            // From 14 two migrations run.
            case 14:
                new MultiRoleWrapper(13, new UserAttributesTypeMigration(), new EmptyMigration()).migrate(db);
                break;

            // For oldVersion 15 nothing is executed against db, so the schema stays as it was.
            case 15:
                new EmptyMigration();
                break;

            // 13, 16 and any version outside 12 to 15 are migrated destructively.
            default:
                migrateDestructively(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Brings a database up to schema 18; ExperimentsUpdateMigration is the step that starts at 17.
     * A database at 16 has no case here and is migrated destructively.
     */
    public static void upgradeToVersion18(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // From 12 four migrations run.
            case 12:
                new MultiRoleWrapper(
                        13,
                        new UserLastSeenMigration(),
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration()
                ).migrate(db);
                break;

            // From 14 three migrations run: UserAttributesTypeMigration, EmptyMigration,
            // ExperimentsUpdateMigration.
            case 14:
                new MultiRoleWrapper(13, new UserAttributesTypeMigration(), new EmptyMigration(), new ExperimentsUpdateMigration()).migrate(db);
                break;

            // From 15 two migrations run, EmptyMigration then ExperimentsUpdateMigration.
            case 15:
                new MultiRoleWrapper(13, new EmptyMigration(), new ExperimentsUpdateMigration()).migrate(db);
                break;

            // From 17 ExperimentsUpdateMigration runs alone.
            case 17:
                new ExperimentsUpdateMigration().migrate(db);
                break;

            // Versions such as 13, 16 and 18 reach this branch.
            default:
                migrateDestructively(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Brings a database up to schema 19; SurveysPauseMigration, the step that starts at 18, ends
     * every list. Worked example: oldVersion 17 runs ExperimentsUpdateMigration then
     * SurveysPauseMigration.
     */
    public static void upgradeToVersion19(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // From 12 five migrations run.
            case 12:
                new MultiRoleWrapper(
                        13,
                        new UserLastSeenMigration(),
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration()
                ).migrate(db);
                break;

            // From 14 four migrations run.
            case 14:
                new MultiRoleWrapper(
                        13,
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration()
                ).migrate(db);
                break;

            // From 15 three migrations run.
            case 15:
                new MultiRoleWrapper(
                        13,
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration()
                ).migrate(db);
                break;

            case 17:
                new MultiRoleWrapper(13, new ExperimentsUpdateMigration(), new SurveysPauseMigration()).migrate(db);
                break;

            // From 18 SurveysPauseMigration runs alone.
            case 18:
                new SurveysPauseMigration().migrate(db);
                break;

            // Any unlisted version, 19 included, is migrated destructively.
            default:
                migrateDestructively(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Brings a database up to schema 20; AnrsTypeMigration, the step that starts at 19, closes
     * every list. Worked example: oldVersion 18 runs SurveysPauseMigration then AnrsTypeMigration.
     */
    public static void upgradeToVersion20(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // From 12 six migrations run.
            case 12:
                new MultiRoleWrapper(
                        13,
                        new UserLastSeenMigration(),
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration()
                ).migrate(db);
                break;

            // From 14 five migrations run.
            case 14:
                new MultiRoleWrapper(
                        13,
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration()
                ).migrate(db);
                break;

            // From 15 four migrations run.
            case 15:
                new MultiRoleWrapper(
                        13,
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration()
                ).migrate(db);
                break;

            // From 17 three migrations run.
            case 17:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration()
                ).migrate(db);
                break;

            case 18:
                new MultiRoleWrapper(
                        13,
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration()
                ).migrate(db);
                break;

            // From 19 AnrsTypeMigration runs alone.
            case 19:
                new AnrsTypeMigration().migrate(db);
                break;

            // 13, 16, and anything below 12 or at 20 and above, ends here.
            default:
                migrateDestructively(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Brings a database up to schema 21; ApmFlowSpansMigration, the step that starts at 20, closes
     * every list. Worked example: oldVersion 19 runs AnrsTypeMigration then ApmFlowSpansMigration.
     */
    public static void upgradeToVersion21(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // From 12 seven migrations run.
            case 12:
                new MultiRoleWrapper(
                        13,
                        new UserLastSeenMigration(),
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration()
                ).migrate(db);
                break;

            // From 14 six migrations run.
            case 14:
                new MultiRoleWrapper(
                        13,
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration()
                ).migrate(db);
                break;

            // From 15 five migrations run.
            case 15:
                new MultiRoleWrapper(
                        13,
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration()
                ).migrate(db);
                break;

            // From 17 four migrations run.
            case 17:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration()
                ).migrate(db);
                break;

            // From 18 three migrations run.
            case 18:
                new MultiRoleWrapper(
                        13,
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration()
                ).migrate(db);
                break;

            case 19:
                new MultiRoleWrapper(
                        13,
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration()
                ).migrate(db);
                break;

            // From 20 ApmFlowSpansMigration runs alone.
            case 20:
                new ApmFlowSpansMigration().migrate(db);
                break;

            // Unlisted versions, 21 included, go to migrateDestructively.
            default:
                migrateDestructively(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Brings a database up to schema 22; the lists end with AnrsCreateMigration, the step that
     * starts at 21. Worked example: oldVersion 20 runs ApmFlowSpansMigration then
     * AnrsCreateMigration.
     */
    public static void upgradeToVersion22(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // From 12 eight migrations run.
            case 12:
                new MultiRoleWrapper(
                        13,
                        new UserLastSeenMigration(),
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration()
                ).migrate(db);
                break;

            // From 14 seven migrations run.
            case 14:
                new MultiRoleWrapper(
                        13,
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration()
                ).migrate(db);
                break;

            // From 15 six migrations run.
            case 15:
                new MultiRoleWrapper(
                        13,
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration()
                ).migrate(db);
                break;

            // From 17 five migrations run.
            case 17:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration()
                ).migrate(db);
                break;

            // From 18 four migrations run.
            case 18:
                new MultiRoleWrapper(
                        13,
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration()
                ).migrate(db);
                break;

            // From 19 three migrations run.
            case 19:
                new MultiRoleWrapper(
                        13,
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration()
                ).migrate(db);
                break;

            case 20:
                new MultiRoleWrapper(
                        13,
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration()
                ).migrate(db);
                break;
            // From 21 anrs_table is created by the execSQL below. IF NOT EXISTS turns the
            // statement into a no-op when the table already exists, and an existing table then
            // keeps its own columns.
            case 21:
                new AnrsCreateMigration();
                // Omitted values default as declared: long_message to an empty text, anr_version
                // to v1, early_anr to 0 and uuid to NULL. The table has no primary key, so rows
                // with the same anr_id can coexist.
                db.execSQL("CREATE TABLE IF NOT EXISTS anrs_table ( anr_id TEXT, anr_main_thread_data TEXT, anr_rest_of_threads_data TEXT, anr_upload_state INTEGER, temporary_server_token TEXT, state TEXT, long_message TEXT DEFAULT \"\", anr_version TEXT DEFAULT \"v1\" ,early_anr BOOLEAN DEFAULT 0,uuid TEXT DEFAULT NULL)");
                break;

            // Any version other than those listed is migrated destructively.
            default:
                migrateDestructively(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Brings a database up to schema 23; AnrsUploadMigration, the step that starts at 22, ends
     * every list. Worked example: oldVersion 21 runs AnrsCreateMigration then AnrsUploadMigration.
     */
    public static void upgradeToVersion23(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // From 12 nine migrations run.
            case 12:
                new MultiRoleWrapper(
                        13,
                        new UserLastSeenMigration(),
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration()
                ).migrate(db);
                break;

            // From 14 eight migrations run.
            case 14:
                new MultiRoleWrapper(
                        13,
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration()
                ).migrate(db);
                break;

            // From 15 seven migrations run.
            case 15:
                new MultiRoleWrapper(
                        13,
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration()
                ).migrate(db);
                break;

            // From 17 six migrations run.
            case 17:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration()
                ).migrate(db);
                break;

            // From 18 five migrations run.
            case 18:
                new MultiRoleWrapper(
                        13,
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration()
                ).migrate(db);
                break;

            // From 19 four migrations run.
            case 19:
                new MultiRoleWrapper(
                        13,
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration()
                ).migrate(db);
                break;

            // From 20 three migrations run.
            case 20:
                new MultiRoleWrapper(
                        13,
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration()
                ).migrate(db);
                break;
            case 21:
                new MultiRoleWrapper(
                        13,
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration()
                ).migrate(db);
                break;
            // From 22 AnrsUploadMigration runs alone.
            case 22:
                new AnrsUploadMigration().migrate(db);
                break;
            // 13, 16, 23 and every version outside the listed ones go here.
            default:
                migrateDestructively(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Brings a database up to schema 24; ExperimentsTableMigration, the step that starts at 23,
     * closes every list. Worked example: oldVersion 22 runs AnrsUploadMigration then
     * ExperimentsTableMigration.
     */
    public static void upgradeToVersion24(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // From 12 ten migrations run.
            case 12:
                new MultiRoleWrapper(
                        13,
                        new UserLastSeenMigration(),
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration()
                ).migrate(db);
                break;
            // From 14 nine migrations run.
            case 14:
                new MultiRoleWrapper(
                        13,
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration()
                ).migrate(db);
                break;
            // From 15 eight migrations run.
            case 15:
                new MultiRoleWrapper(
                        13,
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration()
                ).migrate(db);
                break;
            // From 17 seven migrations run.
            case 17:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration()
                ).migrate(db);
                break;
            // From 18 six migrations run.
            case 18:
                new MultiRoleWrapper(
                        13,
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration()
                ).migrate(db);
                break;
            // From 19 five migrations run.
            case 19:
                new MultiRoleWrapper(
                        13,
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration()
                ).migrate(db);
                break;
            // From 20 four migrations run.
            case 20:
                new MultiRoleWrapper(
                        13,
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration()
                ).migrate(db);
                break;
            // From 21 three migrations run.
            case 21:
                new MultiRoleWrapper(
                        13,
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration()
                ).migrate(db);
                break;
            case 22:
                new MultiRoleWrapper(
                        13,
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration()
                ).migrate(db);
                break;
            // From 23 experiments_table is created by the execSQL below; IF NOT EXISTS makes this
            // a no-op when the table is present, and AUTOINCREMENT keeps experiment_id values from
            // being handed out again after rows are deleted.
            case 23:
                new ExperimentsTableMigration();
                db.execSQL("CREATE TABLE IF NOT EXISTS experiments_table ( experiment_id INTEGER PRIMARY KEY AUTOINCREMENT,experiment TEXT)");
                break;
            // Unlisted versions are migrated destructively.
            default:
                migrateDestructively(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Brings a database up to schema 25; AnrsTableMigration, the step that starts at 24, ends
     * every list. Worked example: oldVersion 23 runs ExperimentsTableMigration then
     * AnrsTableMigration.
     */
    public static void upgradeToVersion25(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // From 12 eleven migrations run.
            case 12:
                new MultiRoleWrapper(
                        13,
                        new UserLastSeenMigration(),
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration()
                ).migrate(db);
                break;
            // From 14 ten migrations run.
            case 14:
                new MultiRoleWrapper(
                        13,
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration()
                ).migrate(db);
                break;
            // From 15 nine migrations run.
            case 15:
                new MultiRoleWrapper(
                        13,
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration()
                ).migrate(db);
                break;
            // From 17 eight migrations run.
            case 17:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration()
                ).migrate(db);
                break;
            // From 18 seven migrations run.
            case 18:
                new MultiRoleWrapper(
                        13,
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration()
                ).migrate(db);
                break;
            // From 19 six migrations run.
            case 19:
                new MultiRoleWrapper(
                        13,
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration()
                ).migrate(db);
                break;
            // From 20 five migrations run.
            case 20:
                new MultiRoleWrapper(
                        13,
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration()
                ).migrate(db);
                break;
            // From 21 four migrations run.
            case 21:
                new MultiRoleWrapper(
                        13,
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration()
                ).migrate(db);
                break;
            // From 22 three migrations run.
            case 22:
                new MultiRoleWrapper(
                        13,
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration()
                ).migrate(db);
                break;
            case 23:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration()
                ).migrate(db);
                break;
            // From 24 AnrsTableMigration runs alone.
            case 24:
                new AnrsTableMigration().migrate(db);
                break;
            // Versions such as 13, 16 and 25 are migrated destructively.
            default:
                migrateDestructively(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Brings a database up to schema 29; SurveysDismissibleMigration, the step that starts at 28,
     * closes every list. Worked example: oldVersion 26 runs CrashesThreadsDetailsMigration,
     * ApmSpansMigration and SurveysDismissibleMigration.
     */
    public static void upgradeToVersion29(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // From 12 fifteen migrations run.
            case 12:
                new MultiRoleWrapper(
                        13,
                        new UserLastSeenMigration(),
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration()
                ).migrate(db);
                break;
            // From 14 fourteen migrations run.
            case 14:
                new MultiRoleWrapper(
                        13,
                        new UserAttributesTypeMigration(),
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration()
                ).migrate(db);
                break;
            // From 15 thirteen migrations run.
            case 15:
                new MultiRoleWrapper(
                        13,
                        new EmptyMigration(),
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration()
                ).migrate(db);
                break;
            // From 17 twelve migrations run.
            case 17:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsUpdateMigration(),
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration()
                ).migrate(db);
                break;
            // From 18 eleven migrations run.
            case 18:
                new MultiRoleWrapper(
                        13,
                        new SurveysPauseMigration(),
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration()
                ).migrate(db);
                break;
            // From 19 ten migrations run.
            case 19:
                new MultiRoleWrapper(
                        13,
                        new AnrsTypeMigration(),
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration()
                ).migrate(db);
                break;
            // From 20 nine migrations run.
            case 20:
                new MultiRoleWrapper(
                        13,
                        new ApmFlowSpansMigration(),
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration()
                ).migrate(db);
                break;
            // From 21 eight migrations run.
            case 21:
                new MultiRoleWrapper(
                        13,
                        new AnrsCreateMigration(),
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration()
                ).migrate(db);
                break;
            // From 22 seven migrations run.
            case 22:
                new MultiRoleWrapper(
                        13,
                        new AnrsUploadMigration(),
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration()
                ).migrate(db);
                break;
            // From 23 six migrations run.
            case 23:
                new MultiRoleWrapper(
                        13,
                        new ExperimentsTableMigration(),
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration()
                ).migrate(db);
                break;
            // From 24 five migrations run.
            case 24:
                new MultiRoleWrapper(
                        13,
                        new AnrsTableMigration(),
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration()
                ).migrate(db);
                break;
            // From 25 four migrations run.
            case 25:
                new MultiRoleWrapper(
                        13,
                        new NdkCrashesTableMigration(),
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration()
                ).migrate(db);
                break;
            case 26:
                new MultiRoleWrapper(
                        13,
                        new CrashesThreadsDetailsMigration(),
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration()
                ).migrate(db);
                break;
            // From 27 two migrations run, ApmSpansMigration then SurveysDismissibleMigration.
            case 27:
                new MultiRoleWrapper(
                        13,
                        new ApmSpansMigration(),
                        new SurveysDismissibleMigration()
                ).migrate(db);
                break;
            // From 28 the isDismissible column is added by the execSQL below; SQLite gives every
            // existing survey row the default 1, and the ALTER fails if the column already exists.
            case 28:
                new SurveysDismissibleMigration();
                db.execSQL("ALTER TABLE surveys_table ADD COLUMN isDismissible BOOLEAN DEFAULT 1");
                break;
            // Any other version, 29 included, is migrated destructively.
            default:
                migrateDestructively(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Flattens an announcement into the announcement_table columns that updateAnnouncement writes
     * and that the two readers below read back. Scalars go in directly, booleans as 1 or 0, and
     * items, targeting, events and locales as JSON text. Any JSONException from serializing those
     * parts propagates to the caller. The method also writes to the passed announcement: it copies
     * dismissedAt into shownAt when shownAt is 0.
     */
    public static ContentValues toContentValues(Announcement announcement) throws JSONException {
        ContentValues cv = new ContentValues();

        cv.put("announcement_id", announcement.id);
        // A null title is left out of the values, so an update through these values keeps the
        // title already stored in the row.
        if (announcement.title != null) {
            cv.put("announcement_title", announcement.title);
        }
        // announcement_type is the column that getAnnouncementsByType filters on.
        cv.put("announcement_type", announcement.type);
        cv.put("conditions_operator", announcement.interaction.targeting.conditionsOperator);
        // Both readers turn these flags back with getInt == 1, so only a stored 1 reads as true.
        cv.put("answered", announcement.interaction.answered ? 1 : 0);
        cv.put("dismissed_at", announcement.interaction.dismissedAt);

        // An announcement dismissed without a recorded show time counts as shown at dismissal.
        if (
                announcement.interaction.shownAt == 0L
                        && announcement.interaction.dismissedAt != 0L
        ) {
            // Example: with shownAt 0 and dismissedAt 1500, shownAt becomes 1500 on the object and
            // in the row. When both are 0, nothing changes.
            announcement.interaction.shownAt = announcement.interaction.dismissedAt;
        }

        cv.put("shown_at", announcement.interaction.shownAt);
        cv.put("isCancelled", announcement.interaction.cancelled ? 1 : 0);
        cv.put("eventIndex", announcement.interaction.eventIndex);
        // shouldShowAgain is computed at write time and stored as 1 or 0; neither reader in this
        // class reads it back, nor sessionCounter or surveyEvents.
        cv.put("shouldShowAgain", announcement.shouldShowAgain() ? 1 : 0);
        cv.put("paused", announcement.paused ? 1 : 0);
        cv.put("sessionCounter", announcement.interaction.sessionCounter);
        // The items are stored as JSON array text, which the readers parse back with
        // AnnouncementItem.fromJsonArray.
        cv.put("announcement", AnnouncementItem.toJsonArray(announcement.items).toString());
        // The targeting is stored as JSON object text; the readers rebuild a SurveyTargeting from
        // it with fromJson.
        cv.put("targetAudiences", new JSONObject(announcement.interaction.targeting.toJson()).toString());
        cv.put("surveyEvents", SurveyEvent.toJsonArray(announcement.interaction.targeting.events).toString());
        // The state is stored as text from ViewInflater.stateToString, and getAllAnnouncements
        // turns it back with stringToState.
        cv.put("surveyState", ViewInflater.stateToString(announcement.interaction.surveyState));
        cv.put("announceAssetsStatus", announcement.assetsStatus);
        cv.put("isAlreadyShown", announcement.interaction.alreadyShown ? 1 : 0);

        SurveyLocale surveyLocale = announcement.localization;
        // The localized flag is put as a boolean, and the readers compare the integer they read
        // with 1.
        cv.put("isLocalized", surveyLocale.localized);
        List<String> locales = surveyLocale.supportedLocales;

        // Without this substitution a null list would not become the text []; the readers pass
        // this column to new JSONArray, which needs valid array text. Example: null is stored as
        // [], and a list of en and fr as ["en","fr"].
        if (locales == null) {
            locales = Collections.emptyList();
        }
        cv.put("supportedLocales", new JSONArray(locales).toString());
        String currentLocale = surveyLocale.currentLocale;

        // A null current locale is left out, so an update through these values keeps the stored
        // locale.
        if (currentLocale != null) {
            cv.put("currentLocale", currentLocale);
        }

        return cv;
    }

    /**
     * Returns a raw list of the announcements whose announcement_type equals type, rebuilt column
     * by column. A null cursor, an empty result or any failure while reading or parsing gives an
     * empty list, so one malformed row empties the whole result. Unlike getAllAnnouncements, this
     * reader does not load the surveyState column.
     */
    public static ArrayList getAnnouncementsByType(int type) {
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();
        String selection = "announcement_type=? ";
        String[] selectionArgs = {
                String.valueOf(type)
        };

        // A null projection selects every column, and the type is passed as a bound argument to
        // the ? in the selection.
        Cursor cursor = session.query("announcement_table", null, selection, selectionArgs, null);
        // When the cursor is null this returns early, before the try, after closing the session
        // opened above.
        if (cursor == null) {
            // The session opened above is closed here because this exit comes before the try whose
            // finally closes it on the other paths.
            session.close();
            return new ArrayList();
        }
        // Column positions are looked up once, before the loop, and reused for every row;
        // getColumnIndex returns -1 for a column the table lacks.
        int idIndex = cursor.getColumnIndex("announcement_id");
        int typeIndex = cursor.getColumnIndex("announcement_type");
        int titleIndex = cursor.getColumnIndex("announcement_title");
        int operatorIndex = cursor.getColumnIndex("conditions_operator");
        int isAnsweredIndex = cursor.getColumnIndex("answered");

        int dismissedAtIndex = cursor.getColumnIndex("dismissed_at");
        int shownAtIndex = cursor.getColumnIndex("shown_at");

        int isCancelledIndex = cursor.getColumnIndex("isCancelled");
        int eventIndex = cursor.getColumnIndex("eventIndex");
        int isAlreadyShownIndex = cursor.getColumnIndex("isAlreadyShown");

        int isPausedIndex = cursor.getColumnIndex("paused");
        int audienceIndex = cursor.getColumnIndex("targetAudiences");
        int announcementIndex = cursor.getColumnIndex("announcement");
        int assetsStatusIndex = cursor.getColumnIndex("announceAssetsStatus");
        int supportedLocalesIndex = cursor.getColumnIndex("supportedLocales");
        int localizedIndex = cursor.getColumnIndex("isLocalized");
        int currentLocaleIndex = cursor.getColumnIndex("currentLocale");

        ArrayList<Announcement> announcements;
        // The finally block closes the cursor and the session on every path out of this try,
        // including both early returns.
        try {
            // moveToFirst is false when no row has this type, which leads to the empty list in the
            // else branch.
            if (cursor.moveToFirst()) {
                announcements = new ArrayList<>();
                do {
                    long id = cursor.getLong(idIndex);
                    int announcementType = cursor.getInt(typeIndex);
                    String title = cursor.getString(titleIndex);

                    String operatorAsString = cursor.getString(operatorIndex);
                    int isAnswered = cursor.getInt(isAnsweredIndex);
                    int dismissedAt = cursor.getInt(dismissedAtIndex);
                    int shownAt = cursor.getInt(shownAtIndex);
                    int isCancelled = cursor.getInt(isCancelledIndex);
                    int eventIndexValue = cursor.getInt(eventIndex);
                    int isAlreadyShown = cursor.getInt(isAlreadyShownIndex);

                    int isPausedValue = cursor.getInt(isPausedIndex);
                    String audience = cursor.getString(audienceIndex);

                    String announcementAsString = cursor.getString(announcementIndex);
                    int assetsStatus = cursor.getInt(assetsStatusIndex);
                    String supportedLocalesString = cursor.getString(supportedLocalesIndex);
                    int isLocalizedValue = cursor.getInt(localizedIndex);
                    String currentLocale = cursor.getString(currentLocaleIndex);

                    // Each row builds a fresh Announcement and fills it field by field, with flags
                    // decoded by comparing with 1.
                    Announcement announcement = new Announcement();
                    announcement.id = id;
                    announcement.type = announcementType;
                    announcement.title = title;
                    announcement.interaction.targeting.conditionsOperator = operatorAsString;
                    announcement.interaction.answered = isAnswered == 1;
                    announcement.interaction.dismissedAt = dismissedAt;
                    announcement.interaction.shownAt = shownAt;
                    announcement.interaction.cancelled = isCancelled == 1;
                    announcement.interaction.eventIndex = eventIndexValue;
                    announcement.interaction.alreadyShown = isAlreadyShown == 1;

                    announcement.paused = isPausedValue == 1;
                    announcement.paused = isPausedValue == 1;

                    // A null or malformed JSON text in any row throws here, which skips the
                    // remaining rows and lands in the catch.
                    announcement.items = AnnouncementItem.fromJsonArray(new JSONArray(announcementAsString));
                    announcement.assetsStatus = assetsStatus;
                    announcement.localization.parseSupportedLocales(new JSONArray(supportedLocalesString));

                    SurveyLocale surveyLocale = announcement.localization;
                    surveyLocale.currentLocale = currentLocale;
                    surveyLocale.localized = isLocalizedValue == 1;

                    // The targeting is rebuilt from the stored audience JSON and replaces the
                    // targeting on the new announcement.
                    SurveyTargeting surveyTargeting = new SurveyTargeting();
                    surveyTargeting.fromJson(audience);
                    announcement.interaction.targeting = surveyTargeting;
                    announcements.add(announcement);
                } while (cursor.moveToNext());

                // Logged once after the loop, with the number of rows turned into announcements.
                InstabugLogger.logVerbose("IBG-Surveys",
                        announcements.size() + " announcements have been retrieved from DB");
            } else {
                cursor.close();
                synchronized (session) {
                }

                // Empty result for this type; the finally block still runs after this return and
                // closes the session.
                return new ArrayList<>();
            }
        } catch (Exception | OutOfMemoryError e) {
            // The failure is logged, the partly filled list is dropped, and an empty list is
            // returned instead.
            SdkEvents.logError("announcement conversion failed due to " + e.getMessage(), "IBG-Surveys", e);
            return new ArrayList<>();
        } finally {
            cursor.close();
            session.close();
        }

        // Reached only when the loop finished without an exception, so every row of this type is
        // in the list.
        return announcements;
    }

    /**
     * Fallback for any oldVersion that no upgrade route covers. It logs both version numbers as an
     * error and then runs DestructiveMigration on db; it is called from every switch default and
     * from the destructive branch of the chained methods.
     */
    public static void migrateDestructively(SQLiteDatabase db, int oldVersion, int newVersion) {
        InstabugLogger.logError("IBG-Core", "Did not migrate from v" + oldVersion + " to v" + newVersion +
                ". Falling back to destructive migration");

        new DestructiveMigration().migrate(db);
    }

    /**
     * Recolors a view's background in place when it is a ShapeDrawable, GradientDrawable or
     * ColorDrawable. A null view, a null background or any other drawable type is left unchanged,
     * with no error.
     */
    public static void setViewBackgroundColor(View typeViewBg, int color) {
        if (typeViewBg != null) {
            Drawable background = typeViewBg.getBackground();
            // A ShapeDrawable keeps its fill color on its Paint, so the color is set there; the
            // other two types take the color through their own setColor.
            if (background instanceof ShapeDrawable) {
                ((ShapeDrawable) background).getPaint().setColor(color);
            } else if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(color);
            } else if (background instanceof ColorDrawable) {
                ((ColorDrawable) background).setColor(color);
            }
        }
    }

    /**
     * Writes only the columns present in cv to the row whose announcement_id equals id; columns
     * not in cv keep their stored values. Unlike updateAnnouncement it catches nothing, so a
     * failure from session.update reaches the caller. The class lock is held for the write, and
     * the log line runs even when no row matched.
     */
    public static synchronized void updateAnnouncementRow(DatabaseSession session, long id, ContentValues cv) {
        String selection = "announcement_id=? ";
        String[] selectionArgs = {String.valueOf(id)};
        session.update("announcement_table", cv, selection, selectionArgs);
        InstabugLogger.logVerbose("IBG-Surveys", "announcement with id: " + id + " has been updated in DB");
    }

    /**
     * Stores only the paused flag for this announcement, leaving every other column as stored. The
     * flag is put as a boolean, and the readers decode it by comparing the stored integer with 1.
     * The caller supplies the session and keeps ownership of opening and closing it.
     */
    public static void updatePausedStatus(DatabaseSession session, Announcement announcement) {
        ContentValues cv = new ContentValues();
        cv.put("paused", announcement.paused);
        updateAnnouncementRow(session, announcement.id, cv);
    }

    /**
     * Closes the writer and turns any Throwable, Errors included, into a log entry instead of
     * passing it on. A null argument makes close throw a NullPointerException, which is caught and
     * logged with null in place of the class name.
     */
    public static void closeQuietly(OutputStreamWriter typeAdapter) {
        try {
            typeAdapter.close();
        } catch (Throwable throwable) {
            InstabugLogger.logErrorWithThrowable("IBG-Core",
                    "Failed to close " + (typeAdapter != null ? typeAdapter.getClass().getSimpleName() : null), throwable);
        }
    }

    /**
     * Decides, and records, whether this device falls inside a percentage for surveyID. A sample
     * in [0, 1] with two decimals is kept in shared preferences under surveyID plus _percentage
     * together with the last threshold, and pass is true when the sample is below
     * imperfectVersionCode. Worked example: sample 0.46 passes against 0.5 and fails against 0.4.
     * Nothing happens when ProcessInfo has no instance.
     */
    public static void updateSurveyPercentage(String surveyID, double imperfectVersionCode) {
        if (ProcessInfo.getInstance() != null) {
            // Without a PrefsEditor instance this freshly built model is the one compared below,
            // so no stored sample is read.
            SdkValues model = new SdkValues();
            if (PrefsEditor.getInstance() != null) {
                PrefsEditor prefsEditor = PrefsEditor.getInstance();
                model = new SdkValues();
                String storedValues = "";
                SharedPreferences preferences = prefsEditor.preferences;
                if (preferences != null) {
                    // The key is the survey id with _percentage appended, for example survey 77
                    // uses 77_percentage.
                    storedValues = preferences.getString(surveyID.concat("_percentage"), "");
                }
                if (storedValues != null) {
                    model.fromJson(storedValues);
                }
            }
            // A fresh random sample is drawn only when no complete pair was stored.
            if (model.beValue == 0 || model.sdkValue == 0) {
                // nextDouble gives a value in [0, 1), rounded to two places half up: 0.456 becomes
                // 0.46, and 0.996 becomes 1.0, which passes no threshold of 1.0 or below. A draw
                // below 0.005 rounds to 0.0, and as long as either stored value is 0 the next call
                // draws again.
                model.sdkValue = BigDecimal.valueOf(new Random().nextDouble() * 1).setScale(2, RoundingMode.HALF_UP).doubleValue();
            }
            // The threshold is stored with the sample; a threshold of 0 is saved as 0, so the next
            // call draws a new sample.
            model.beValue = imperfectVersionCode;

            // Strict comparison: a sample equal to the threshold, such as 0.50 against 0.5, does
            // not pass.
            boolean pass = model.sdkValue < imperfectVersionCode;

            if (ProcessInfo.getInstance() != null) {
                // The sample is saved only when ContentUtils and PrefsEditor both resolve and an
                // editor exists; otherwise the result below is still recorded, but the sample is
                // not kept for the next call.
                if (ContentUtils.resolveInstance() != null && PrefsEditor.getInstance() != null) {
                    SharedPreferences.Editor editor = PrefsEditor.getInstance().editor;
                    if (editor != null) {
                        editor.putString(surveyID.concat("_percentage"), model.toJson());
                        // apply writes the preferences asynchronously and does not report failure.
                        editor.apply();
                    }
                }
                // The pass result is recorded for this survey whether or not the sample was saved
                // above.
                ProcessInfo.savePercentageResult(surveyID, pass);
            }
        }
    }

    /**
     * Updates every announcement in the list inside one transaction on one session, holding the
     * class lock throughout. updateAnnouncement swallows its own failures, so one bad announcement
     * does not stop the others and the transaction is still marked successful. An empty list opens
     * and ends an empty transaction; a null list throws in the loop, and the finally block still
     * ends the transaction and closes the session.
     */
    public static synchronized void updateAnnouncements(ArrayList<Announcement> announcements) {
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();

        try {
            session.beginTransaction();
            for (Announcement announcement : announcements) {
                updateAnnouncement(session, announcement);
            }
            session.setTransactionSuccessful();
        } finally {
            session.endTransaction();
            session.close();
        }
    }

    /**
     * Tells whether an entry's token belongs to an excluded package or matches an entry in set. A
     * null entry or a null token yields false before anything else is checked. The package check
     * comes first, so tokens under java.net, javax.net or the third listed prefix are excluded
     * even when set is null.
     */
    public static boolean isInExcludedList(final SessionInfo entry, Set<SessionInfo> set) {
        if (entry == null || entry.token == null) {
            return false;
        }

        final String token = entry.token;
        // Networking classes are always excluded.
        if (
                token.startsWith("java.net")
                        || token.startsWith("javax.net")
                        || token.startsWith("com.instabug.library.networkv2")
        ) {
            return true;
        }

        // Past the package check, a null set means there is nothing to match against.
        if (set == null) {
            return false;
        }

        // An entry matches when its token is equal and every other non-null field is equal.
        for (SessionInfo consentEntry : set) {
            String id = consentEntry.filePath;
            String version = consentEntry.name;
            String scope = consentEntry.label;
            String key = consentEntry.token;

            // The set entry's token must be non-null and equal to the entry's token; a set entry
            // with a null token never matches.
            boolean hasEqualKeys = (key != null && key.equals(entry.token));

            // For filePath, name and label, a null value on the set entry matches any value on the
            // checked entry. Example: a set entry with token a.B, name v1 and the rest null
            // matches an entry with token a.B and name v1 whatever its filePath and label, but not
            // one with name v2.
            boolean hasEqualId = (id == null || id.equals(entry.filePath));

            boolean hasEqualVersions = (version == null || version.equals(entry.name));

            boolean hasEqualScopes = (scope == null || scope.equals(entry.label));

            // The first matching set entry ends the scan with true.
            if (hasEqualKeys && hasEqualId && hasEqualVersions && hasEqualScopes) {
                return true;
            }
        }

        // No set entry matched, including the case of an empty set.
        return false;
    }

    /**
     * Returns a raw list of every announcement in the table, rebuilt like getAnnouncementsByType
     * but also restoring surveyState through ViewInflater.stringToState. A null cursor, an empty
     * table or any failure yields an empty list, and a single unparsable row empties the whole
     * result. The cursor and session are closed in the finally block on every path.
     */
    public static ArrayList getAllAnnouncements() {
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = null;

        try {
            // The query sits inside the try, so a failure while querying is caught and reported
            // like a parsing failure.
            cursor = session.query("announcement_table", null, null, null, null);

            if (cursor == null) {
                // This return still passes through the finally block, which closes the session and
                // skips the null cursor.
                return new ArrayList();
            }

            // Positions are read once for all rows; surveyState, fetched last, is the one column
            // that getAnnouncementsByType does not read.
            int idIndex = cursor.getColumnIndex("announcement_id");
            int typeIndex = cursor.getColumnIndex("announcement_type");
            int titleIndex = cursor.getColumnIndex("announcement_title");
            int operatorIndex = cursor.getColumnIndex("conditions_operator");
            int isAnsweredIndex = cursor.getColumnIndex("answered");

            int dismissedAtIndex = cursor.getColumnIndex("dismissed_at");
            int shownAtIndex = cursor.getColumnIndex("shown_at");

            int isCancelledIndex = cursor.getColumnIndex("isCancelled");
            int eventIndex = cursor.getColumnIndex("eventIndex");
            int isAlreadyShownIndex = cursor.getColumnIndex("isAlreadyShown");

            int isPausedIndex = cursor.getColumnIndex("paused");
            int audienceIndex = cursor.getColumnIndex("targetAudiences");
            int announcementIndex = cursor.getColumnIndex("announcement");
            int assetsStatusIndex = cursor.getColumnIndex("announceAssetsStatus");
            int supportedLocalesIndex = cursor.getColumnIndex("supportedLocales");
            int localizedIndex = cursor.getColumnIndex("isLocalized");
            int currentLocaleIndex = cursor.getColumnIndex("currentLocale");

            int surveyStateIndex = cursor.getColumnIndex("surveyState");

            // An empty table makes moveToFirst false and falls through to the empty list at the
            // end.
            if (cursor.moveToFirst()) {
                ArrayList<Announcement> announcements = new ArrayList<>();

                do {
                    long id = cursor.getLong(idIndex);
                    String title = cursor.getString(titleIndex);
                    int announcementType = cursor.getInt(typeIndex);

                    String operatorAsString = cursor.getString(operatorIndex);
                    int isAnswered = cursor.getInt(isAnsweredIndex);
                    int dismissedAt = cursor.getInt(dismissedAtIndex);
                    int shownAt = cursor.getInt(shownAtIndex);
                    int isCancelled = cursor.getInt(isCancelledIndex);
                    int eventIndexValue = cursor.getInt(eventIndex);
                    int isAlreadyShown = cursor.getInt(isAlreadyShownIndex);

                    int isPausedValue = cursor.getInt(isPausedIndex);
                    String audience = cursor.getString(audienceIndex);

                    String announcementAsString = cursor.getString(announcementIndex);
                    int assetsStatus = cursor.getInt(assetsStatusIndex);
                    String supportedLocalesString = cursor.getString(supportedLocalesIndex);
                    int isLocalizedValue = cursor.getInt(localizedIndex);
                    String currentLocale = cursor.getString(currentLocaleIndex);
                    String surveyState = cursor.getString(surveyStateIndex);

                    Announcement announcement = new Announcement();
                    announcement.id = id;
                    announcement.type = announcementType;
                    announcement.title = title;
                    announcement.interaction.targeting.conditionsOperator = operatorAsString;
                    announcement.interaction.answered = isAnswered == 1;
                    announcement.interaction.dismissedAt = dismissedAt;
                    announcement.interaction.shownAt = shownAt;
                    announcement.interaction.cancelled = isCancelled == 1;
                    announcement.interaction.eventIndex = eventIndexValue;
                    announcement.interaction.alreadyShown = isAlreadyShown == 1;

                    announcement.paused = isPausedValue == 1;

                    // Malformed items or locale JSON in any row throws here and sends control to
                    // the catch, discarding the rows already read.
                    announcement.items = AnnouncementItem.fromJsonArray(new JSONArray(announcementAsString));
                    announcement.assetsStatus = assetsStatus;
                    announcement.localization.parseSupportedLocales(new JSONArray(supportedLocalesString));

                    SurveyLocale surveyLocale = announcement.localization;
                    surveyLocale.currentLocale = currentLocale;
                    surveyLocale.localized = isLocalizedValue == 1;
                    // The stored text is turned back into the state that toContentValues wrote
                    // with stateToString.
                    announcement.interaction.surveyState = ViewInflater.stringToState(surveyState);


                    // The targeting is rebuilt from the stored audience JSON and replaces the
                    // targeting on the new announcement.
                    SurveyTargeting surveyTargeting = new SurveyTargeting();
                    surveyTargeting.fromJson(audience);
                    announcement.interaction.targeting = surveyTargeting;
                    announcements.add(announcement);
                } while (cursor.moveToNext());

                InstabugLogger.logVerbose("IBG-Surveys", announcements.size() + " announcements have been retrieved from DB");
                // Returned from inside the try; the finally block still closes the cursor and
                // session before the caller receives the list.
                return announcements;
            }
        } catch (Exception | OutOfMemoryError e) {
            // Reported and replaced by an empty list, so callers never receive a partial result.
            Logger2.report(0, " Retrieving announcements failed: " + e.getMessage(), e);
            return new ArrayList<>();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            session.close();
        }

        // Reached only when the table has no rows.
        return new ArrayList<>();
    }

    /**
     * Writes just the current locale and the serialized items of an announcement, leaving its
     * other columns as stored. Each part is added only when its source is non-null, the items
     * under a non-null localization as well, and a JSONException from serializing the items
     * propagates. The caller supplies the session, and the write runs through
     * updateAnnouncementRow under the class lock.
     */
    public static void updateLocaleAndAnnouncement(DatabaseSession session, Announcement announcement) throws JSONException {
        ContentValues cv = new ContentValues();

        if (announcement.localization != null) {
            String currentLocale = announcement.localization.currentLocale;
            if (currentLocale != null) {
                cv.put("currentLocale", currentLocale);
            }
        }

        if (announcement.localization != null) {
            ArrayList<AnnouncementItem> content = announcement.items;
            if (content != null) {
                cv.put("announcement", AnnouncementItem.toJsonArray(content).toString());
            }
        }

        // The row is chosen by announcement.id, with only the columns added above changed.
        updateAnnouncementRow(session, announcement.id, cv);
    }
}
