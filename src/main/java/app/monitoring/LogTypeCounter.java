/*
 * Function object that raises the counter on a session record that matches the type of one
 * attachment log. IBG_LOG, USER_STEP, SCREENSHOT and NETWORK_LOG each have their own counter, and
 * any other type leaves the record as it was.
 */
package app.monitoring;

import app.attachments.Attachment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogTypeCounter extends Lambda implements Function1 {
    public final Attachment log;

    public LogTypeCounter(Attachment log) {
        super(1);
        this.log = log;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionAnalytics session = (SessionAnalytics) obj;
        Intrinsics.checkNotNullParameter(session, "$this$mutateAnalytics");
        // A null log type throws NullPointerException on the hashCode call below.
        String logType = log.getLogType();
        // The switch narrows by String.hashCode, and each equals check confirms the match, so a
        // different string with a colliding hash is not counted.
        switch (logType.hashCode()) {
            case -1973708365:
                if (logType.equals("IBG_LOG")) {
                    session.ibgLogsCount++;
                }
                break;
            case -1139311936:
                if (logType.equals("USER_STEP")) {
                    session.userStepsCount++;
                }
                break;
            case 68645222:
                if (logType.equals("SCREENSHOT")) {
                    // Screenshot logs raise screenshotsMetadataCount here, which is a separate
                    // counter from screenshotsCount, the one onStatusChanged raises.
                    session.screenshotsMetadataCount++;
                }
                break;
            case 213615987:
                if (logType.equals("NETWORK_LOG")) {
                    session.networkLogsCount++;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
