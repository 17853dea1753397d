// Stand-in for the SDK's public CrashReporting (the SDK is served by no registry): a reported
// non-fatal goes to the SDK's non-fatal collector for the next diagnostics sync.
package com.instabug.crash;

import com.instabug.crash.models.IBGNonFatalException;

import nonfatalreport.NonFatalReporter;

public final class CrashReporting {
    private CrashReporting() {
    }

    public static void report(IBGNonFatalException exception) {
        NonFatalReporter.report(exception.level.ordinal(), String.valueOf(exception.throwable.getMessage()), exception.throwable);
    }
}
