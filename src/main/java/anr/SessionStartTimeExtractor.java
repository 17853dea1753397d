/*
 * Function reference bound to an AnrSessionRepository that pairs a session directory with the
 * start time encoded in a marker file's name. It takes the first entry matching filter 3, strips a
 * "-sst" suffix and parses the rest as a long. A missing marker, an unparsable name or a thrown
 * error gives a null start time.
 */
package anr;

import app.session.SessionHelpers;
import kotlin.Pair;
import kotlin.Result;
import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import sessions.StartTimeMarkers;

public final class SessionStartTimeExtractor extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public SessionStartTimeExtractor(Object obj, String str, int i, String str2, int i2, Class cls) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override 
    public final Object invoke(Object obj) {
        File p0 = (File) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        AnrSessionRepository repository = (AnrSessionRepository) this.receiver;
        repository.getClass();
        Object failure = null;
        try {
            Result.Companion i = Result.Companion;
            StartTimeMarkers.instance.getClass();
            File[] uploadFailedFiles = p0.listFiles(new TraceFileFilter(3));
            File uploadFailedKeys = uploadFailedFiles != null ? kotlin.collections.ArraysKt.firstOrNull(uploadFailedFiles) : null;
            String name;
            // Example: a marker named 12345-sst gives 12345, while a marker named abc-sst gives
            // null.
            Long l = (uploadFailedKeys == null || (name = uploadFailedKeys.getName()) == null) ? null : kotlin.text.StringsKt.toLongOrNull(kotlin.text.StringsKt.removeSuffix(name, "-sst"));
            failure = new Pair<>(p0, l);
        } catch (Throwable th) {
            Result.Companion i2 = Result.Companion;
            failure = SessionHelpers.wrapFailure(th);
        }
        // The fallback keeps the directory, so the pair still moves on with a null start time.
        return (Pair) SessionHelpers.resultOrFallback(failure, new Pair<File, Long>(p0, null), "ANRs-V2 -> Couldn't extract session start time", false);
    }
}
