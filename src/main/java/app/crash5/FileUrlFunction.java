package app.crash5;

import crashmodel.CrashReport;

/**
 * Sends one stored crash to the backend; the callback gets the outcome (immediately tells whether
 * to skip waiting for earlier uploads).
 */
public interface FileUrlFunction {
    void upload(CrashReport crash, Object callback, boolean immediately);
}
