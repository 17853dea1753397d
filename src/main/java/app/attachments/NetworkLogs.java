/*
 * Value holders for network log entries. NetworkLog is an immutable entry with value equality, and
 * NetworkLogs takes its entry list from a NetworkLogsBuilder, which an update fills first.
 */
package app.attachments;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkLogs {
    public static final class NetworkLog {
        public final String url;
        public final long duration;
        public final int statusCode;

        public final String toString() {
            return "NetworkLog(url=" + this.url + ", duration=" + this.duration + ", statusCode=" + this.statusCode + ")";
        }

        /**
         * Argument order is status code, url, duration, which differs from the field order.
         */
        public NetworkLog(int statusCode, String url, long duration) {
            this.url = url;
            this.duration = duration;
            this.statusCode = statusCode;
        }

        public final int hashCode() {
            String url = this.url;
            long duration = this.duration;
            // Combines the url hash, both 32-bit halves of the duration, and the status code with
            // multiplier 31, using the same fields that equals compares.
            return ((((url == null ? 0 : url.hashCode()) * 31) + ((int) (duration ^ (duration >>> 32)))) * 31) + this.statusCode;
        }

        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof NetworkLog)) {
                    return false;
                }
                NetworkLog network = (NetworkLog) other;
                // The url is compared null-safely, so two entries with null urls can be equal.
                if (!Intrinsics.areEqual(this.url, network.url) || this.duration != network.duration || this.statusCode != network.statusCode) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class NetworkLogsBuilder {
        public List<NetworkLog> logs;
    }

    public final List<NetworkLog> logs;

    public NetworkLogs(NetworkLogsBuilder builder) {
        this.logs = builder.logs;
    }
}
