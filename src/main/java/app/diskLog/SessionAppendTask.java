/*
 * Runnable that appends a session descriptor to the logger's buffer instead of calling addLog. It
 * uses the same checks as the other report tasks: the SDK state must not be DISABLED and logLevel
 * must be nonzero.
 */
package app.diskLog;

import app.control.FeatureState2;
import app.control.SdkStateHolder;

import settings.SdkConfig;
import settings.SessionDescriptor;

public final class SessionAppendTask implements Runnable {
    public final ReportContext reporter;
    public final SessionDescriptor descriptor;

    public SessionAppendTask(ReportContext reporter, SessionDescriptor descriptor) {
        this.reporter = reporter;
        this.descriptor = descriptor;
    }

    @Override
    public final void run() {
        SdkStateHolder sdkState = SdkStateHolder.getInstance();
        if (sdkState.state != FeatureState2.DISABLED) {
            SdkConfig sdkConfig = this.reporter.config.sdkConfig;
            if (sdkConfig != null && sdkConfig.logLevel != 0) {
                AppRequestOptions logger = this.reporter.logger;
                if (logger != null) {
                    SessionDescriptor descriptor = this.descriptor;
                    // Entries go straight into the buffer and do not pass through addLog.
                    logger.buffer.append(descriptor);
                }
            }
        }
    }
}
