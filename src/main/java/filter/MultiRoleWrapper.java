/*
 * Lets one object play many unrelated roles by pairing a role number with a delegate: cell filter,
 * Glide encoder and transcoder, injection provider, entry mapper, task, database migration, asset
 * source and limits provider, plus helpers for consent cleanup, table setup, list building, data
 * cleanup, attribute sync and file operations. Each constructor fixes type and delegate together,
 * and most methods cast the delegate to the one class they need, so calling a method from another
 * role fails with ClassCastException. Only cleanupData reads type itself. runDestructiveMigration
 * chains file deletion, cleanupData and createTables on a database wrapper, and the filter
 * subclasses in this package reach their wrapped filter through matches.
 */
package filter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import assets.AssetSource;

import app.wrapper.PublishOrganizationCompanyBinding;

import com.mivetor.app.models.other.VideoSavedState;
import com.instabug.library.networkv2.NetworkManager;

import consent.DefaultConsentConfigs;

import counter.Counter;

import app.datahub.HubController;
import app.datahub.ReportFileOperation;

import app.di.VideoStateModule;

import entries.Entry;

import fastscroll.ShowHideAnimator;

import features.FeatureFlags;

import app.files2.DirectoryFileSelector;
import app.files2.FileMapper;
import app.files2.ListOperation;
import app.files2.Operation;

import functional.Mapper;

import userinfo.SessionInfo;

import java.util.concurrent.ConcurrentHashMap;

import layout.Cell;

import di2.ServiceLocator;

import app.support.InstabugLogger;

import database.migrations.EmptyMigration;
import database.migrations.Migration;

import app.monitoring.SessionMonitor;

import app.sdk.api.KeyValuePair;
import app.sdk.api.Request2;

import screenshot.ScreenshotUtils;

import app.session.SessionHelpers;

import app.settings5.SdkSettings;

import app.files.DirectoryProvider;

import app.session.storage.SessionStore;

import app.logs.Task2;

import userattrs.UserAttrsMapper;
import userattrs.UserAttrsSyncCallback;
import app.userattrs.UserAttrsSyncRequest;
import app.userattrs.UserAttrsSyncTask;
import app.userattrs.UserAttrsSyncer;

import app.course.ContentUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Holds a single delegate whose role depends on {@code type}; each method assumes the delegate type it needs.
 */
public class MultiRoleWrapper implements Filter2, com.bumptech.glide.load.Encoder, com.bumptech.glide.load.resource.transcode.ResourceTranscoder, javax.inject.Provider, Mapper, Task2, Migration, AssetSource, config.LimitsProvider {
    public static MultiRoleWrapper sharedInstance = null;
    /**
     * Role number set by the constructor; cleanupData treats 14 as the database role and every
     * other value as the attribute-sync role.
     */
    public final int type;
    /**
     * Object the current role works through; each method casts it to the class that method
     * expects.
     */
    public Object delegate;

    /**
     * List-builder role, type 21: starts an empty ArrayList with the given initial capacity, which
     * spread then fills; a negative capacity makes the ArrayList constructor throw
     * IllegalArgumentException.
     */
    public MultiRoleWrapper(int capacity) {
        super();
        type = 21;
        delegate = new ArrayList<>(capacity);
    }

    /**
     * Wraps any object under type 17; the delegate's class decides which methods can later be used
     * on the result.
     */
    public static MultiRoleWrapper of(Object data) {
        return new MultiRoleWrapper(17, data);
    }

    /**
     * Builds the attribute-sync chain: a network manager and session store feed the syncer, which
     * with a mapper forms the sync request kept as the type 15 delegate that cleanupData's default
     * branch reads.
     */
    public static MultiRoleWrapper create(Context context) {
        NetworkManager networkManager = new NetworkManager();
        SessionStore sessionStore = new SessionStore(context);
        UserAttrsSyncer userAttrsSyncer = new UserAttrsSyncer(networkManager, sessionStore);
        UserAttrsMapper mapper = new UserAttrsMapper();
        UserAttrsSyncRequest userAttrsSyncRequest = new UserAttrsSyncRequest(userAttrsSyncer, mapper);
        return new MultiRoleWrapper(15, userAttrsSyncRequest);
    }

    /**
     * Limits role, type 22: the batched log stores read their limits through it.
     */
    public MultiRoleWrapper(config.LimitsProvider limits) {
        super();
        type = 22;
        delegate = limits;
    }

    @Override
    public final int getLimit(int limit) {
        return ((config.LimitsProvider) delegate).getLimit(limit);
    }

    /**
     * Name mapper role, type 5: the app-flow value check maps each entry's key through the flow
     * name handler (apply).
     */
    public MultiRoleWrapper(apm.flow.FlowNameHandler nameHandler) {
        super();
        type = 5;
        delegate = nameHandler;
    }

    /**
     * Resources role, type 2: transcode hands these resources to the lazy bitmap drawable wrapper.
     */
    public MultiRoleWrapper(Resources resources) {
        super();
        type = 2;
        delegate = resources;
    }

    /**
     * Consent service role, type 8; the Kotlin null check rejects a null manager at construction
     * rather than at first use.
     */
    public MultiRoleWrapper(com.instabug.bug.userConsent.UserConsentService manager) {
        super();
        type = 8;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "manager");
        delegate = manager;
    }

    public MultiRoleWrapper(PublishOrganizationCompanyBinding publishOrganizationCompanyBinding) {
        super();
        type = 10;
        delegate = publishOrganizationCompanyBinding;
    }

    /**
     * File operation role, type 12: withDirectorySelector, withSelector and withSpanSelector all
     * read this Operation back out of the delegate.
     */
    public MultiRoleWrapper(Operation operation) {
        super();
        type = 12;
        delegate = operation;
    }

    /**
     * Consent config role, type 7: sanitizeUserConsent reads the maximum consent count from this
     * delegate, so that method needs a wrapper built here.
     */
    public MultiRoleWrapper(DefaultConsentConfigs configs) {
        super();
        type = 7;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configs, "configs");
        delegate = configs;
    }

    /**
     * Counter role, type 20: the Boolean is only unboxed, so null throws NullPointerException, and
     * the delegate is a fresh counter starting at 0 whatever the flag holds.
     */
    public MultiRoleWrapper(Boolean bool) {
        super();
        type = 20;
        bool.booleanValue();
        delegate = new Counter(0);
    }

    /**
     * Database role, type 14: createTables, the table-dropping branch of cleanupData and
     * runDestructiveMigration all need a wrapper built this way.
     */
    public MultiRoleWrapper(SQLiteDatabase db) {
        super();
        type = 14;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
        delegate = db;
    }

    /**
     * Data hub role, type 9: invoke calls init on this controller.
     */
    public MultiRoleWrapper(HubController hubController) {
        super();
        type = 9;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hubController, "controller");
        delegate = hubController;
    }

    /**
     * General constructor: pairs any role number with any delegate without checking that they
     * agree; the filter subclasses use it with type 0 and a filter.
     */
    public MultiRoleWrapper(int i10, Object obj) {
        super();
        type = i10;
        delegate = obj;
    }

    /**
     * The same wrapper as the Operation constructor (type 12). Callers use this while other
     * constructors take types the tree does not have, which makes new MultiRoleWrapper(operation)
     * ambiguous for javac.
     */
    public static MultiRoleWrapper ofOperation(Operation operation) {
        return new MultiRoleWrapper(12, operation);
    }

    /**
     * Migration role: the varargs array itself becomes the delegate, so migrate runs these
     * migrations in the order given.
     */
    public MultiRoleWrapper(int i10, Migration... migrations) {
        this(i10, (Object) migrations);
    }

    @Override
    public final Object apply(Object obj) {
        Entry value = (Entry) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "item");
        // The mapper's result is cast to String, so a mapper returning another type throws
        // ClassCastException.
        String key = (String) ((Mapper) delegate).apply(value.key);
        String value1 = value.value;
        if (value1 != null) {
            value1 = kotlin.text.StringsKt.trim(value1).toString();
        } else {
            value1 = null;
        }
        String description = value.description;
        if (description != null) {
            description = kotlin.text.StringsKt.trim(description).toString();
        } else {
            description = null;
        }
        return new Entry(key, value1, description);
    }

    @Override
    public boolean matches(Cell cell) {
        return ((Filter2) this.delegate).matches(cell);
    }

    @Override
    public final InputStream openAsset(String str) {
        // Drops the leading path character before resolving the asset.
        String fileName = str.substring(1);
        // For example "/fonts/a.ttf" opens "fonts/a.ttf"; a failed open is reported as null rather
        // than thrown, so callers must check for null, and an empty name already fails in
        // substring with StringIndexOutOfBoundsException.
        try {
            return ((AssetManager) this.delegate).open(fileName);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final Object get() {
        VideoSavedState state = ((VideoStateModule) this.delegate).provideSavedState();
        dagger.internal.Preconditions.checkNotNullFromProvides(state);
        return state;
    }

    @Override
    public final boolean encode(Object obj, File file, com.bumptech.glide.load.Options options) {
        InputStream inputStream = (InputStream) obj;
        byte[] buffer = ((com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.delegate).get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            // read returns -1 at end of stream; only the count just read is written, since the
            // last chunk usually fills part of the buffer.
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
        } catch (IOException e) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.delegate).put(buffer);
            return false;
        } catch (Throwable th2) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.delegate).put(buffer);
            throw th2;
        }
        try {
            outputStream.close();
        } catch (IOException ignored) {
        }
        ((com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.delegate).put(buffer);
        return true;
    }

    @Override
    public final com.bumptech.glide.load.engine.Resource transcode(com.bumptech.glide.load.engine.Resource resource, com.bumptech.glide.load.Options options) {
        if (resource == null) {
            return null;
        } else {
            return com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource.obtain((Resources) this.delegate, resource);
        }
    }

    @Override
    public final void migrate(SQLiteDatabase obj) {
        Migration[] migrations = this.delegate instanceof Migration ? new Migration[]{(Migration) this.delegate} : (Migration[]) this.delegate;
        // An empty array changes nothing: it runs the empty migration alone.
        if (migrations.length == 0) {
            new EmptyMigration().migrate(obj);
            return;
        }

        for (Migration migration : migrations) {
            migration.migrate(obj);
        }
    }

    /**
     * Cleans a consent before it is added: a null or blank key gives a null result with an error
     * log; otherwise key and description are trimmed, cut to the configured maximum lengths with a
     * warning, and a blank description goes through the copy helper. The set is checked by key:
     * when it is full and lacks this key a warning is logged, but the consent is still returned,
     * so the caller decides what to do with it.
     */
    public final com.instabug.bug.userConsent.UserConsent sanitizeUserConsent(com.instabug.bug.userConsent.UserConsent userConsent, Set set) {
        com.instabug.bug.userConsent.UserConsent sanitized = null;
        String key = userConsent.a;
        // Clearing userConsent here makes the whole cleanup block below skip, leaving sanitized
        // null.
        if (key == null || kotlin.text.StringsKt.isBlank(key)) {
            userConsent = null;
        }
        if (userConsent != null) {
            key = userConsent.a;
            String trimmedKey;
            if (key != null) {
                trimmedKey = kotlin.text.StringsKt.trim(key).toString();
            } else {
                trimmedKey = null;
            }
            String description = userConsent.b;
            String trimmedDescription;
            if (description != null) {
                trimmedDescription = kotlin.text.StringsKt.trim(description).toString();
            } else {
                trimmedDescription = null;
            }
            // When trimming changed nothing the original object is reused; otherwise a copy with
            // the trimmed key and description is made.
            sanitized = (kotlin.jvm.internal.Intrinsics.areEqual(key, trimmedKey) && kotlin.jvm.internal.Intrinsics.areEqual(description, trimmedDescription)) ? userConsent : null;

            if (sanitized == null) {
                sanitized = com.instabug.bug.userConsent.UserConsent.a(userConsent, trimmedKey, trimmedDescription, 28);
            }

            key = sanitized.a;
            if (key != null) {
                int keyLength = key.length();
                int maxKeyLength = DefaultConsentConfigs.maxKeyLength;
                // Setting key to null marks it as within the limit so the truncation block skips;
                // with a limit of 5, key abcdefgh becomes abcde with a warning.
                if (keyLength <= maxKeyLength) {
                    key = null;
                }
                if (key != null) {
                    String format = String.format("{LanvaLin.addUserConsent} User consent key exceeded the maximum character limit (%s) so it will be trimmed.", Arrays.copyOf(new Object[]{Integer.valueOf(maxKeyLength)}, 1));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
                    InstabugLogger.logWarning("IBG-BR", format);
                    String trimmed = key.substring(0, maxKeyLength);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    sanitized = com.instabug.bug.userConsent.UserConsent.a(sanitized, trimmed, null, 30);
                }
            }

            description = sanitized.b;
            if (description != null) {
                // A blank description takes the copy helper with null arguments, while an
                // over-long one is cut to its first maxDescriptionLength characters; only one of
                // the two can apply.
                if (kotlin.text.StringsKt.isBlank(description)) {
                    sanitized = com.instabug.bug.userConsent.UserConsent.a(sanitized, null, null, 29);
                } else {
                    int descriptionLength = description.length();
                    int maxDescriptionLength = DefaultConsentConfigs.maxDescriptionLength;
                    if (descriptionLength > maxDescriptionLength) {
                        String format = String.format("{LanvaLin.addUserConsent} User consent description exceeded the maximum character limit (%s) so it will be trimmed.", Arrays.copyOf(new Object[]{Integer.valueOf(maxDescriptionLength)}, 1));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
                        InstabugLogger.logWarning("IBG-BR", format);
                        String trimmed = description.substring(0, maxDescriptionLength);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        sanitized = com.instabug.bug.userConsent.UserConsent.a(sanitized, null, trimmed, 29);
                    }
                }
            }

            // Uses >=, so with a maximum of 3 and three keys already in the set a new key triggers
            // the warning, while a key already present in the set does not.
            if (set.size() >= ((DefaultConsentConfigs) this.delegate).getMaxConsents()) {
                if (!set.contains(sanitized.a)) {
                    String format = String.format("{LanvaLin.addUserConsent} User consent with key \"%s\" was dropped as max allowed user consents reached. Please note that you can add up to %s user consents.", Arrays.copyOf(new Object[]{sanitized.a, Integer.valueOf(((DefaultConsentConfigs) this.delegate).getMaxConsents())}, 2));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
                    InstabugLogger.logWarning("IBG-BR", format);
                }
            }
        }

        // The key check above is the path that leaves sanitized null, so this error reports a null
        // or blank key.
        if (sanitized == null) {
            InstabugLogger.logError("IBG-BR", "{LanvaLin.addUserConsent} User consent wasn\u2019t added. key can't be null or empty.");
        }
        return sanitized;
    }

    @Override
    public final void invoke() {
        Object result;
        try {
            ((HubController) this.delegate).init();
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            result = SessionHelpers.wrapFailure(e);
        }

        ScreenshotUtils.logError(result, "Error while cleansing data hub.", null, 6);
    }

    /**
     * Creates the bug, hang, termination, session, experiment, incident, replay metadata and
     * feature flag tables on the delegate database. Each statement uses IF NOT EXISTS, so
     * rerunning it leaves existing tables and their rows as they are, and runDestructiveMigration
     * can call it right after dropping tables.
     */
    public final void createTables() {
        SQLiteDatabase db = (SQLiteDatabase) this.delegate;
        ContentUtils.execAll(db, new String[]
                {"CREATE TABLE IF NOT EXISTS bugs_table ( id TEXT PRIMARY KEY,temporary_server_token TEXT,type TEXT,message TEXT,state TEXT,bug_state TEXT,view_hierarchy TEXT,categories_list TEXT,connection_error TEXT DEFAULT NULL,actionable_consent TEXT DEFAULT NULL,initial_frustrating_experience_id INTEGER,backend_frustrating_experience_id TEXT DEFAULT NULL )", "CREATE TABLE IF NOT EXISTS fatal_hangs_table ( id TEXT,temporary_server_token TEXT,message TEXT,fatal_hang_state TEXT,state TEXT,main_thread_details TEXT,threads_details TEXT,last_activity TEXT,uuid TEXT DEFAULT NULL)", "CREATE TABLE IF NOT EXISTS terminations_table ( id INTEGER,temporary_server_token TEXT,termination_state TEXT,state TEXT,uuid TEXT DEFAULT NULL)", "CREATE TABLE IF NOT EXISTS session_table ( session_serial INTEGER PRIMARY KEY AUTOINCREMENT,session_id TEXT,foreground_start_time INTEGER,background_start_time INTEGER,nano_start_time INTEGER,duration INTEGER,user_attributes TEXT,user_events TEXT,user_email TEXT,uuid TEXT,user_name TEXT,os TEXT,app_token TEXT,device TEXT,sdk_version TEXT,app_version TEXT,users_page_enabled INTEGER,v2_session_sent INTEGER,sync_status TEXT,production_usage TEXT,session_random_id INTEGER,locale TEXT,screen_size TEXT,stitching_state TEXT,rating_dialog_detection TEXT,sr_enabled INTEGER DEFAULT  0,sr_evaluated INTEGER DEFAULT  1 )"});
        // session_table already exists by this point; the experiment table here and the feature
        // flag table below reference its session_serial with ON DELETE CASCADE, and features_flags
        // ignores inserts that repeat an existing key.
        ContentUtils.execAll(db, new String[]
                {"CREATE TABLE IF NOT EXISTS session_experiment_table ( id INTEGER PRIMARY KEY AUTOINCREMENT,experiment_array TEXT,session_serial INTEGER UNIQUE ,experiments_dropped_count INTEGER, CONSTRAINT session_serial_foreign_key FOREIGN KEY (session_serial) REFERENCES session_table(session_serial) ON DELETE CASCADE )", "CREATE TABLE IF NOT EXISTS session_incident ( id INTEGER,session_id TEXT,incident_id TEXT,incident_type TEXT,validation_status INTEGER DEFAULT 0 )", "CREATE TABLE IF NOT EXISTS session_replay_metadata ( suuid TEXT,start_time INTEGER,partial_id INTEGER,status TEXT )", "CREATE TABLE IF NOT EXISTS features_flags ( features_flags_id INTEGER PRIMARY KEY  AUTOINCREMENT ,features_flags_key TEXT NOT NULL,features_flags_value TEXT NULL , UNIQUE (features_flags_key) ON CONFLICT IGNORE);"});
        db.execSQL("CREATE TABLE IF NOT EXISTS session_features_flags_table (" + " id INTEGER PRIMARY KEY  AUTOINCREMENT ," + "session_serial INTEGER UNIQUE ," + "features_flags_array TEXT," + " CONSTRAINT session_serial_foreign_key" + " FOREIGN KEY (session_serial)" + " REFERENCES session_table(session_serial)" + " ON DELETE CASCADE);");
    }

    /**
     * List-builder role: appends the contents of an array, Collection, Iterable or Iterator to the
     * delegate list in iteration order; null adds nothing, as does an empty array, and any other
     * type throws UnsupportedOperationException naming its class. For example, spreading the array
     * {a, b} onto [x] gives [x, a, b].
     */
    public final void spread(Object obj) {
        if (obj == null) {
            return;
        }

        if (obj instanceof Object[]) {
            Object[] array = (Object[]) obj;
            if (array.length > 0) {
                ArrayList list = (ArrayList) this.delegate;
                // Grows the list once for the whole array instead of step by step while adding.
                list.ensureCapacity(list.size() + array.length);
                Collections.addAll((ArrayList) this.delegate, array);
                return;
            }
        } else if (obj instanceof Collection) {
            ((ArrayList) this.delegate).addAll((Collection) obj);
            return;
        } else if (!(obj instanceof Iterable)) {
            if (obj instanceof Iterator) {
                Iterator itr = (Iterator) obj;

                while (itr.hasNext()) {
                    ((ArrayList) this.delegate).add(itr.next());
                }
                return;
            } else {
                StringBuilder message = new StringBuilder();
                message.append("Don't know how to spread ");
                message.append(obj.getClass());
                throw new UnsupportedOperationException(message.toString());
            }
        } else {
            Iterator iterator = ((Iterable) obj).iterator();

            while (iterator.hasNext()) {
                ((ArrayList) this.delegate).add(iterator.next());
            }
            return;
        }
    }

    public final long scaleDuration(long durationMs) {
        // Multiplies the duration by the scale from the global settings and casts the product to
        // long; a scale of 2 turns 300 ms into 600 ms.
        return (long) (SdkSettings.getInstance().scale * durationMs);
    }

    public final void cleanupData() {
        // Two unrelated jobs share this method, chosen by type: 14 drops the database tables, any
        // other value runs the user attribute sync, whose delegate must then be a
        // UserAttrsSyncRequest or null.
        switch (type) {
            case 14: {
                // Drops every table except SQLite's internal ones.
                Cursor cursor = null;
                try {
                    cursor = ((SQLiteDatabase) this.delegate).rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
                    // Names are collected in full before any table is dropped, so sqlite_master is
                    // not changed while the cursor still reads it.
                    ArrayList<String> tableNames = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String name = cursor.getString(0);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "cursor.getString(0)");
                        tableNames.add(name);
                    }

                    Iterator<String> iterator = tableNames.iterator();
                    String tableName;
                    while (iterator.hasNext()) {
                        tableName = iterator.next();
                        // The false argument makes the sqlite_ prefix test case-sensitive.
                        if (!kotlin.text.StringsKt.startsWith(tableName, "sqlite_", false)) {
                            ((SQLiteDatabase) this.delegate).execSQL("DROP TABLE IF EXISTS " + tableName);
                            InstabugLogger.logDebug("IBG-Core", "Dropped table " + tableName);
                        }
                    }
                } catch (Exception e) {
                    // Any failure ends the dropping early and is logged instead of thrown; the
                    // finally block still closes the cursor.
                    InstabugLogger.logError("IBG-Core", "error dropping DB tables");
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return;
            }
            default: {
                String push;
                String hashString = null;
                // Sync needs an identified user; without one only a verbose message is logged.
                if (!SessionInfo.isIdentified()) {
                    push = "Couldn't sync attributes current user is not identified";
                } else {
                    ConcurrentHashMap flags = FeatureFlags.getInstance().experiments;
                    // The flag must be present and non-null; its value is then cast to Boolean,
                    // and a false value falls through to the not-available message just like a
                    // missing flag.
                    if (flags.containsKey("BE_USER_ATTRIBUTES") && flags.get("BE_USER_ATTRIBUTES") != null) {
                        StringBuilder availability = new StringBuilder("Experimental Feature BE_USER_ATTRIBUTES availability is ");
                        availability.append(flags.get("BE_USER_ATTRIBUTES"));
                        InstabugLogger.logDebug("IBG-Core", availability.toString());
                        if (((Boolean) flags.get("BE_USER_ATTRIBUTES")).booleanValue()) {
                            String s1 = SessionInfo.getUserId();
                            String s = SessionInfo.getEmail();
                            UserAttrsSyncRequest request = (UserAttrsSyncRequest) this.delegate;
                            // A null request skips the sync and returns without logging anything.
                            if (request != null) {
                                UserAttrsSyncer syncer = request.syncer;
                                SessionStore store = syncer.store;
                                SharedPreferences preferences = (SharedPreferences) store.prefsLazy.getValue();

                                if (preferences != null) {
                                    // A hash saved under key_user_attrs_hash is sent as an
                                    // If-Match header; with no preferences or no stored hash the
                                    // request goes out without that header.
                                    push = preferences.getString("key_user_attrs_hash", null);
                                    if (push != null) {
                                        hashString = push;
                                    }
                                }

                                // The request to /users/attributes uses GET and carries the email
                                // through emitPair; the callback is given the request and the user
                                // id.
                                Request2.Builder builder = new Request2.Builder();
                                builder.endpoint = "/users/attributes";
                                builder.requestType = 1;
                                builder.method = "GET";
                                ContentUtils.emitPair("email", s, builder);
                                if (hashString != null) {
                                    builder.addHeader(new KeyValuePair<>("If-Match", hashString));
                                }

                                Request2 requestApi = builder.build();
                                UserAttrsSyncCallback syncCallback = new UserAttrsSyncCallback(request, s1);
                                UserAttrsSyncTask task = new UserAttrsSyncTask(syncer, requestApi, syncCallback);
                                // The task goes through the syncer's debouncer rather than running
                                // directly, so rapid repeated calls can collapse into fewer
                                // requests.
                                syncer.debouncer.debounce(task);
                            }
                            return;
                        }
                    } else {
                        StringBuilder notFound = new StringBuilder("Experimental Feature ");
                        notFound.append("BE_USER_ATTRIBUTES");
                        notFound.append(" availability not found, returning false");
                        InstabugLogger.logDebug("IBG-Core", notFound.toString());
                    }
                    push = "Couldn't sync attributes sync feature is not available";
                }
                InstabugLogger.logVerbose("IBG-Core", push);
                return;
            }
        }
    }

    public final void runDestructiveMigration() {
        // Wipes local state in order: cached and stored files, then a monitoring pause, then all
        // tables through cleanupData, then a fresh schema through createTables. It needs a type 14
        // database wrapper; any exception stops the remaining steps and is only logged, so tables
        // can be left dropped without being recreated.
        try {
            DirectoryProvider.deleteCachedFiles();
            DirectoryProvider.deleteStoredFiles();
            ((SessionMonitor) ServiceLocator.timeProvider.getValue()).pauseMonitoring();
            this.cleanupData();
            this.createTables();
        } catch (Exception unused) {
            InstabugLogger.logError("IBG-Core", "Failed running destructive migration");
        }
    }

    public final MultiRoleWrapper withDirectorySelector(FileMapper fileMapper) {
        // Composes this wrapper's Operation with the file mapper into a report file operation and
        // returns it in a new wrapper; this wrapper must hold an Operation, as the type 12
        // constructors store.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileMapper, "directorySelector");
        return new MultiRoleWrapper(new ReportFileOperation(fileMapper, (Operation) this.delegate));
    }

    public final void animateIn() {
        // Cancels any running hide animation first so it cannot finish after the show; the show
        // only starts for an INVISIBLE view (value 4), so VISIBLE or GONE views are left as they
        // are.
        ShowHideAnimator animator = (ShowHideAnimator) this.delegate;
        animator.hideAnimator.cancel();
        View view = animator.view;
        if (view.getVisibility() == 4) {
            view.setVisibility(View.VISIBLE);
            animator.updatePivot();
            animator.showAnimator.start();
        }
    }

    public final PublishOrganizationCompanyBinding withSelector(ListOperation mediaListSelector) {
        // Builds a binding from the selector and this wrapper's Operation, selector first.
        return new PublishOrganizationCompanyBinding(mediaListSelector, (Operation) this.delegate);
    }

    public final PublishOrganizationCompanyBinding withSpanSelector(DirectoryFileSelector directoryFileSelector) {
        // Builds a binding from this wrapper's Operation and the selector, Operation first, after
        // rejecting a null selector.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(directoryFileSelector, "spanSelector");
        return new PublishOrganizationCompanyBinding((Operation) this.delegate, directoryFileSelector);
    }
}
