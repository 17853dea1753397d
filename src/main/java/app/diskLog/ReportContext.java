/*
 * Holds the config and the logger that each report task reads when it runs.
 */
package app.diskLog;

import java.util.concurrent.Executor;

import configuration.ConfigProvider;

public final class ReportContext {
    public Executor executor;
    public ConfigProvider config;
    public AppRequestOptions logger;
}
