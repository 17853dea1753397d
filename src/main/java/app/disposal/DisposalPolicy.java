package app.disposal;

/**
 * Base class for defining data disposal policies.
 * Each policy describes how to find old data that should be deleted.
 */
public abstract class DisposalPolicy {

    /**
     * Priority is read but does not change the running order.
     */
    public abstract int getPriority();

    public abstract UserQuery createQuery();
}
