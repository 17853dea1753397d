package base;

/**
 * A host that builds the worker for its queue.
 */
public abstract class BaseModule implements QueueHost {

    public abstract BaseWorker createWorker();
}
