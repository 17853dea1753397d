package app.snapshot;

import android.os.Looper;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The threads of the process at one moment, as a hang or ANR report sends them: mainThreadData
 * holds the main thread ("thread") and an "error" object whose stack trace is the main thread's,
 * threadsDetails holds the other threads (at most maxThreads, the main one included).
 */
public final class DetailsSnapshot {
    public final JSONObject mainThreadData;
    public final JSONArray threadsDetails;

    /** Which thread the snapshot describes as the main one. */
    public abstract static class MainThreadDetails {
        public abstract Thread getThread();

        /** The process's main (UI) thread. */
        public static final class Current extends MainThreadDetails {
            public static final Current INSTANCE = new Current();

            private Current() {
            }

            @Override
            public Thread getThread() {
                return Looper.getMainLooper().getThread();
            }
        }
    }

    /** Which other threads the snapshot lists. */
    public abstract static class ThreadsDetails {
        public abstract boolean accept(Thread thread);

        /** Every thread, or only those of the given group / name prefix when set. */
        public static final class Filtered extends ThreadsDetails {
            public final ThreadGroup group;
            public final String namePrefix;

            public Filtered(ThreadGroup group, String namePrefix) {
                this.group = group;
                this.namePrefix = namePrefix;
            }

            @Override
            public boolean accept(Thread thread) {
                return (group == null || group == thread.getThreadGroup())
                        && (namePrefix == null || thread.getName().startsWith(namePrefix));
            }
        }
    }

    /**
     * @param errorName the error's name ("error" gets it with the main thread's trace); null
     *                  leaves the name for the caller to set
     */
    public DetailsSnapshot(MainThreadDetails mainThread, ThreadsDetails threads, String errorName, int maxThreads) throws JSONException {
        Thread main = mainThread.getThread();
        StackTraceElement[] mainTrace = main.getStackTrace();
        String mainStack = stackTrace(mainTrace);
        JSONObject error = new JSONObject();
        error.put("name", errorName != null ? errorName : "");
        error.put("exception", errorName != null ? errorName : "");
        error.put("message", "");
        error.put("stackTrace", mainStack);
        if (mainTrace.length > 0) {
            error.put("location", mainTrace[0].getClassName() + "." + mainTrace[0].getMethodName());
        }
        JSONObject data = new JSONObject();
        data.put("thread", threadJson(main, mainStack, true));
        data.put("error", error);
        this.mainThreadData = data;

        JSONArray others = new JSONArray();
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread thread = entry.getKey();
            if (others.length() >= maxThreads - 1) {
                break;
            }
            if (thread == main || !threads.accept(thread)) {
                continue;
            }
            JSONObject entryJson = new JSONObject();
            entryJson.put("thread", threadJson(thread, stackTrace(entry.getValue()), false));
            others.put(entryJson);
        }
        this.threadsDetails = others;
    }

    private static JSONObject threadJson(Thread thread, String stack, boolean isMain) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", thread.getId());
        json.put("name", thread.getName());
        json.put("state", thread.getState().name());
        json.put("isMain", isMain);
        json.put("isCrashing", false);
        json.put("stackTrace", stack);
        return json;
    }

    private static String stackTrace(StackTraceElement[] trace) {
        StringBuilder builder = new StringBuilder();
        for (StackTraceElement element : trace) {
            builder.append("\tat ").append(element).append('\n');
        }
        return builder.toString();
    }
}
