/*
 * Holds one ANR report: a caller-supplied message, a fixed ANR headline, empty JSON containers for
 * frames and extras, a start and end index, and mutable counters with a reported flag.
 */
package anr;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AnrReport {
    public int attemptCount;

    public final String anrMessage;

    public final String message;

    public boolean reported;

    public final JSONArray frames;

    public JSONObject extras;

    public final int startIndex;

    public final int endIndex;

    public int retryCount;

    public AnrReport(String str, int sti, int eti) {
        this.startIndex = sti;
        this.endIndex = eti;
        // The headline is the same for every report, whatever arguments are passed.
        this.anrMessage = "ANRError: Application Not Responding for at least 5000 ms.";
        this.message = str;
        this.frames = new JSONArray();
        this.extras = new JSONObject();
    }
}
