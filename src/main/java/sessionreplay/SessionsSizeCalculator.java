/*
 * Adds up the on-disk bytes of a list of session directories, counting each session's logs and
 * screenshots, and returns the total as a Long. An empty list gives 0.
 */
package sessionreplay;

import app.files2.CheckedFile;
import app.files2.Operation;
import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class SessionsSizeCalculator implements Operation {
    @Override
    public final Object invoke(Object obj) {
        // Elements must be SessionDirectory instances; anything else fails the cast inside the
        // loop.
        Iterable iterable = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "input");
        Long l4 = 0L;
        Iterator it = iterable.iterator();
        Number number = l4;
        while (it.hasNext()) {
            SessionDirectory sessionDirectory = (SessionDirectory) it.next();
            long jLongValue = number.longValue();
            File logsFile = sessionDirectory.getLogsFile();
            // The main logs file wins when it exists; the cross-platform logs file is read only
            // when it is absent, and 0 is used when neither exists.
            File existingLogsFile = logsFile.exists() ? logsFile : null;
            Long lValueOf = existingLogsFile != null ? Long.valueOf(existingLogsFile.length()) : null;
            long logsSize;
            if (lValueOf == null) {
                File crossPlatformLogsFile = sessionDirectory.getCrossPlatformLogsFile();
                File existingCrossPlatformLogsFile = crossPlatformLogsFile.exists() ? crossPlatformLogsFile : null;
                lValueOf = existingCrossPlatformLogsFile != null ? Long.valueOf(existingCrossPlatformLogsFile.length()) : null;
                logsSize = lValueOf != null ? lValueOf : 0L;
            } else {
                logsSize = lValueOf;
            }
            File screenshotsDir = new CheckedFile(sessionDirectory.getSessionDir(), "screenshots");
            File existingScreenshotsDir = screenshotsDir.exists() ? screenshotsDir : null;
            File[] screenshots;
            Long l3;
            // When the screenshots folder exists and can be listed, its entries' lengths are
            // summed, so an empty folder counts as 0 and does not fall back to the zip file.
            if (existingScreenshotsDir != null && (screenshots = existingScreenshotsDir.listFiles()) != null) {
                int length = screenshots.length;
                l3 = l4;
                for (int i2 = 0; i2 < length; i2++) {
                    l3 = screenshots[i2].length() + l3.longValue();
                }
            } else {
                l3 = null;
            }
            long screenshotsSize;
            if (l3 != null) {
                screenshotsSize = l3;
            } else {
                // No screenshots folder: fall back to the zipped screenshots
                File screenshotsZipFile = sessionDirectory.getScreenshotsZipFile();
                File file = screenshotsZipFile.exists() ? screenshotsZipFile : null;
                Long lValueOf2 = file != null ? Long.valueOf(file.length()) : null;
                screenshotsSize = lValueOf2 != null ? lValueOf2.longValue() : 0L;
            }
            // Example: a 2000-byte logs file and screenshots of 100, 200 and 300 bytes add 2600 to
            // the running total.
            number = Long.valueOf(logsSize + screenshotsSize + jLongValue);
        }
        return number;
    }
}
