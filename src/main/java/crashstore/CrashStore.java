/*
 * Static helpers over two crash stores: the cache reached through CrashComponents, which holds the
 * crash files and gives the count and ids, and the database's crashes_table, which holds each
 * crash's state file name. Lookups and deletions go straight to whichever store holds the data,
 * synchronously, on the calling thread.
 */
package crashstore;

import app.cache.IBG_CACHE_EXEC_MODE;
import app.crashes.CrashStoreApi;
import crashreporting.CrashComponents;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.database.DatabaseManager;
import com.instabug.library.model.State;
import crashmodel.CrashReport;
import database.DatabaseSession;

/** Static access to the stored crashes. */
public final class CrashStore {
    private CrashStore() {
    }

    public static void clearAll() {
        // Every cache call here uses SYNC mode, so the cache work is done before the method
        // returns.
        CrashComponents.getCache().clear(IBG_CACHE_EXEC_MODE.SYNC);
    }

    public static int getCount() {
        // The count is the number of files in the cache, not the number of rows in crashes_table.
        CrashStoreApi cache = CrashComponents.getCache();
        return cache.listFiles(IBG_CACHE_EXEC_MODE.SYNC).size();
    }

    public static int count() {
        return getCount();
    }

    public static java.util.ArrayList<String> getCrashIds() {
        java.util.ArrayList<String> ids = new java.util.ArrayList<>();
        // Each listed cache entry is turned into its string form to serve as a crash id.
        for (Object id : CrashComponents.getCache().listFiles(IBG_CACHE_EXEC_MODE.SYNC)) {
            ids.add(String.valueOf(id));
        }
        return ids;
    }

    /** A crash the rate limit refused is dropped: its state file, then the stored crash. */
    public static void handleRateLimited(Context context, CrashReport crash) {
        // The state file is deleted first; the stored crash is then removed by its id. Each step
        // is skipped when its path or id is null.
        if (crash.state != null && crash.state.uri != null && crash.state.uri.getPath() != null) {
            new java.io.File(crash.state.uri.getPath()).delete();
        }
        if (crash.id != null) {
            deleteCrash(crash.id);
        }
    }

    public static void deleteCrash(String id) {
        CrashComponents.getCache().deleteFile(id, IBG_CACHE_EXEC_MODE.SYNC);
    }

    /** The state file each stored crash names (crashes_table.state). */
    public static java.util.ArrayList<String> getStateFileNames() {
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();
        // Try-with-resources closes the cursor. A null cursor ends the loop at once, giving an
        // empty list.
        try (Cursor cursor = session.query("crashes_table", new String[]{"state"}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    /** Opens the crash database before the uploader reads from it. */
    public static void prepare() {
        DatabaseManager.getInstance().openDatabase();
    }

    /** The stored crash with this id and its state file, or null when there is none. */
    public static CrashReport getCrash(Context context, String id) {
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();
        // The id is a bound argument, so it is matched as a value and not parsed as SQL.
        try (Cursor cursor = session.query("crashes_table", new String[]{"state"}, "crash_id = ?", new String[]{id}, null)) {
            // No matching row, or a null cursor, means there is no stored crash, so the result is
            // null.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            State state = new State();
            String stateFile = cursor.getString(0);
            // A row with a null state value still gives a report, but its State is left without a
            // parsed URI.
            if (stateFile != null) {
                state.V = Uri.parse(stateFile);
            }
            return new CrashReport(id, state);
        }
    }
}
