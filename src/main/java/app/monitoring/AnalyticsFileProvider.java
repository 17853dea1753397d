/*
 * Maps a session directory to the analytics.txt file inside it. Any input that is not a
 * SessionDirectory fails with a ClassCastException.
 */
package app.monitoring;

import app.files2.FileSelector;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsFileProvider implements FileSelector {
    @Override
    public final Object invoke(Object sessionDirectory) {
        SessionDirectory directory = (SessionDirectory) sessionDirectory;
        Intrinsics.checkNotNullParameter(directory, "input");
        return new File(directory, "analytics.txt");
    }
}
