package adapter;

import queuebase.QueueBase;

/**
 * Shows the items of one queue; workers are handed it with their host.
 */
public final class QueueAdapter {
    public final QueueBase queue;

    public QueueAdapter(QueueBase queue) {
        this.queue = queue;
    }
}
