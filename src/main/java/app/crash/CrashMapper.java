/*
 * Converts crash reports and ANR incidents into crash metadata; ANR mapping may throw on malformed
 * JSON.
 */
package app.crash;

import incidents.Incident;

import app.report.CrashMetaData;
import crashmodel.CrashReport;

import org.json.JSONException;

public interface CrashMapper {
    CrashMetaData mapAnr(Incident incident) throws JSONException;

    CrashMetaData mapCrash(CrashReport crashReport);
}
