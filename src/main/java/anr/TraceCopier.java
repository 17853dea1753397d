/*
 * Copies an input stream into a fixed output file, replacing the file's previous contents, and
 * closes the output stream on success and on failure. The input stream is not closed here;
 * SessionValidator closes it after the call.
 */
package anr;

import app.session.SessionHelpers;
import kotlin.Unit;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TraceCopier extends Lambda implements Function1 {
    public final File outputFile;

    public TraceCopier(File file) {
        super(1);
        this.outputFile = file;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            java.io.InputStream traceInput = (java.io.InputStream) obj;
            Intrinsics.checkNotNullParameter(traceInput, "traceInput");
            java.io.OutputStream outputStream =
                    new FileOutputStream(this.outputFile);
            try {
                SessionHelpers.copyStream(8192, traceInput, outputStream);
                Unit userFilterDsl = Unit.INSTANCE;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(outputStream, th);
                }
            }
            kotlin.io.CloseableKt.closeFinally(outputStream, null);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Function1.invoke declares no checked exceptions, so an IOException from opening or
            // copying reaches the caller's catch unwrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
