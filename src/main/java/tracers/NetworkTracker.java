package tracers;

/**
 * Traces network requests.
 */
public interface NetworkTracker {
}
