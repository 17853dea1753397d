/*
 * Opens a File for reading as UTF-8 text through a BufferedReader with an 8192-character buffer.
 * It is shared as the INSTANCE singleton and is the per-file mapping step BatchLogReader applies
 * lazily. The caller owns the returned reader and must close it.
 */
package app.datahub;

import kotlin.text.Charsets;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class FileToReader extends Lambda implements Function1 {
    public static final FileToReader INSTANCE;

    static {
        INSTANCE = new FileToReader();
    }

    public FileToReader() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            final File file = (File) o;
            Intrinsics.checkNotNullExpressionValue(file, "file");
            final Charset charset = Charsets.UTF_8;
            final InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
            // An InputStreamReader is not a BufferedReader, so the wrapping branch is the one
            // taken.
            return (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader
                    : new BufferedReader(inputStreamReader, 8192);
        } catch (Throwable thrown) {
            // A FileNotFoundException from FileInputStream escapes unchanged, although invoke
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
