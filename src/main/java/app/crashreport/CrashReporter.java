package app.crashreport;

import android.content.Context;

import app.control.ContextProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Crash reports of calls a shield swallowed: each one is written as a JSON file (type, time,
 * reason, stack trace) under the app's files directory, in "instrument/".
 */
public final class CrashReporter {
    private CrashReporter() {
    }

    public enum CrashReportType {
        CrashShield,
        CrashReport
    }

    public static final class CrashReportLoader {
        /** No options are set on the reports built here. */
        public static int flags;
        public final CrashReportType type;
        public final long timestamp;
        public final String reason;
        public final String stackTrace;

        private CrashReportLoader(CrashReportType type, long timestamp, String reason, String stackTrace) {
            this.type = type;
            this.timestamp = timestamp;
            this.reason = reason;
            this.stackTrace = stackTrace;
        }

        public static CrashReportLoader build(Throwable throwable, CrashReportType type) {
            StringWriter trace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(trace));
            return new CrashReportLoader(type, System.currentTimeMillis() / 1000L, String.valueOf(throwable), trace.toString());
        }

        /** Writes the report; without a context or on an I/O failure nothing is written. */
        public void save() {
            Context context = ContextProvider.getApplicationContext();
            if (context == null) {
                return;
            }
            File dir = new File(context.getFilesDir(), "instrument");
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            File file = new File(dir, type.name() + "_" + timestamp + ".json");
            try {
                for (int i = 1; !file.createNewFile(); i++) {
                    file = new File(dir, type.name() + "_" + timestamp + "_" + i + ".json");
                }
            } catch (IOException ignored) {
                return;
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                JSONObject json = new JSONObject();
                json.put("type", type.name());
                json.put("timestamp", timestamp);
                json.put("reason", reason);
                json.put("stack_trace", stackTrace);
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException | JSONException ignored) {
                // a report that cannot be written is dropped
            }
        }
    }
}
