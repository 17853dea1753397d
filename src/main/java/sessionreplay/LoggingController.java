/*
 * Decides whether a screenshot or a cross-platform log may be stored for the current replay
 * session, using limits from the configuration and byte counters it keeps itself. awaitTask must
 * run first: it resets the counters, loads the aggregate size from a future and enables the
 * checks. Until then, and after reset, both checks return 64. Callers report stored bytes back
 * through setState for logs and setTimeout for screenshots.
 */
package sessionreplay;

import app.attachments.Attachment;
import app.attachments.ScreenshotAttachment;
import com.instabug.library.util.TimeUtils;
import logging.SdkLogger;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import replay.ReplayQueries;
import replay.SessionReplayApi;

// Checks return 32 when an entry may be stored; the other codes tell why it was not.
public final class LoggingController implements ReplayWriter {
    public boolean enabled;
    /**
     * Logs counted in the current cooldown window; setState adds one and opening a new window
     * clears it.
     */
    public int storedCount;
    public long logsSize;
    public long screenshotsSize;
    public long aggregateSize;
    public final ReplayQueries configurations;
    /**
     * Start of the cooldown window; -1 makes the first log check open a new window, since the
     * current time minus -1 is far larger than a few seconds.
     */
    public long lastCooldownTime;

    public LoggingController(SessionReplayApi sessionReplayApi) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionReplayApi, "configurations");
        this.configurations = sessionReplayApi;
        this.lastCooldownTime = -1L;
    }

    @Override
    public final void reset() {
        this.enabled = false;
    }

    @Override
    public final int addLog(ScreenshotAttachment screenshotAttachment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenshotAttachment, "log");
        // Returns 64 when disabled, when the attachment type is not SCREENSHOT, or when
        // screenshots are turned off.
        if (!this.enabled || !kotlin.jvm.internal.Intrinsics.areEqual(screenshotAttachment.logType, "SCREENSHOT") || !this.configurations.isScreenshotsEnabled()) {
            return 64;
        }
        if (isAggregateSizeExceeded()) {
            return 129;
        }
        ReplayQueries replayQueries = this.configurations;
        long j2 = this.screenshotsSize;
        float maxScreenshotsSizePerSession = replayQueries.getMaxScreenshotsSizePerSession();
        // The limit is configured in megabytes and converted to bytes with float math, e.g. 1.5
        // becomes ceil(1.5 * 1048576) = 1572864 bytes; reaching it exactly already blocks.
        long jCeil = (long) (float) Math.ceil(maxScreenshotsSizePerSession * 1024 * 1024);
        boolean z = j2 >= jCeil;
        if (z) {
            SdkLogger.log(2, "Screenshots storing blocked (Max screenshots/session size reached)", "IBG-SR");
        }
        // 130 at the screenshot size limit, 256 when the attachment has no bitmap, otherwise 32;
        // the cooldown window does not apply to screenshots.
        return z ? 130 : screenshotAttachment.bitmap == null ? 256 : 32;
    }

    @Override
    public final int addCrossPlatformLog(Attachment attachment) {
        boolean zIsScreenshotsEnabled;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachment, "log");
        if (!this.enabled) {
            return 64;
        }
        String logType = attachment.getLogType();
        // String switch: each branch matches the hash of the type and then confirms with equals,
        // so an unknown type falls to 64.
        int iHashCode = logType.hashCode();
        if (iHashCode != -1973708365) {
            if (iHashCode != -1139311936) {
                if (iHashCode != 68645222) {
                    if (iHashCode != 213615987 || !logType.equals("NETWORK_LOG")) {
                        return 64;
                    }
                    zIsScreenshotsEnabled = this.configurations.isNetworkCaptureEnabled();
                } else {
                    if (!logType.equals("SCREENSHOT")) {
                        return 64;
                    }
                    zIsScreenshotsEnabled = this.configurations.isScreenshotsEnabled();
                }
            } else {
                if (!logType.equals("USER_STEP")) {
                    return 64;
                }
                zIsScreenshotsEnabled = this.configurations.canRecordUserSteps();
            }
        } else {
            if (!logType.equals("IBG_LOG")) {
                return 64;
            }
            zIsScreenshotsEnabled = this.configurations.isIbgLogsEnabled();
        }
        // Holds whichever capture setting matches the type (network, screenshots, user steps or
        // IBG logs), not only the screenshot setting.
        if (zIsScreenshotsEnabled) {
            if (isAggregateSizeExceeded()) {
                return 129;
            }
            ReplayQueries replayQueries3 = this.configurations;
            long j2 = this.logsSize;
            float maxSessionSize = replayQueries3.getMaxSessionSize();
            long jCeil = (long) (float) Math.ceil(maxSessionSize * 1024 * 1024);
            boolean z = j2 >= jCeil;
            if (z) {
                SdkLogger.log(2, "Logs storing blocked (Max logs/session size reached)", "IBG-SR");
            }
            if (z) {
                return 130;
            }
            // Once samplingRate seconds have passed since the window started, a new window begins
            // and storedCount drops to 0; e.g. with rate 10 and maxLogs 5, a sixth log inside the
            // same 10 s returns 131.
            if (TimeUtils.currentTimeMillis() - this.lastCooldownTime >= TimeUnit.SECONDS.toMillis(this.configurations.getSamplingRate())) {
                this.lastCooldownTime = TimeUtils.currentTimeMillis();
                this.storedCount = 0;
            }
            ReplayQueries replayQueries4 = this.configurations;
            boolean z2 = this.storedCount >= replayQueries4.getMaxLogs();
            if (z2) {
                SdkLogger.log(2, "Logs/Screenshots storing is on cool down", "IBG-SR");
            }
            return z2 ? 131 : 32;
        }
        return 64;
    }

    @Override
    public final void setState(int i2) {
        // Called after a log is stored: counts it toward maxLogs and adds i2 bytes to logsSize.
        this.storedCount++;
        this.logsSize += (long) i2;
    }

    @Override
    public final void awaitTask(Future future) throws InterruptedException, ExecutionException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(future, "aggregateSize");
        this.lastCooldownTime = TimeUtils.currentTimeMillis();
        this.storedCount = 0;
        this.logsSize = 0L;
        this.screenshotsSize = 0L;
        // Blocks until the future finishes; if get throws, enabled stays unset while the counters
        // are already reset. A null result keeps the previous aggregateSize.
        Number number = (Long) future.get();
        if (number != null) {
            this.aggregateSize = number.longValue();
        }
        SdkLogger.log(2, "== Aggregate bytes count -> " + this.aggregateSize / 1048576L + "MB(s)", "IBG-SR");
        this.enabled = true;
    }

    /**
     * Used by both checks: true once the aggregate byte count loaded in awaitTask reaches the max
     * SDK size in megabytes; setState and setTimeout never raise this count.
     */
    public final boolean isAggregateSizeExceeded() {
        long j2 = this.aggregateSize;
        float maxSdkSize = this.configurations.getMaxSdkSize();
        long jCeil = (long) (float) Math.ceil(maxSdkSize * 1024 * 1024);
        boolean z = j2 >= jCeil;
        if (z) {
            SdkLogger.log(2, "Logs/Screenshots storing blocked (Max aggregate reached)", "IBG-SR");
        }
        return z;
    }

    @Override
    public final void setTimeout(long j2) {
        // Adds j2 bytes to the screenshot total checked in addLog.
        this.screenshotsSize += j2;
    }
}
