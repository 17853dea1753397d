package app.events4;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The app-events logger of one application id, as TaskDispatcher starts it: the events it logs
 * are kept in order (name under "_eventName", then the parameters) until they are sent, and all
 * loggers share one background executor.
 */
public final class ExecutorHolder {

    public static final Companion instance = new Companion();

    private static ScheduledThreadPoolExecutor executor;

    private static final List<Bundle> pending = new ArrayList<>();

    public final Context context;
    public final String applicationId;

    public ExecutorHolder(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    public static synchronized ScheduledThreadPoolExecutor getExecutor() {
        if (executor == null) {
            executor = new ScheduledThreadPoolExecutor(1);
        }
        return executor;
    }

    public void logEvent(String eventName, Bundle parameters) {
        Bundle event = parameters == null ? new Bundle() : new Bundle(parameters);
        event.putString("_eventName", eventName);
        event.putString("_appId", applicationId);
        synchronized (pending) {
            pending.add(event);
        }
    }

    public static final class Companion {
    }
}
