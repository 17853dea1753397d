/*
 * Handles the server's reply to a report upload. When the response has no error and its JSON body
 * has "success" equal to true, it deletes the file of every report in the list it was built with;
 * in any other case the files stay on disk. Kind 0 does this inside a CrashShield guard for
 * AnrReporter and skips all work while that class is retained. Every other kind does the same
 * deletion with no guard, so any exception it raises reaches the caller.
 */
package app.anr3;

import java.util.List;

import api.ApiError;
import api.ApiRequest;
import api.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

import crashreport.CrashReporter;
import crashreport.CrashUtils;

import app.crash4.CrashShield;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportCallback implements ApiRequest.Callback {
    /**
     * Kind 0 selects the guarded branch; any other value selects the default branch.
     */
    public final int kind;
    /**
     * Expected to hold CrashReporter items; each item's fileName is passed to the delete call on
     * success.
     */
    public final List reports;

    public ReportCallback(final int kind, final List reports) {
        this.kind = kind;
        this.reports = reports;
    }

    @Override
    public final void onCompleted(final ApiResponse response) {
        final JSONObject json = response.jsonObject;
        final ApiError error = response.error;
        final int kind = this.kind;
        final Boolean noResult = null;
        final List reports = this.reports;
        switch (kind) {
            case 0:
                if (!CrashShield.isRetained(AnrReporter.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(reports, "$validReports");
                        if (error == null) {
                            try {
                                // A null JSON body gives null, which is not equal to TRUE, so
                                // nothing is deleted. A missing or non-boolean "success" key
                                // throws JSONException, which the empty catch swallows, so the
                                // files are kept.
                                if (Intrinsics.areEqual(json != null ? Boolean.valueOf(json.getBoolean("success")) : noResult, Boolean.TRUE)) {
                                    for (final CrashReporter crashReporter : (List<CrashReporter>) reports) {
                                        crashReporter.getClass();
                                        final int utilsInit = CrashUtils.INIT;
                                        // Each report's file is removed by name. On an error or an
                                        // unsuccessful reply the files stay in the report
                                        // directory, where the next listing finds them again.
                                        CrashUtils.deleteReport(crashReporter.fileName);
                                    }
                                }
                            } catch (final JSONException ex) {}
                        }
                    } catch (final Throwable t) {
                        // Retaining AnrReporter also stops later sendReports calls and any later
                        // kind-0 callbacks.
                        CrashShield.retainAndReport(AnrReporter.class, t);
                    }
                }
                return;
            default:
                // This branch runs the same success check, but nothing here catches a
                // RuntimeException from the loop.
                Intrinsics.checkNotNullParameter(reports, "$validReports");
                if (error == null) {
                    try {
                        if (Intrinsics.areEqual(json != null ? Boolean.valueOf(json.getBoolean("success")) : noResult, Boolean.TRUE)) {
                            for (final CrashReporter crashReporter : (List<CrashReporter>) reports) {
                                crashReporter.getClass();
                                final int utilsInit = CrashUtils.INIT;
                                CrashUtils.deleteReport(crashReporter.fileName);
                            }
                        }
                    } catch (final JSONException ex) {}
                }
                return;
        }
    }
}
