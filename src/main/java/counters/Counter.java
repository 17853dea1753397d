package counters;

/**
 * A counter whose value a stream sets (app.adapters.ResultMapper pushes its kind into a Sink).
 */
public final class Counter {

	private Counter() {
	}

	/** Receives the counter's new value. */
	public interface Sink {
		void setValue( int value );
	}
}
