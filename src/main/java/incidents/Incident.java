package incidents;

import android.content.Context;
import android.net.Uri;

import app.incident.IncidentMetadata;
import app.incident.Incidents;
import com.instabug.library.model.State;
import crashreport.CrashReportFiles;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

/**
 * One ANR incident: the main thread's and the other threads' dump (JSON text), the device state
 * at the time, the session it happened in and its sync progress.
 */
public final class Incident implements Incidents {
    public final String id;
    public String mainThreadData;
    public String restOfThreadsData;
    public String longMessage;
    public State state;
    public String sessionId;
    public final IncidentMetadata metadata;
    public IncidentType type = IncidentType.ANR;
    /** The id the server gave the incident on its first upload; null before. */
    public String temporaryServerToken;
    public String anrVersion = "v1";
    public String version;
    public boolean reportedFromExitInfo;
    /** Sync progress: 1 ready to send, then raised by the sync as each step succeeds. */
    public int reportState;
    public int priority;

    /** The repro screenshot found for the incident's session, if any. */
    public File reproScreenshot;

    public Incident(String id, IncidentMetadata metadata) {
        this.id = id;
        this.metadata = metadata;
    }

    /** A new ANR incident with fresh metadata, in the session running now. */
    public Incident(String id, String mainThreadData, String restOfThreadsData, String longMessage, State state, session.SessionManager sessionManager) {
        this(id, IncidentMetadata.Factory.create());
        this.mainThreadData = mainThreadData;
        this.restOfThreadsData = restOfThreadsData;
        this.longMessage = longMessage;
        this.state = state;
        session.Session current = sessionManager.getCurrentSession();
        this.sessionId = current != null ? current.getId() : null;
    }

    @Override
    public IncidentMetadata getMetadata() {
        return metadata;
    }

    @Override
    public IncidentType getType() {
        return type;
    }

    @Override
    public File getFile(Context ctx) {
        return CrashReportFiles.reportFile(ctx, type.name(), id);
    }

    /** Where the incident's state is saved: anr_state_<id> in its directory. */
    public Uri getStateFileUri(Context ctx) {
        File dir = getFile(ctx);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return Uri.fromFile(new File(dir, "anr_state_" + id + ".txt"));
    }

    /** Handed to the ANR detector thread; the thread reports what it detects through it. */
    public static final class IncidentCallback {
    }

    public static final class Builder {

        /**
         * Builds and saves the incident of an ANR trace found in a past session's directory: the
         * dump is split into the main thread and the other threads, the state is saved next to it.
         */
        public Incident build(Context context, java.io.InputStream trace, State state, IncidentMetadata metadata, String sessionId, File reproScreenshot, boolean background) throws IOException, JSONException {
            String message = "ANRError: Application Not Responding for at least 5000 ms.";
            kotlin.Pair threads = anr.ThreadDumpParser.parseThreads(trace, message);
            Incident incident = new Incident(String.valueOf(System.currentTimeMillis()), metadata);
            incident.mainThreadData = threads.getFirst().toString();
            incident.restOfThreadsData = threads.getSecond().toString();
            incident.longMessage = message;
            incident.state = state;
            incident.sessionId = sessionId;
            incident.reproScreenshot = reproScreenshot;
            incident.type = background ? IncidentType.BG_ANR : IncidentType.ANR;
            incident.reportState = 1;
            if (state != null) {
                saveState(context, state, incident.getStateFileUri(context));
            }
            saveIncident(context, incident);
            return incident;
        }

        /** Writes the state as JSON to the file at the uri, where State.restore reads it back. */
        public static void saveState(Context context, State state, Uri uri) throws IOException, JSONException {
            try (FileOutputStream out = new FileOutputStream(new File(uri.getPath()))) {
                out.write(state.toJson().getBytes(StandardCharsets.UTF_8));
            }
            state.uri = uri;
        }

        /** Writes the incident's thread dumps into its directory. */
        public static void saveIncident(Context context, Incident incident) throws IOException {
            File dir = incident.getFile(context);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            write(new File(dir, "main_thread.json"), incident.mainThreadData);
            write(new File(dir, "rest_of_threads.json"), incident.restOfThreadsData);
        }

        private static void write(File file, String text) throws IOException {
            if (text == null) {
                return;
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            }
        }
    }
}
