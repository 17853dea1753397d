package app.crashes;

import android.content.Context;

import app.crash.report.CrashReport;
import app.database.DatabaseManager;
import app.database.RowValues;
import app.support.InstabugLogger;

/**
 * Keeps a detected fatal hang for sending: one row of fatal_hangs_table with its message, the
 * main thread's and the other threads' details, the last activity, its state file and uuid.
 */
public final class FatalHangsHandler {

    public void handle(CrashReport fatalHang, Context context) {
        RowValues values = new RowValues();
        values.putString("id", fatalHang.id, true);
        values.putString("message", fatalHang.fileName, false);
        values.putString("main_thread_details", fatalHang.name, false);
        values.putString("threads_details", fatalHang.path, false);
        values.putString("last_activity", fatalHang.extra, false);
        values.putString("state", "READY_TO_BE_SENT", true);
        if (fatalHang.attachmentUri != null) {
            values.putString("fatal_hang_state", fatalHang.attachmentUri.toString(), true);
        }
        values.putString("uuid", fatalHang.getMetadata().uuid, true);
        long row = DatabaseManager.getInstance().insertRow("fatal_hangs_table", values);
        InstabugLogger.logDebug("IBG-CR", row == -1L ? "Couldn't store fatal hang " + fatalHang.id : "Fatal hang " + fatalHang.id + " stored");
    }
}
