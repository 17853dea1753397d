package fragments;

/**
 * Receives the fragment lifecycle events that APM traces.
 */
public interface FragmentEventSink {
}
