/*
 * Turns the int flag into BaseWorker's boolean, which is true only when the flag is 1.
 */
package app.queue;

import adapter.QueueAdapter;

import base.BaseWorker;
import base.QueueHost;

public final class QueueWorker extends BaseWorker {

    public QueueWorker(QueueHost worker, QueueAdapter queueAdapter, int n) {
        super(worker, queueAdapter, n == 1);
    }
}
