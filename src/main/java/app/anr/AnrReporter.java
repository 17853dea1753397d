package app.anr;

import android.content.Context;

import anrstore.IncidentStorage;
import anrsync.UploadManager;

import app.process.ReportHelper;
import app.snapshot.DetailsSnapshot;
import app.support.InstabugLogger;

import com.instabug.library.model.State;

import incidents.Incident;

import session.SessionManager;

/**
 * Turns an ANR the detector saw into an incident: the threads as they are now, the device state,
 * saved next to the incident and stored for sending; then the upload starts.
 */
public final class AnrReporter {
    public static final String MESSAGE = "ANRError: Application Not Responding for at least 5000 ms.";

    public Incident report(Context context) throws Exception {
        DetailsSnapshot snapshot = new DetailsSnapshot(DetailsSnapshot.MainThreadDetails.Current.INSTANCE,
                new DetailsSnapshot.ThreadsDetails.Filtered(null, null), MESSAGE, 60);
        State state = State.getState(context);
        ReportHelper.setDeviceInfo(state);
        Incident incident = new Incident(String.valueOf(System.currentTimeMillis()), snapshot.mainThreadData.toString(),
                snapshot.threadsDetails.toString(), MESSAGE, state, SessionManager.Companion.getInstance());
        if (state != null) {
            Incident.Builder.saveState(context, state, incident.getStateFileUri(context));
        }
        Incident.Builder.saveIncident(context, incident);
        incident.reportState = 1;
        IncidentStorage.insert(incident);
        InstabugLogger.logDebug("IBG-CR", "ANR detected, incident " + incident.id + " stored");
        UploadManager.getInstance().startSync();
        return incident;
    }
}
