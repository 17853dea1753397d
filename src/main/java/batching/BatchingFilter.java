package batching;

/** A filter the session batcher applies to the sessions it gathers for one sync. */
public interface BatchingFilter {
}
