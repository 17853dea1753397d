/*
 * Fans each log out to a fixed list of receivers in the order they were passed. The array is
 * cloned before wrapping, so later writes to the caller's array do not change the list. A failure
 * while delivering is reported instead of being thrown to the caller.
 */
package app.logs;

import java.util.Arrays;
import logging.Logger2;
import java.util.List;
import app.session.SessionHelpers;
import app.support.InstabugLogger;

public final class FanOutDispatcher implements LogDispatcher {

    public final List receivers;

    /**
     * Delegates the received logs to the given log receivers
     *
     * @param receivers the receivers every log is handed to
     */
    public FanOutDispatcher(LogReceiver... receivers) {
        this.receivers = Arrays.asList(receivers.clone());
    }

    @Override
    public void invoke(final Object log) {
        try {
            // A receiver that throws ends the loop, so receivers after it miss this log, and the
            // error goes to both loggers.
            for (Object receiver : receivers) {
                ((LogReceiver) receiver).invoke(log);
            }
        } catch (Throwable throwable) {
            final String msg = "Error while distribute logs to receivers";
            final String message = SessionHelpers.prefixMessage(msg, throwable);
            Logger2.reportError(0, message, throwable);
            InstabugLogger.logErrorWithThrowable("IBG-Core", message, throwable);
        }
    }
}
