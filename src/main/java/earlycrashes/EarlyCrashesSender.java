package earlycrashes;

import app.crash.early.CrashSubmitter;
import app.crashes.CrashStoreApi;

/** Sends the crashes the early-capture cache holds, one at a time, through its submitter. */
public final class EarlyCrashesSender {
    public final CrashStoreApi cacheHandler;
    public final CrashSubmitter requestSender;

    public EarlyCrashesSender(CrashStoreApi cacheHandler, CrashSubmitter requestSender) {
        this.cacheHandler = cacheHandler;
        this.requestSender = requestSender;
    }
}
