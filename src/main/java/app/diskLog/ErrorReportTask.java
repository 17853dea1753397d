/*
 * Runnable that passes one tagged error entry to the logger's addLog. It runs only when the SDK
 * state is not DISABLED and logLevel is exactly 2.
 */
package app.diskLog;

import app.control.FeatureState2;
import app.control.SdkStateHolder;

import settings.SdkConfig;

public final class ErrorReportTask implements Runnable {
    public final ReportContext reporter;
    public final String message, tag, details;
    public final long timestamp;

    /**
     * The arguments come in the order tag, message, details. Callers must keep this order, because
     * all three are Strings and the compiler cannot catch a swap.
     */
    public ErrorReportTask(ReportContext reporter, String tag, String message, String details, long timestamp) {
        this.reporter = reporter;
        this.message = message;
        this.details = details;
        this.timestamp = timestamp;
        this.tag = tag;
    }

    @Override
    public final void run() {
        SdkStateHolder sdkState = SdkStateHolder.getInstance();
        if (sdkState.state != FeatureState2.DISABLED) {
            SdkConfig sdkConfig = this.reporter.config.sdkConfig;
            // Stricter than the other report tasks, which accept any nonzero logLevel. At level 1
            // these entries are dropped.
            if (sdkConfig != null && sdkConfig.logLevel == 2) {
                AppRequestOptions logger = this.reporter.logger;
                if (logger != null) {
                    String tag = this.tag;
                    String message = this.message;
                    String details = this.details;
                    logger.addLog(tag, message, timestamp, details);
                }
            }
        }
    }
}
