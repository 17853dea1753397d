package app.incident;

import android.content.Context;

import java.io.File;

/**
 * A stored incident (crash, ANR, hang): its metadata, its type and the directory its files live in.
 */
public interface Incidents {

    /** Order matters: mappers report ordinal 0 as "Crash" and ordinal 1 as "Non-Fatal". */
    enum IncidentType {
        FatalCrash,
        NonFatalCrash,
        ANR,
        BG_ANR,
        FatalHang,
        Termination
    }

    IncidentMetadata getMetadata();

    IncidentType getType();

    File getFile(Context ctx);

    /** The incident's own directory, where its state file is kept. */
    default File getStateDirectory(Context ctx) {
        return getFile(ctx);
    }
}
