// A stand-in for the bug-reporting SDK's public TimeUtils (the SDK is not served by any registry):
// the clock readings and unit conversions its files call.
package com.instabug.library.util;

import java.util.concurrent.TimeUnit;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long currentTimeSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }

    public static long currentTimeStampMicroSeconds() {
        return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    }

    public static long nanoTime() {
        return System.nanoTime();
    }

    public static int millisToSeconds(long millis) {
        return (int) TimeUnit.MILLISECONDS.toSeconds(millis);
    }

    /** Months counted as 30 days. */
    public static long monthToMillis(int months) {
        return TimeUnit.DAYS.toMillis(30L * months);
    }
}
