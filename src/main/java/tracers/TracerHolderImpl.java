package tracers;

/**
 * Holds the tracer that is running, if any.
 */
public final class TracerHolderImpl {
    public volatile Object tracer;
}
