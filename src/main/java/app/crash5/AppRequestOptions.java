package app.crash5;

import crashmodel.CrashReport;

/** Told how a crash upload ended: sent (with the server's token) or refused by the rate limit. */
public interface AppRequestOptions {
    void onUploadSuccess(CrashReport crash, String token);

    void onRateLimited(CrashReport crash);
}
