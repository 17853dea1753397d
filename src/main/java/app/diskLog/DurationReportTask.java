/*
 * Runnable that writes a header-only entry to the logger's addLog. It uses logger.headerMessage as
 * the message, empty tag and details, and the given timestamp. It writes only while the SDK state
 * is not DISABLED and logLevel is nonzero.
 */
package app.diskLog;

import app.control.FeatureState2;
import app.control.SdkStateHolder;

import settings.SdkConfig;

public final class DurationReportTask implements Runnable {
    public final ReportContext reporter;
    public final long timestamp;

    public DurationReportTask(ReportContext reporter, long timestamp) {
        this.reporter = reporter;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        SdkStateHolder sdkState = SdkStateHolder.getInstance();
        if (sdkState.state != FeatureState2.DISABLED) {
            SdkConfig sdkConfig = this.reporter.config.sdkConfig;
            if (sdkConfig != null && sdkConfig.logLevel != 0) {
                AppRequestOptions logger = this.reporter.logger;
                if (logger != null) {
                    // The tag and details are empty strings, not null, so addLog always gets
                    // non-null text for them.
                    logger.addLog("", logger.headerMessage, timestamp, "");
                }
            }
        }
    }
}
