/*
 * Normalizes composable screen trace names: it trims whitespace, rejects blank names and cuts
 * names longer than 150 characters. A blank name is logged and mapped to null. An over-long name
 * is logged as a warning and replaced by its first 150 trimmed characters.
 */
package app.telemetry2;

import android.util.Log;

import app.apm.ApmLogger;
import app.functions.Mapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ComposableTraceNameNormalizer implements Mapper {
    public final int maxNameLength;
    public final ApmLogger logger;

    public ComposableTraceNameNormalizer(ApmLogger apmLogger) {
        this.maxNameLength = 150;
        this.logger = apmLogger;
    }

    @Override
    public final Object map(Object obj) {
        String str = (String) obj;
        // Throws for a null name, so the null case never reaches the empty-name message.
        Intrinsics.checkNotNullParameter(str, "from");
        String trimmed = StringsKt.trim((CharSequence) str).toString();
        int length = trimmed.length();
        ApmLogger apmLogger = this.logger;
        if (length == 0) {
            apmLogger.logMessage("Composable screen trace wasn't created. Composable screen trace name can't be empty or null.");
            return null;
        }
        int limit = this.maxNameLength;
        // Exactly 150 characters is kept whole; 151 or more is cut.
        if (trimmed.length() <= limit) {
            return trimmed;
        }
        // The message quotes the original untrimmed input, not the trimmed string that gets cut.
        String l = StringsKt.replace(StringsKt.replace("Composable screen trace name \"$s\" was truncated as it was too long. Please limit composable names to $L characters.", "$s", str, false), "$L", String.valueOf(limit), false);
        // Android Log output is gated on level 2, but the tagged log call below always runs.
        if (apmLogger.isLevelEnabled(2)) {
            Log.w("IBG-APM", l);
        }
        ApmLogger.logTaggedMessage(l);
        // Example: a 200-character name with 2 leading spaces trims to 198, and the first 150 of
        // those are returned.
        String substring = trimmed.substring(0, limit);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return substring;
    }
}
