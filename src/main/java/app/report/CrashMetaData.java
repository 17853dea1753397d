package app.report;

import java.util.Map;

/**
 * What the app's crash-sent callback is told about a reported crash, non-fatal or ANR: its id, the
 * error's name and message, the kind of report, the device state it was taken in, and whether the
 * backend rate-limited it.
 */
public final class CrashMetaData {
    public final String id;
    public final String name;
    public final String type;
    public final String message;
    public final Map stateMap;
    public final boolean rateLimited;

    public CrashMetaData(String id, String name, String type, String message, Map stateMap, boolean rateLimited) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.message = message;
        this.stateMap = stateMap;
        this.rateLimited = rateLimited;
    }
}
