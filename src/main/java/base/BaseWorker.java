package base;

import adapter.QueueAdapter;

/**
 * Works for one host on the items a queue adapter shows; flag is the worker's one switch.
 */
public class BaseWorker {
    public final QueueHost host;
    public final QueueAdapter adapter;
    public final boolean flag;

    public BaseWorker(QueueHost host, QueueAdapter adapter, boolean flag) {
        this.host = host;
        this.adapter = adapter;
        this.flag = flag;
    }
}
