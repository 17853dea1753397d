/*
 * Update objects that apply network logs to a NetworkLogsBuilder, with the copy gated on whether
 * the core executor has network logging enabled.
 */
package app.attachments;

import di2.ServiceLocator;

import java.util.List;

public abstract class LogsUpdate {
    public static final class NetworkLogsUpdate extends LogsUpdate {
        public final List<NetworkLogs.NetworkLog> logs;

        @Override
        public final void apply(NetworkLogs.NetworkLogsBuilder builder) {
            // When logging is disabled, the builder keeps whatever logs it already had.
            if (ServiceLocator.getCoreExecutor().isNetworkLogsEnabled()) {
                builder.logs = logs;
            }
        }

        public NetworkLogsUpdate() {
            this(null, null, null);
        }

        public NetworkLogsUpdate(String taskId, Long startTime, List<NetworkLogs.NetworkLog> logs) {
            super();
            this.logs = logs;
        }
    }

    /**
     * Private, so only classes nested here can extend it.
     */
    private LogsUpdate() {
    }

    public abstract void apply(NetworkLogs.NetworkLogsBuilder builder);

}
