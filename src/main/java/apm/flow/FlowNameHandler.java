/*
 * Validates and normalizes flow names and reports problems through the logger passed in. test
 * accepts a name only if it is non-null and not blank after trimming, and logs an error otherwise.
 * apply trims the name and caps it at 150 characters, warning when it cuts. onError logs an
 * exception, using a fixed text when the exception has no message.
 */
package apm.flow;

import android.util.Log;

import app.apm.ApmLogger;

import app.callback.ErrorHandler;

import functional.Mapper;

import functional.Predicate2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class FlowNameHandler implements Mapper, Predicate2, ErrorHandler {

    public final ApmLogger logger;

    /**
     * Every branch stores the same logger, so variant has no effect on behaviour.
     */
    public FlowNameHandler(int variant, ApmLogger logger) {
        if (variant != 1) {
            if (variant != 2) {
                this.logger = logger;
                return;
            }
            this.logger = logger;
            return;
        }
        this.logger = logger;
    }

    @Override
    public final void onError(Exception exception) {
        String message;
        if(exception.getMessage() != null) {
            message = exception.getMessage();
        } else {
            message = "An Exception has occurred";
        }

        this.logger.logException(message, exception);
    }

    @Override
    public final Object apply(Object value) {
        String name = (String) value;
        String result = null;
        // A null name maps to null without any log.
        if(name != null) {
            String trimmed = StringsKt.trim((CharSequence) name).toString();
            if(trimmed != null) {
                // Worked example: a trimmed name of 160 characters keeps its first 150, while one
                // of exactly 150 is returned unchanged with no warning.
                if(trimmed.length() <= 150) {
                    result = trimmed;
                }
                // names longer than 150 characters are cut and a warning is logged
                if(result == null) {
                    result = trimmed.substring(0, 150);
                    Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    ApmLogger apmLogger = this.logger;
                    Intrinsics.checkNotNullParameter(apmLogger, "<this>");
                    String message = StringsKt.replace("Flow %R was truncated as it was too long. Please limit trace names to 150 characters. please refer to the docs (https://docs.instabug.com/docs/android-app-flows)", "%R", trimmed, false);
                    // The warning goes to Android's log only if the logger reports level 2 as
                    // enabled; the cut still happens when it doesn't.
                    if(apmLogger.isLevelEnabled(2)) {
                        Log.w("IBG-APM", message);
                    }
                }
            }
        }

        return result;
    }

    @Override
    public final boolean test(Object value) {
        String name = (String) value;
        String trimmed;
        boolean valid;
        // Whitespace-only input such as "   " trims to an empty string and is rejected like null.
        if(name != null && (trimmed = StringsKt.trim((CharSequence) name).toString()) != null && trimmed.length() > 0) {
            valid = true;
        } else {
            valid = false;
        }

        if(!valid) {
            ApmLogger apmLogger = this.logger;
            Intrinsics.checkNotNullParameter(apmLogger, "<this>");
            apmLogger.logErrorIfEnabled("flow wasn't created. flow name can't be empty or null.");
        }

        return valid;
    }
}
