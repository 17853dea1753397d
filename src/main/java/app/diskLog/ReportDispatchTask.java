/*
 * Runnable that passes a tagged log entry to the logger's addLog. It writes only while the SDK
 * state is not DISABLED and logLevel is nonzero.
 */
package app.diskLog;

import app.control.FeatureState2;
import app.control.SdkStateHolder;

import settings.SdkConfig;

public final class ReportDispatchTask implements Runnable {
    public final ReportContext reporter;
    public final String tag, details;
    public final long timestamp;
    public final String log;

    /**
     * The log text comes between tag and details. Swapping these String arguments would store the
     * text under the wrong field, and the compiler would not catch it.
     */
    public ReportDispatchTask(ReportContext reporter, String tag, String log, String details, long timestamp) {
        this.reporter = reporter;
        this.log = log;
        this.details = details;
        this.timestamp = timestamp;
        this.tag = tag;
    }

    @Override
    public final void run() {
        SdkStateHolder sdkState = SdkStateHolder.getInstance();
        if (sdkState.state != FeatureState2.DISABLED) {
            SdkConfig sdkConfig = this.reporter.config.sdkConfig;
            // Unlike ErrorReportTask, this accepts any nonzero level.
            if (sdkConfig != null && sdkConfig.logLevel != 0) {
                AppRequestOptions logger = this.reporter.logger;
                if (logger != null) {
                    String tag = this.tag;
                    String log = this.log;
                    String details = this.details;
                    logger.addLog(tag, log, timestamp, details);
                }
            }
        }
    }
}
