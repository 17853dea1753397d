/*
 * Predicate deciding whether one network log entry is accepted.
 */
package app.control;

import app.attachments.NetworkLogs;

public interface Filter2 {
    boolean accept(NetworkLogs log);
}
